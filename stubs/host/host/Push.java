/*
 * Stand-in for the push service on the device (JPush): it hands what the app's server pushes to this device
 * to the app as JPush does, as broadcasts to the app's push receiver: a notification with the server's extras
 * (JSON), a custom message of a content type, and the user's tap on a notification it showed.
 */
package host;

import android.content.Intent;

import cn.jpush.android.api.JPushInterface;

public class Push {

    private Push() {
    }

    /** A notification arrives with the server's extras. */
    public static void notification(Host host, String extra) {
        send(host, new Intent(JPushInterface.ACTION_NOTIFICATION_RECEIVED).putExtra(JPushInterface.EXTRA_EXTRA, extra));
    }

    /** A custom message (shown to nobody) of that content type arrives. */
    public static void message(Host host, String contentType) {
        send(host, new Intent(JPushInterface.ACTION_MESSAGE_RECEIVED).putExtra(JPushInterface.EXTRA_CONTENT_TYPE, contentType));
    }

    /** The user taps the notification that carried these extras. */
    public static void open(Host host, String extra) {
        send(host, new Intent(JPushInterface.ACTION_NOTIFICATION_OPENED).putExtra(JPushInterface.EXTRA_EXTRA, extra));
    }

    private static void send(Host host, Intent intent) {
        host.app().sendBroadcast(intent.addCategory(host.app().getPackageName()).setPackage(host.app().getPackageName()));
        host.settle();
    }
}
