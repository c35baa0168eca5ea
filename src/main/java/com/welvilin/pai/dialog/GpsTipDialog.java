/*
 * Prompts the user to turn on location. The intent_setting button asks SetGpsListener to open the
 * location settings and then closes the dialog, and delete_img just closes it.
 */
package com.welvilin.pai.dialog;

import android.content.Context;
import android.view.View;
import android.view.WindowManager;

import com.welvilin.pai.R;
import com.welvilin.pai.base.BaseDialog;
import com.welvilin.pai.base.DialogView;
import com.welvilin.pai.listener.SetGpsListener;
import com.welvilin.pai.utils.Utils;

public class GpsTipDialog extends BaseDialog {
    private SetGpsListener listener;

    public GpsTipDialog(Context context, SetGpsListener listener) {
        super(context);
        this.listener = listener;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.dialog_gps_setting;
    }

    @Override
    protected void initView(View v) {
        v.findViewById(R.id.intent_setting).setOnClickListener(v1 -> {
            // With a null listener the settings button does nothing and the dialog stays open, so
            // delete_img is then the only way out.
            if (null != listener) {
                listener.intentGpsSetting();
                dismissDialog();
            }
        });

        v.findViewById(R.id.delete_img).setOnClickListener(view -> dismissDialog());
    }

    @Override
    protected void initDialogAttribute(DialogView dialogView) {
        super.initDialogAttribute(dialogView);
        // The width is a fixed 315 dp converted to pixels, and the height wraps the content.
        dialogView.setWidth(Utils.dip2px(mContext, 315));
        dialogView.setHeight(WindowManager.LayoutParams.WRAP_CONTENT);
        dialogView.setDimBehind(true);
    }
}
