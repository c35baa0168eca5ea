/*
 * Shows a dialog whose message has the caller's videoTime text inserted, then reports which of two
 * buttons was pressed through optional callbacks. The constructor stores the time and listeners
 * before initView reads them. Each button dismisses the dialog first and then calls its listener
 * if one was given.
 */
package com.welvilin.pai.dialog;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.welvilin.pai.R;
import com.welvilin.pai.base.BaseDialog;
import com.welvilin.pai.base.DialogView;
import com.welvilin.pai.utils.Utils;

public class VideoBackDialog extends BaseDialog {

    /**
     * Inserted as-is through the %s placeholder; a null value would appear as the text null.
     */
    private String videoTime;
    private OnEnsureListener ensureListener;
    private OnCancelListener cancelListener;

    public VideoBackDialog(Context context, String videoTime, OnEnsureListener ensureListener, OnCancelListener cancelListener) {
        super(context);
        this.videoTime = videoTime;
        this.ensureListener = ensureListener;
        this.cancelListener = cancelListener;
    }

    @Override
    protected void initView(View view) {
        TextView tipContent = view.findViewById(R.id.tip_content);
        tipContent.setText(String.format("观看未满%s秒将无法晋升至下一等级。\n为了解锁更多功能，请继续观看", videoTime));

        // The dialog is already dismissed when the listener runs; with a null listener the button
        // only closes it.
        view.findViewById(R.id.tip_ensure).setOnClickListener(v -> {
            dismissDialog();
            if (ensureListener != null) {
                ensureListener.ensure();
            }
        });
        view.findViewById(R.id.tip_cancel).setOnClickListener(v -> {
            dismissDialog();
            if (cancelListener != null) {
                cancelListener.cancel();
            }
        });
    }

    @Override
    protected void initDialogAttribute(DialogView dialogView) {
        super.initDialogAttribute(dialogView);
        // 设置弹出框大小
        int width = Utils.dip2px(mContext, 315);
        // If the dp conversion yields zero or less, two thirds of the screen width is used
        // instead; for example, 1080 px gives 1080 * 2 / 3 = 720, with the multiply done before
        // the integer divide.
        dialogView.setWidth(width <= 0 ? Utils.getScreenWidth(mContext) * 2 / 3 : width);
        dialogView.setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        dialogView.setDimBehind(true);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.dialog_video_back;
    }


    public interface OnEnsureListener {
        void ensure();
    }

    public interface OnCancelListener {
        void cancel();
    }
}
