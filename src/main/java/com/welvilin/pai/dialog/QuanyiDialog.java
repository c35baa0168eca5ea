/*
 * Shows one level-rights item, with its name and content in two text views and a third view that
 * only closes the dialog. The three view fields are assigned from outside by
 * QuanyiDialog_ViewBinding, so they must be bound before initView runs or it throws
 * NullPointerException.
 */
package com.welvilin.pai.dialog;

import android.content.Context;
import android.view.View;
import android.view.WindowManager;
import android.widget.TextView;

import com.welvilin.pai.R;
import com.welvilin.pai.base.BaseDialog;
import com.welvilin.pai.base.DialogView;
import com.welvilin.pai.bean.LevelRightsItemBean;
import com.welvilin.pai.utils.Utils;

public class QuanyiDialog extends BaseDialog {

    TextView taskName;
    TextView taskDes;
    TextView goTask;
    private LevelRightsItemBean levelRightsItemBean;

    public QuanyiDialog(Context context, LevelRightsItemBean levelRightsItemBean) {
        super(context);
        // Must be non-null; initView reads its name and content without a check.
        this.levelRightsItemBean = levelRightsItemBean;
    }

    @Override
    protected void initView(View contentView) {
        taskName.setText(levelRightsItemBean.getName());
        taskDes.setText(levelRightsItemBean.getContent());
        goTask.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dismissDialog();
            }
        });
    }


    @Override
    protected void initDialogAttribute(DialogView dialogView) {
        super.initDialogAttribute(dialogView);
        // Fixed 315dp width with wrap-content height; unlike the protocol dialogs there is no
        // fallback when the conversion gives zero.
        dialogView.setWidth(Utils.dip2px(mContext, 315));
        dialogView.setHeight(WindowManager.LayoutParams.WRAP_CONTENT);
        dialogView.setDimBehind(true);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.dialog_quanyi_detail;
    }
}
