package com.welvilin.pai.utils;

import android.content.Context;
import android.widget.Toast;

/**
 * One Toast per screen or dialog, so a new message replaces the one showing instead of queueing
 * behind it.
 */
public class ToastTool {

    public static Toast initBaseToast(Context context) {
        return Toast.makeText(context, "", Toast.LENGTH_SHORT);
    }

    /**
     * A null toast (a message sent before initBaseToast ran) gets a Toast of its own.
     */
    public static void showToast(Toast toast, Context context, String message) {
        if (toast == null) {
            Toast.makeText(context, message, Toast.LENGTH_SHORT).show();
            return;
        }
        toast.setText(message);
        toast.show();
    }
}
