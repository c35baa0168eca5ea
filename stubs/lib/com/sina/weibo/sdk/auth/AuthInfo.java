// Stand-in for the Weibo SDK (com.sina.weibo.sdk): the app's registration with Weibo.
package com.sina.weibo.sdk.auth;

import android.content.Context;

public class AuthInfo {

    private final String appKey;

    /**
     * redirectUrl and scope matter for Weibo login only, which the app does not use.
     */
    public AuthInfo(Context context, String appKey, String redirectUrl, String scope) {
        this.appKey = appKey;
    }

    public String getAppKey() {
        return appKey;
    }
}
