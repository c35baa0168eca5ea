/*
 * Shows a loading indicator that animates by turning its icon in quarter steps. initView starts a
 * Timer whose task runs every 400 ms on the timer's own thread. Each tick advances currentPos
 * through 0, 1, 2, 3 and back to 0, then posts it to the handler, which applies the rotation on
 * the thread that built the dialog. dismiss stops the timer before closing, and calling
 * dismissDialog alone leaves the timer running.
 */
package com.welvilin.pai.dialog;

import android.content.Context;
import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.welvilin.pai.R;
import com.welvilin.pai.base.BaseDialog;
import com.welvilin.pai.base.DialogView;

import java.util.Timer;
import java.util.TimerTask;

public class LoadingDialog extends BaseDialog {


    RelativeLayout loadingLayout;
    ImageView loadingIcon;
    /**
     * The first tick advances this from 0 to 1 before posting, so the first rotation shown is 90
     * degrees.
     */
    private int currentPos = 0;
    private Timer timer;


    public LoadingDialog(Context context) {
        super(context);
        mContext = context;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.dialog_loading;
    }

    @Override
    protected void initView(View v) {
        // A new Timer is created on every initView call, and dismiss cancels only the latest one.
        timer = new Timer();
        TimerTask task = new TimerTask() {
            @Override
            public void run() {
                Message message = new Message();
                if (currentPos == 3) {
                    currentPos = 0;
                } else {
                    currentPos += 1;
                }
                message.what = currentPos;
                handler.sendMessage(message);
            }
        };
        // There is no initial delay and the period is 400 ms, so one full turn of four steps takes
        // 1.6 s.
        timer.schedule(task, 0, 400);
    }

    @Override
    protected void initDialogAttribute(DialogView dialogView) {
        super.initDialogAttribute(dialogView);
        // Outside touches cannot close the dialog, so it stays up until dismiss is called.
        dialogView.setCanceledOnTouchOutside(false);
        dialogView.setDialogNotFocus();
    }

    // Turns the loading icon a quarter turn per step
    private Handler handler = new Handler(new Handler.Callback() {
        @Override
        public boolean handleMessage(Message message) {
            int angle = 0;
            switch (message.what) {
                case 0:
                    angle = 0;
                    break;
                case 1:
                    angle = 90;
                    break;
                case 2:
                    angle = 180;
                    break;
                case 3:
                    angle = 270;
                    break;
            }
            // The icon may not be bound when a message arrives, so a null check skips that frame.
            if (loadingIcon != null) {
                loadingIcon.setRotation(angle);
            }
            return true;
        }
    });


    public void dismiss() {
        // The timer is cancelled first so no further ticks post rotation messages after the dialog
        // is gone.
        timer.cancel();
        dismissDialog();
    }


}
