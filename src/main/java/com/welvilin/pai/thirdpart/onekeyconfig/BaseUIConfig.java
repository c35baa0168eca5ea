package com.welvilin.pai.thirdpart.onekeyconfig;

import android.app.Activity;

import com.mobile.auth.gatewayauth.AuthUIConfig;
import com.mobile.auth.gatewayauth.PhoneNumberAuthHelper;

/**
 * Look of the carrier one-key login page. Leaving the page (back) returns to the password login
 * on LoginActivity.
 */
public class BaseUIConfig {

    private final PhoneNumberAuthHelper mAuthHelper;

    private BaseUIConfig(PhoneNumberAuthHelper authHelper) {
        mAuthHelper = authHelper;
    }

    /**
     * uiType names the page style; LoginActivity asks for 6, the full-screen portrait page, which
     * is the only style the app has.
     */
    public static BaseUIConfig init(int uiType, Activity activity, PhoneNumberAuthHelper authHelper) {
        return new BaseUIConfig(authHelper);
    }

    public void configAuthPage() {
        mAuthHelper.setAuthUIConfig(new AuthUIConfig.Builder()
                .setNavText("登录")
                .setLogBtnText("本机号码一键登录")
                .create());
    }
}
