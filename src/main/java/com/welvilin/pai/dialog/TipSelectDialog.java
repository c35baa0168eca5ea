/*
 * Two-button confirmation dialog with an optional title and scrollable content. Its ensure and
 * cancel buttons may dismiss it and then call their listener. Constructors differ only in which of
 * title, listeners and dismiss listener they set. The setters are read only in initView or
 * initDialogAttribute, so they must be called before those run. Unlike TipDialog, a dismiss
 * listener here leaves the dialog cancelable.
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

public class TipSelectDialog extends BaseDialog {
    private String content;
    private String tip;
    private String ensure;
    private String cancel;
    private boolean isTipsGone = false;
    /**
     * True by default; set it false to keep the dialog open after either button, so the listener
     * decides when to close it.
     */
    private boolean autoDismissDialog = true;
    /**
     * Stays zero until setDialogWidth is called, and zero or less selects the two-thirds screen
     * width in initDialogAttribute.
     */
    private int widthPx;
    private OnEnsureListener ensureListener;
    private OnCancelListener cancelListener;
    private DialogInterface.OnDismissListener dismissListener;

    public TipSelectDialog(Context context, String content, OnEnsureListener ensureListener) {
        super(context);
        this.content = content;
        this.ensureListener = ensureListener;
    }

    public TipSelectDialog(Context context, String content, OnEnsureListener ensureListener, OnCancelListener cancelListener) {
        super(context);
        this.content = content;
        this.ensureListener = ensureListener;
        this.cancelListener = cancelListener;
    }

    public TipSelectDialog(Context context, String content, OnEnsureListener ensureListener, OnCancelListener cancelListener, DialogInterface.OnDismissListener dismissListener) {
        super(context);
        this.content = content;
        this.ensureListener = ensureListener;
        this.cancelListener = cancelListener;
        this.dismissListener = dismissListener;
    }

    public TipSelectDialog(Context context, String tip, String content, OnEnsureListener ensureListener) {
        super(context);
        this.tip = tip;
        this.content = content;
        this.ensureListener = ensureListener;
    }

    public TipSelectDialog(Context context, String tip, String content, OnEnsureListener ensureListener, OnCancelListener cancelListener) {
        super(context);
        this.tip = tip;
        this.content = content;
        this.ensureListener = ensureListener;
        this.cancelListener = cancelListener;
    }

    @Override
    protected void initView(View contentView) {
        TextView tip_tv = contentView.findViewById(R.id.tip_tv);
        if (!TextUtils.isEmpty(tip)) {
            tip_tv.setText(tip);
        }
        if (isTipsGone) {
            tip_tv.setVisibility(View.GONE);
        }

        TextView tip_content = contentView.findViewById(R.id.tip_content);
        tip_content.setText(content);

        tip_content.setMovementMethod(ScrollingMovementMethod.getInstance());
        contentView.findViewById(R.id.tip_ensure).setOnClickListener(v -> {
            // Dismissal runs before the listener, so a listener that opens another dialog does so
            // after this one has closed.
            if (autoDismissDialog) {
                dismissDialog();
            }
            if (ensureListener != null) {
                ensureListener.ensure();
            }
        });
        contentView.findViewById(R.id.tip_cancel).setOnClickListener(v -> {
            if (autoDismissDialog) {
                dismissDialog();
            }
            if (cancelListener != null) {
                cancelListener.cancel();
            }
        });
        if (dismissListener != null) {
            // Registered without setCancelable(false), so back and outside taps can still close
            // the dialog.
            getDialogView().setOnDialogDismissListener(dismissListener);
        }
        // Only null is checked, so an empty string from setEnsureName or setCancelName blanks the
        // label, unlike the title, which keeps its layout text when empty.
        if (ensure != null) {
            ((TextView) contentView.findViewById(R.id.tip_ensure)).setText(ensure);
        }
        if (cancel != null) {
            ((TextView) contentView.findViewById(R.id.tip_cancel)).setText(cancel);
        }
    }

    public void setTipsGone() {
        isTipsGone = true;
    }

    public void setAutoDismissDialog(boolean autoDismissDialog) {
        this.autoDismissDialog = autoDismissDialog;
    }

    public void setEnsureName(String ensure) {
        this.ensure = ensure;
    }

    public void setCancelName(String cancel) {
        this.cancel = cancel;
    }

    public void setDialogWidth(int widthPx) {
        this.widthPx = widthPx;
    }

    @Override
    protected void initDialogAttribute(DialogView dialogView) {
        super.initDialogAttribute(dialogView);
        // For example, a width left at 0 on a 1080 px wide screen gives 2 * 1080 / 3 = 720 px,
        // with integer division rounding down.
        int px = this.widthPx;
        if (px <= 0) {
            px = 2 * Utils.getScreenWidth(mContext) / 3;
        }
        dialogView.setWidth(px);
        dialogView.setHeight(WindowManager.LayoutParams.WRAP_CONTENT);
        dialogView.setDimBehind(true);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.dialog_tip_select;
    }

    /**
     * Callback run by the ensure button, after any auto-dismiss.
     */
    public interface OnEnsureListener {
        void ensure();
    }

    /**
     * Callback run by the cancel button, after any auto-dismiss.
     */
    public interface OnCancelListener {
        void cancel();
    }
}
