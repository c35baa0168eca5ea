/*
 * Second confirmation step shown when the user declines the protocol. Its confirm button only
 * closes it, leaving the ProtocolDialog beneath still open. Its cancel button closes it and then
 * runs the cancel listener handed over by ProtocolDialog.
 */
package com.welvilin.pai.dialog;

import android.content.Context;
import android.view.View;
import android.view.WindowManager;

import com.welvilin.pai.R;
import com.welvilin.pai.base.BaseDialog;
import com.welvilin.pai.base.DialogView;
import com.welvilin.pai.utils.Utils;

public class RepeatProtocolDialog extends BaseDialog {
    private ProtocolDialog.OnCancelListener cancelListener;

    public RepeatProtocolDialog(Context context, ProtocolDialog.OnCancelListener cancelListener) {
        super(context);
        this.cancelListener = cancelListener;
    }

    @Override
    protected void initView(View view) {
        view.findViewById(R.id.tip_ensure).setOnClickListener(v -> {
            dismissDialog();
        });
        view.findViewById(R.id.tip_cancel).setOnClickListener(v -> {
            // Dismissing first means the listener runs with this dialog already closed.
            dismissDialog();
            if (cancelListener != null) {
                cancelListener.cancel();
            }
        });
    }

    @Override
    protected void initDialogAttribute(DialogView view) {
        super.initDialogAttribute(view);
        // 285dp, narrower than the 315dp protocol dialog, with the same two-thirds-of-screen
        // fallback when the conversion gives zero or less.
        int px = Utils.dip2px(mContext, 285);
        if (px <= 0) {
            px = 2 * Utils.getScreenWidth(mContext) / 3;
        }
        view.setWidth(px);
        view.setHeight(WindowManager.LayoutParams.WRAP_CONTENT);
        view.setDimBehind(true);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.dialog_repeat_protocol;
    }
}
