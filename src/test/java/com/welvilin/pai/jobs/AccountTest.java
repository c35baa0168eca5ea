package com.welvilin.pai.jobs;

import com.welvilin.pai.AppTest;
import com.welvilin.pai.utils.DataPreferences;

import static org.junit.Assert.assertEquals;

/** The account jobs start on the login screen of a user who agreed to the privacy policy before. */
abstract class AccountTest extends AppTest {

    /** Opens the app signed out; the login screen shows and its update offer is turned down. */
    protected void openLogin() {
        DataPreferences.setParam(host.app(), "agreePrivacyPolicy", true);
        host.launch();
        host.settle(6000);
        if (host.find("取消") != null) host.click("取消");
    }

    /** A new user with a complete profile logs in; the home page has settled and its update offer is turned down. */
    protected String toMain() {
        String id = loginAsNewUser();
        host.settle(3500);
        if (host.find("取消") != null) host.click("取消");
        return id;
    }

    /** Lets the app run until the screen is of this kind (or 10 s of its clock have passed); network answers take real time. */
    protected void waitFor(Class<?> screen) {
        for (int i = 0; i < 10 && !screen.isInstance(host.current()); i++) {
            host.settle(1000);
        }
    }

    /** Signs a phone up on the backend as the app's sign-up does; the profile is still empty. */
    protected void signUp(String phone, String password) {
        assertEquals(200, BackendCalls.status("GET", "/services/uaa/api/sms/register_code?phone=" + phone, null, null));
        assertEquals(200, BackendCalls.status("POST", "/services/uaa/api/users/sign_up", null,
                "{\"mobile\":\"" + phone + "\",\"password\":\"" + password + "\",\"code\":\"" + backend.smsCode(phone) + "\"}"));
    }
}
