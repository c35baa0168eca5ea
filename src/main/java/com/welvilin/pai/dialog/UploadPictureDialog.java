/*
 * Shows a dimmed dialog 315 dp wide whose height follows its content, with nothing to set up in
 * initView. Its one action is closing when the view with id close_icon is clicked, a call that
 * UploadPictureDialog_ViewBinding wires up.
 */
package com.welvilin.pai.dialog;

import android.content.Context;
import android.view.View;
import android.view.WindowManager;

import com.welvilin.pai.R;
import com.welvilin.pai.base.BaseDialog;
import com.welvilin.pai.base.DialogView;
import com.welvilin.pai.utils.Utils;

public class UploadPictureDialog extends BaseDialog {

    public UploadPictureDialog(Context context) {
        super(context);
    }

    @Override
    protected void initView(View view) {

    }

    /**
     * Any view id other than close_icon is ignored.
     */
    public void onViewClicked(View view) {
        if (view.getId() == R.id.close_icon) {
            dismissDialog();
        }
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
        return R.layout.dialog_upload_picture;
    }
}
