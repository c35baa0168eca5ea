/*
 * A dialog that only closes: BaseDialog inflates the layout, the button closes it through
 * onViewClicked, and initDialogAttribute makes it 315 dp wide, as tall as its content, with a
 * dimmed background.
 */
package com.welvilin.pai.dialog;

import android.content.Context;
import android.view.View;
import android.view.WindowManager;
import android.widget.TextView;

import com.welvilin.pai.R;
import com.welvilin.pai.base.BaseDialog;
import com.welvilin.pai.base.DialogView;
import com.welvilin.pai.utils.Utils;

public class LuckyDrawGetNothingDialog extends BaseDialog {

    /**
     * Filled by LuckyDrawGetNothingDialog_ViewBinding, which also routes this button's clicks to
     * onViewClicked.
     */
    TextView okBtn;

    public LuckyDrawGetNothingDialog(Context context) {
        super(context);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.lucky_draw_get_nothing_dialog;
    }

    @Override
    protected void initView(View view) {

    }

    /**
     * Any click closes the dialog, because the view passed in is not checked.
     */
    public void onViewClicked(View view) {
        dismissDialog();
    }

    @Override
    protected void initDialogAttribute(DialogView dialogView) {
        super.initDialogAttribute(dialogView);
        dialogView.setWidth(Utils.dip2px(mContext, 315));
        dialogView.setHeight(WindowManager.LayoutParams.WRAP_CONTENT);
        dialogView.setDimBehind(true);
    }
}
