package com.welvilin.pai.utils;

import android.util.Log;

/**
 * One logger for the app, written to logcat under the tag the caller gives.
 */
public class LogUtil {

    private static final LogUtil INSTANCE = new LogUtil();

    private LogUtil() {
    }

    public static LogUtil getInstance() {
        return INSTANCE;
    }

    public void e(String tag, String msg) {
        Log.e(tag, String.valueOf(msg));
    }

    public void d(String tag, String msg) {
        Log.d(tag, String.valueOf(msg));
    }

    public void i(String tag, String msg) {
        Log.i(tag, String.valueOf(msg));
    }

    public void w(String tag, String msg) {
        Log.w(tag, String.valueOf(msg));
    }
}
