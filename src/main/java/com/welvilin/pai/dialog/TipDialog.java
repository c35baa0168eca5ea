/*
 * Single-button notice with an optional title, scrollable content and an OK button that dismisses
 * it. setTipsGone and setOkName are read only in initView, so they take effect only if called
 * before it runs. Passing a dismiss listener also makes the dialog non-cancelable, so the OK
 * button is the only way to close it.
 */
package com.welvilin.pai.dialog;

import android.content.Context;
import android.content.DialogInterface;
import android.text.TextUtils;
import android.text.method.ScrollingMovementMethod;
import android.view.View;
import android.view.WindowManager;
import android.widget.TextView;

import com.welvilin.pai.R;
import com.welvilin.pai.base.BaseDialog;
import com.welvilin.pai.base.DialogView;
import com.welvilin.pai.utils.Utils;

public class TipDialog extends BaseDialog {
    private String content;
    private String tip;
    private String ok;
    /**
     * When true, initView hides the title view altogether.
     */
    private boolean isTipsGone = false;

    private DialogInterface.OnDismissListener dismissListener;

    public TipDialog(Context context, String content) {
        super(context);
        this.content = content;
    }

    public TipDialog(Context context, String tip, String content) {
        super(context);
        this.tip = tip;
        this.content = content;
    }

    public TipDialog(Context context, String tip, String content, DialogInterface.OnDismissListener dismissListener) {
        super(context);
        this.tip = tip;
        this.content = content;
        this.dismissListener = dismissListener;
    }

    @Override
    protected void initView(View contentView) {
        TextView tip_tv = contentView.findViewById(R.id.tip_tv);
        // A null or empty tip keeps the title text from the layout.
        if (!TextUtils.isEmpty(tip)) {
            tip_tv.setText(tip);
        }
        if (isTipsGone) {
            tip_tv.setVisibility(View.GONE);
        }

        TextView tip_content = contentView.findViewById(R.id.tip_content);
        tip_content.setText(content);

        // ScrollingMovementMethod lets long content scroll inside the text view instead of being
        // cut off.
        tip_content.setMovementMethod(ScrollingMovementMethod.getInstance());
        TextView tip_ok = contentView.findViewById(R.id.tip_ok);
        if (!TextUtils.isEmpty(ok)) {
            tip_ok.setText(ok);
        }
        tip_ok.setOnClickListener(v -> {
            dismissDialog();
        });
        // Set only when a listener was given; with it, back and outside taps no longer close the
        // dialog.
        if (dismissListener != null) {
            getDialogView().setOnDialogDismissListener(dismissListener);
            getDialogView().setCancelable(false);
        }
    }

    public void setTipsGone() {
        isTipsGone = true;
    }

    public void setOkName(String ok) {
        this.ok = ok;
    }

    @Override
    protected void initDialogAttribute(DialogView dialogView) {
        super.initDialogAttribute(dialogView);
        dialogView.setWidth(Utils.dip2px(mContext, 315));
        dialogView.setHeight(WindowManager.LayoutParams.WRAP_CONTENT);
        dialogView.setDimBehind(true);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.dialog_tip;
    }
}
