/*
 * A full-width retry sheet pinned to the bottom of the screen that cannot be cancelled. Tapping it
 * dismisses it and then calls reload on the optional NetErrorCallback. The dismiss listener set in
 * initView reports onDialogDismiss for every close, so a tap yields both calls. Each call checks
 * for the null callback that the one-argument constructor supplies.
 */
package com.welvilin.pai.dialog;

import android.content.Context;
import android.content.DialogInterface;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;

import com.welvilin.pai.R;
import com.welvilin.pai.base.BaseDialog;
import com.welvilin.pai.base.DialogView;

public class NetErrorDialog extends BaseDialog {
    NetErrorCallback callback;

    public NetErrorDialog(Context context){
        this(context,null);
    }

    public NetErrorDialog(Context context, NetErrorCallback callback) {
        super(context);
        this.callback = callback;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.net_error_dialog;
    }

    @Override
    protected void initView(View view) {
        getDialogView().setOnDialogDismissListener(new DialogInterface.OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface dialog) {
                if(callback != null)
                    callback.onDialogDismiss();
            }
        });
        // With cancelling off, back and outside taps do nothing, so a tap on the sheet is how the
        // user closes it.
        getDialogView().setCancelable(false);
    }

    public void onViewClicked(View view) {
        // The sheet is dismissed first, and reload follows only when a callback exists.
        dismissDialog();
        if(callback != null){
            callback.reload();
        }
    }

    @Override
    protected void initDialogAttribute(DialogView dialogView) {
        super.initDialogAttribute(dialogView);
        dialogView.setGravity(Gravity.CENTER_HORIZONTAL | Gravity.BOTTOM);
        dialogView.setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        dialogView.setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        dialogView.setDimBehind(true);
    }

    public interface NetErrorCallback{

        void onDialogDismiss();

        void reload();
    }
}
