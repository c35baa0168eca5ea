// Stand-in for the Weibo SDK (com.sina.weibo.sdk): SDK set-up and the client check.
package com.sina.weibo.sdk;

import android.content.Context;
import android.content.Intent;

import com.sina.weibo.sdk.auth.AuthInfo;
import com.sina.weibo.sdk.share.WbShareActivity;

public class WbSdk {

    private static volatile AuthInfo sAuthInfo;

    private WbSdk() {
    }

    public static void install(Context context, AuthInfo authInfo) {
        sAuthInfo = authInfo;
    }

    /**
     * The app set up with install, or null before.
     */
    public static AuthInfo getAuthInfo() {
        return sAuthInfo;
    }

    /**
     * Whether a Weibo client can take shares: here that is the stand-in client, WbShareActivity,
     * when the app's manifest declares it.
     */
    public static boolean isWbInstall(Context context) {
        return context.getPackageManager().resolveActivity(new Intent(context, WbShareActivity.class), 0) != null;
    }
}
