/*
 * Collects a free-text reason. The explain button passes the EditText contents to
 * ExplainCallback.explain, the cancel button calls cancel, and both then close the dialog.
 * ExplainDialog_ViewBinding binds reasonEt and routes both buttons to onViewClicked, which is why
 * initView is empty.
 */
package com.welvilin.pai.dialog;

import android.content.Context;
import android.view.View;
import android.view.WindowManager;
import android.widget.EditText;

import com.welvilin.pai.R;
import com.welvilin.pai.base.BaseDialog;
import com.welvilin.pai.base.DialogView;
import com.welvilin.pai.utils.Utils;

public class ExplainDialog extends BaseDialog {


    ExplainCallback callback;
    EditText reasonEt;


    public ExplainDialog(Context context, ExplainCallback callback) {
        super(context);
        this.callback = callback;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.explain_dialog;
    }

    @Override
    protected void initView(View v) {

    }

    /**
     * Both buttons reach this method, so the clicked view's id decides which callback runs.
     * Dismissal comes after the switch, so the callback fires while the dialog is still open. With
     * a null callback the text is not read, but the dialog still closes.
     */
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.cancel_btn:
                if (callback != null) {
                    callback.cancel();
                }
                break;
            case R.id.explain_btn:
                if (callback != null) {
                    // Empty input is passed on as an empty string, with no check.
                    String str = reasonEt.getText().toString();
                    callback.explain(str);
                }
                break;
        }
        dismissDialog();
    }

    @Override
    protected void initDialogAttribute(DialogView dialogView) {
        super.initDialogAttribute(dialogView);
        dialogView.setWidth(Utils.dip2px(mContext, 315));
        dialogView.setHeight(WindowManager.LayoutParams.WRAP_CONTENT);
        dialogView.setDimBehind(true);
    }

    public interface ExplainCallback {
        void explain(String str);

        void cancel();
    }
}
