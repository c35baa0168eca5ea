/*
 * Bottom-anchored prompt that shows an optional title and description and runs a caller-supplied
 * action when its single button is tapped, then closes. The TextView fields are filled by
 * ClickTaskDialog_ViewBinding.
 */
package com.welvilin.pai.dialog;

import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import com.welvilin.pai.R;
import com.welvilin.pai.base.BaseDialog;
import com.welvilin.pai.base.DialogView;
import com.welvilin.pai.utils.RxViewUtil;

/**
 * 任务提示弹框
 */
public class ClickTaskDialog extends BaseDialog {

    @BindView(R.id.title)
    TextView titleTv;

    @BindView(R.id.desc)
    TextView descTv;

    @BindView(R.id.btn)
    TextView btn;

    public interface ClickTaskCallback {
        void click();
    }

    /**
     * Either may be null; initView then keeps whatever text the layout already has.
     */
    String title,desc;

    ClickTaskCallback callback;

    public ClickTaskDialog(Context context, String title, String desc, ClickTaskCallback callback) {
        super(context);
        this.title = title;
        this.desc = desc;
        this.callback = callback;
    }

    @Override
    protected void initView(View view) {
        if (title != null) {
            titleTv.setText(title);
        }

        if (desc != null) {
            descTv.setText(desc);
        }

        // The callback runs before the dialog is dismissed; a null callback just closes it.
        RxViewUtil.clicks(btn).subscribe(o -> {
            if (callback != null) {
                callback.click();
            }
            dismissDialog();
        });
    }

    @Override
    protected int getLayoutId() {
        return R.layout.click_task_dialog;
    }

    @Override
    protected void initDialogAttribute(DialogView dialogView) {
        super.initDialogAttribute(dialogView);
        dialogView.setGravity(Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL);
        // -1 and -2 are the values of MATCH_PARENT and WRAP_CONTENT, so the dialog spans the
        // screen width and sizes to its content.
        dialogView.setWidth(-1);
        dialogView.setHeight(-2);
        dialogView.setDimBehind(true);
    }
}
