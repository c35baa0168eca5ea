/*
 * Records per-app foreground time for the current day under the stored user. setUserInfo must run
 * before startMeter, which otherwise returns without reading; readings are kept separately for
 * each user id.
 */
package com.renmeno.mm.interfaces;

import android.app.AppOpsManager;
import android.app.usage.UsageStats;
import android.app.usage.UsageStatsManager;
import android.content.Context;
import android.content.SharedPreferences;
import android.os.Build;
import android.os.Process;
import android.text.TextUtils;

import com.renmeno.mm.xml.UserInfo;

import java.util.Calendar;
import java.util.Map;

/**
 * 描述：使用时长计量（meter）入口
 * <p>
 * setUserInfo keeps the user the readings belong to. startMeter takes a reading: with usage access
 * granted, the foreground time of each app on the device since midnight, as UsageStatsManager
 * reports it, is written to the preference file "mm_meter_&lt;userId&gt;" (package name to
 * milliseconds, plus the reading time). Each reading replaces the previous one.
 */
public class MMInterface {

    private static final String PREFS_USER = "mm_user";
    private static final String KEY_USER_ID = "user_id";
    /**
     * The user id is appended to this prefix to name each user's reading file.
     */
    private static final String PREFS_METER = "mm_meter_";
    /**
     * Stored alongside the package names, with the reading time in milliseconds as its value.
     */
    private static final String KEY_READING_TIME = "reading_time";

    private MMInterface() {
    }

    /**
     * 设置计量所属的用户
     */
    public static void setUserInfo(Context context, UserInfo userInfo) {
        // apply writes asynchronously, though a startMeter call right after already sees the new
        // id through the same preferences instance.
        context.getSharedPreferences(PREFS_USER, Context.MODE_PRIVATE)
                .edit()
                .putString(KEY_USER_ID, userInfo.getUserId())
                .apply();
    }

    /**
     * 开始计时：读取一次今天的使用时长。没有用户或没有「使用情况访问权限」时不读取
     */
    public static void startMeter(Context context) {
        String userId = context.getSharedPreferences(PREFS_USER, Context.MODE_PRIVATE).getString(KEY_USER_ID, null);
        // USAGE_STATS_SERVICE is public from API 22, so older systems and users who have not
        // granted usage access end the call without writing anything.
        if (TextUtils.isEmpty(userId) || Build.VERSION.SDK_INT < Build.VERSION_CODES.LOLLIPOP_MR1 || !hasUsageAccess(context)) {
            return;
        }
        UsageStatsManager usageStatsManager = (UsageStatsManager) context.getSystemService(Context.USAGE_STATS_SERVICE);
        if (usageStatsManager == null) {
            return;
        }
        // The query window runs from today's local midnight to now; at 14:30 that covers 14.5
        // hours.
        Calendar calendar = Calendar.getInstance();
        long now = calendar.getTimeInMillis();
        calendar.set(Calendar.HOUR_OF_DAY, 0);
        calendar.set(Calendar.MINUTE, 0);
        calendar.set(Calendar.SECOND, 0);
        calendar.set(Calendar.MILLISECOND, 0);
        // The map is keyed by package name, with the stats of each package merged over the window.
        Map<String, UsageStats> usageStatsMap = usageStatsManager.queryAndAggregateUsageStats(calendar.getTimeInMillis(), now);

        SharedPreferences.Editor editor = context.getSharedPreferences(PREFS_METER + userId, Context.MODE_PRIVATE).edit();
        // Clearing first makes the new reading replace the previous one, so apps not used today
        // disappear from the file.
        editor.clear();
        for (Map.Entry<String, UsageStats> entry : usageStatsMap.entrySet()) {
            long foregroundTime = entry.getValue().getTotalTimeInForeground();
            // Packages with no foreground time today are not stored.
            if (foregroundTime > 0) {
                editor.putLong(entry.getKey(), foregroundTime);
            }
        }
        editor.putLong(KEY_READING_TIME, now);
        editor.apply();
    }

    private static boolean hasUsageAccess(Context context) {
        AppOpsManager appOps = (AppOpsManager) context.getSystemService(Context.APP_OPS_SERVICE);
        // Only MODE_ALLOWED counts; MODE_DEFAULT, MODE_IGNORED and MODE_ERRORED are all treated as
        // no usage access.
        return appOps != null && appOps.checkOpNoThrow(AppOpsManager.OPSTR_GET_USAGE_STATS,
                Process.myUid(), context.getPackageName()) == AppOpsManager.MODE_ALLOWED;
    }
}
