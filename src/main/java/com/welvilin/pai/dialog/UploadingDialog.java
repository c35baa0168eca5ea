/*
 * Shows a dimmed dialog 315 by 200 dp from the dialog_uploading layout. The view with id
 * loading_finish closes it through a plain click listener set in initView, with no binding class
 * involved.
 */
package com.welvilin.pai.dialog;

import android.content.Context;
import android.view.View;

import com.welvilin.pai.R;
import com.welvilin.pai.base.BaseDialog;
import com.welvilin.pai.base.DialogView;
import com.welvilin.pai.utils.Utils;

public class UploadingDialog extends BaseDialog {
    public UploadingDialog(Context context) {
        super(context);
    }

    @Override
    protected void initView(View view) {
        // findViewById returns null if the layout lacks loading_finish, and this call would then
        // throw a NullPointerException.
        view.findViewById(R.id.loading_finish).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismissDialog();
            }
        });
    }

    @Override
    protected void initDialogAttribute(DialogView dialogView) {
        super.initDialogAttribute(dialogView);
        dialogView.setWidth(Utils.dip2px(mContext, 315));
        dialogView.setHeight(Utils.dip2px(mContext, 200));
        dialogView.setDimBehind(true);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.dialog_uploading;
    }
}
