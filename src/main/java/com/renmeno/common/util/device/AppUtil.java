/*
 * Small static helpers about the running app: thread check, version name and the intent for its
 * system details page.
 */
package com.renmeno.common.util.device;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Looper;
import android.provider.Settings;

/**
 * 描述：应用相关工具
 */
public class AppUtil {

    private AppUtil() {
    }

    /**
     * 是否在主线程
     */
    public static boolean isMainThread() {
        // On a thread without a Looper myLooper() is null, so this is false.
        return Looper.myLooper() == Looper.getMainLooper();
    }

    /**
     * 当前应用的版本名，读不到时为空串
     */
    public static String getVersionName(Context context) {
        try {
            return context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionName;
        } catch (PackageManager.NameNotFoundException e) {
            return "";
        }
    }

    /**
     * 打开本应用系统设置详情页（权限设置）的Intent
     */
    public static Intent getSettingIntent(Context context) {
        Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
        // A "package" URI naming this app tells the settings screen which app's details to open.
        intent.setData(Uri.fromParts("package", context.getPackageName(), null));
        return intent;
    }
}
