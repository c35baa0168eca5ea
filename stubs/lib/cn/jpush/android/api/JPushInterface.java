// Stand-in for JPush (cn.jpush.android.api.JPushInterface): the push service API the app calls.
package cn.jpush.android.api;

import android.content.Context;
import android.content.SharedPreferences;

import java.util.UUID;

/**
 * There is no push server here. init gives this install a registration id of its own, kept in
 * the stand-in's preference file, and stopPush/resumePush keep the on/off state there. Pushes
 * reach the app as JPush broadcast intents to its push receiver (stubs/host's Push delivers them).
 */
public class JPushInterface {

    /** A custom (in-app) message arrived; its content type is in EXTRA_CONTENT_TYPE. */
    public static final String ACTION_MESSAGE_RECEIVED = "cn.jpush.android.intent.MESSAGE_RECEIVED";
    public static final String EXTRA_CONTENT_TYPE = "cn.jpush.android.CONTENT_TYPE";
    /** A notification arrived; the extras the server attached to it are in EXTRA_EXTRA, as JSON. */
    public static final String ACTION_NOTIFICATION_RECEIVED = "cn.jpush.android.intent.NOTIFICATION_RECEIVED";
    public static final String EXTRA_EXTRA = "cn.jpush.android.EXTRA";
    /** The user tapped a notification; its extras are in EXTRA_EXTRA. */
    public static final String ACTION_NOTIFICATION_OPENED = "cn.jpush.android.intent.NOTIFICATION_OPENED";

    private static final String PREFS = "jpush_standin";
    private static final String KEY_REGISTRATION_ID = "registration_id";
    private static final String KEY_STOPPED = "stopped";

    private JPushInterface() {
    }

    /**
     * Registers the device once: the first call stores a new id, later calls keep it.
     */
    public static void init(Context context) {
        SharedPreferences prefs = prefs(context);
        if (!prefs.contains(KEY_REGISTRATION_ID)) {
            String id = UUID.randomUUID().toString().replace("-", "").substring(0, 19);
            prefs.edit().putString(KEY_REGISTRATION_ID, id).apply();
        }
    }

    /**
     * The id init stored, or "" before the device is registered.
     */
    public static String getRegistrationID(Context context) {
        return prefs(context).getString(KEY_REGISTRATION_ID, "");
    }

    public static void stopPush(Context context) {
        prefs(context).edit().putBoolean(KEY_STOPPED, true).apply();
    }

    public static void resumePush(Context context) {
        prefs(context).edit().putBoolean(KEY_STOPPED, false).apply();
    }

    private static SharedPreferences prefs(Context context) {
        return context.getApplicationContext().getSharedPreferences(PREFS, Context.MODE_PRIVATE);
    }
}
