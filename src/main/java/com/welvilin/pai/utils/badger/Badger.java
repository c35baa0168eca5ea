package com.welvilin.pai.utils.badger;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.content.Context;
import android.os.Build;
import android.support.v4.app.NotificationCompat;

import com.welvilin.pai.R;

import java.util.Locale;

/**
 * The count on the launcher icon, the way Android shows one: a notification carrying the number,
 * on a channel that allows badges. Launchers without badges show it as a plain notification.
 */
public class Badger {

    private static final String CHANNEL_ID = "badge";
    private static final int NOTIFICATION_ID = 1001;

    /**
     * A count of 0 (or less) removes the badge.
     */
    public static void updateBadgerCount(Context context, int count) {
        NotificationManager manager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        if (count <= 0) {
            manager.cancel(NOTIFICATION_ID);
            return;
        }
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            NotificationChannel channel = new NotificationChannel(CHANNEL_ID, "未读消息", NotificationManager.IMPORTANCE_LOW);
            channel.setShowBadge(true);
            manager.createNotificationChannel(channel);
        }
        manager.notify(NOTIFICATION_ID, new NotificationCompat.Builder(context, CHANNEL_ID)
                .setSmallIcon(R.mipmap.ic_launcher)
                .setContentTitle(context.getApplicationInfo().loadLabel(context.getPackageManager()))
                .setContentText(String.format(Locale.CHINA, "您有%d条未读消息", count))
                .setNumber(count)
                .setBadgeIconType(NotificationCompat.BADGE_ICON_SMALL)
                .build());
    }
}
