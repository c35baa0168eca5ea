/*
 * Shows an audit rejection message from an UploadBean in a dimmed, nearly full-width dialog. The
 * text scrolls inside its view; the confirm button closes the dialog and opens WebViewActivity on
 * the bean's rule page URL, while cancel only closes it.
 */
package com.welvilin.pai.dialog;

import android.content.Context;
import android.content.Intent;
import android.text.method.ScrollingMovementMethod;
import android.view.View;
import android.view.WindowManager;
import android.widget.TextView;

import com.welvilin.pai.R;
import com.welvilin.pai.base.BaseDialog;
import com.welvilin.pai.base.DialogView;
import com.welvilin.pai.bean.UploadBean;
import com.welvilin.pai.ui.activity.WebViewActivity;
import com.welvilin.pai.utils.Utils;

public class AuditErrorDialog extends BaseDialog {

    /**
     * Must be non-null: initView reads its audit text at once, and the confirm click reads its
     * first view-audit URL later.
     */
    private UploadBean uploadBean;

    public AuditErrorDialog(Context context,UploadBean uploadBean) {
        super(context);
        this.uploadBean = uploadBean;
    }

    @Override
    protected void initView(View view) {
        TextView contentTv = view.findViewById(R.id.tip_content);
        contentTv.setText(uploadBean.getAuditContent());
        // Lets long audit text scroll inside the TextView instead of being cut off.
        contentTv.setMovementMethod(ScrollingMovementMethod.getInstance());
        view.findViewById(R.id.tip_ensure).setOnClickListener(v -> {
            dismissDialog();
            Intent intent = new Intent(mContext, WebViewActivity.class);
            intent.putExtra("title","规则说明");
            intent.putExtra("url",uploadBean.getFirstViewAudit().getFrontEndUrl());
            mContext.startActivity(intent);
        });
        view.findViewById(R.id.tip_cancel).setOnClickListener(v -> dismissDialog());
    }

    @Override
    protected int getLayoutId() {
        return R.layout.dialog_audit_error;
    }

    @Override
    protected void initDialogAttribute(DialogView dialogView) {
        super.initDialogAttribute(dialogView);
        // Leaves 30 dp in total beside the dialog: on a 1080 px screen where 30 dp is 90 px, the
        // width is 990 px.
        dialogView.setWidth(Utils.getScreenWidth(mContext) - Utils.dip2px(mContext, 30.0F));
        dialogView.setHeight(WindowManager.LayoutParams.WRAP_CONTENT);
        dialogView.setDimBehind(true);
    }
}
