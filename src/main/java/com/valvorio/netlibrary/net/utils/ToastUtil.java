/*
 * Static helpers that show a short toast, either centred or at the system's default position, and
 * do nothing when the context is null or the message is null or empty.
 */
package com.valvorio.netlibrary.net.utils;

import android.content.Context;
import android.text.TextUtils;
import android.view.Gravity;
import android.widget.Toast;

public class ToastUtil {
    /**
     * 显示自定义消息
     */
    public static void showToast(Context context, String message) {
        if (context != null && TextUtils.isEmpty(message) == false) {
            Toast toast = Toast.makeText(context, message, Toast.LENGTH_SHORT);
            toast.setText(message);
            // CENTER with zero offsets places the toast mid-screen; showToastBottom skips this
            // step and keeps the default position.
            toast.setGravity(Gravity.CENTER, 0, 0);
            toast.show();
        }
    }
    /**
     * 显示自定义消息 down
     */
    public static void showToastBottom(Context context, String message) {
        if (context != null && TextUtils.isEmpty(message) == false) {
            Toast toast = Toast.makeText(context, message, Toast.LENGTH_SHORT);
            toast.setText(message);
            toast.show();
        }
    }
}
