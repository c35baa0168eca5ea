/*
 * Shows a generic prompt in the shared dialog_common layout, with a fixed title and the caller's
 * message. The positive button calls OnEnsureListener.ensure and leaves the dialog open, so
 * closing it then is up to the caller. The negative button closes the dialog. Either listener may
 * be null, and its button then does nothing beyond what is stated.
 */
package com.welvilin.pai.dialog;

import android.content.Context;
import android.text.method.LinkMovementMethod;
import android.view.View;
import android.view.WindowManager;
import android.widget.TextView;

import com.welvilin.pai.R;
import com.welvilin.pai.base.BaseDialog;
import com.welvilin.pai.base.DialogView;
import com.welvilin.pai.utils.Utils;

public class IsUploadFailDialog extends BaseDialog {

    private OnEnsureListener ensureListener;
    private OnCancelListener cancelListener;
    /**
     * The message is shown as given, and a null message leaves tv_msg blank.
     */
    private String msg;


    public IsUploadFailDialog(Context context, String msg, OnEnsureListener ensureListener, OnCancelListener cancelListener) {
        super(context);
        this.ensureListener = ensureListener;
        this.cancelListener = cancelListener;
        this.msg = msg;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.dialog_common;
    }

    @Override
    protected void initView(View v) {
        TextView tvTitle = v.findViewById(R.id.tv_title);
        tvTitle.setText("温馨提示");
        TextView tvMsg = v.findViewById(R.id.tv_msg);
        tvMsg.setText(msg);
        tvMsg.setMovementMethod(LinkMovementMethod.getInstance());
        // Unlike the negative button, this one never calls dismissDialog, so repeated taps call
        // ensure again each time.
        v.findViewById(R.id.btn_positive).setOnClickListener(view -> {
            if (null != ensureListener) {
                ensureListener.ensure();
            }
        });
        // The negative button dismisses the dialog and then notifies cancelListener.
        v.findViewById(R.id.btn_negative).setOnClickListener(view -> {
            dismissDialog();
            if (null != cancelListener) {
                cancelListener.cancel();
            }
        });
    }

    @Override
    protected void initDialogAttribute(DialogView dialogView) {
        super.initDialogAttribute(dialogView);
        // If 315 dp converts to 0 or less, two thirds of the screen width is used instead.
        int width = Utils.dip2px(mContext, 315);
        if (width <= 0) {
            width = Utils.getScreenWidth(mContext) * 2 / 3;
        }
        dialogView.setWidth(width);
        dialogView.setHeight(WindowManager.LayoutParams.WRAP_CONTENT);
        dialogView.setDimBehind(true);
    }

    public interface OnEnsureListener {
        void ensure();
    }

    public interface OnCancelListener {
        void cancel();
    }
}
