/*
 * Shows a non-cancelable completion dialog by reusing the dialog_new_task layout. initView
 * rewrites its title, description and button text, hides the experience line, and makes the button
 * call the listener's goTask with null before dismissing. The four text views are assigned by
 * VideoFinishDialog_ViewBinding and must be set before initView runs.
 */
package com.welvilin.pai.dialog;

import android.content.Context;
import android.view.View;
import android.view.WindowManager;
import android.widget.TextView;

import com.welvilin.pai.R;
import com.welvilin.pai.base.BaseDialog;
import com.welvilin.pai.base.DialogView;
import com.welvilin.pai.listener.OnGoMainTaskListener;
import com.welvilin.pai.utils.Utils;

public class VideoFinishDialog extends BaseDialog {


    TextView taskName;
    TextView taskExp;
    TextView taskDes;
    TextView goTask;
    /**
     * May be null, in which case the button only closes the dialog.
     */
    private OnGoMainTaskListener listener;

    public VideoFinishDialog(Context context, OnGoMainTaskListener onGoMainTaskListener) {
        super(context);
        listener = onGoMainTaskListener;
    }

    @Override
    protected void initView(View view) {
        taskName.setText("恭喜完成观看任务");
        taskExp.setVisibility(View.GONE);
        taskDes.setText("若您想再次观看视频\n可前往【常见问题】查看");
        goTask.setText("确定");
        goTask.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) {
                    listener.goTask(null);
                }
                dismissDialog();
            }
        });
    }

    @Override
    protected void initDialogAttribute(DialogView dialogView) {
        super.initDialogAttribute(dialogView);
        dialogView.setWidth(Utils.dip2px(mContext, 315));
        dialogView.setHeight(WindowManager.LayoutParams.WRAP_CONTENT);
        dialogView.setDimBehind(true);
        // With cancel turned off, the button is the way to close the dialog, and that path also
        // runs the listener.
        dialogView.setCancelable(false);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.dialog_new_task;
    }
}
