/*
 * Covers the forgotten-password flow from the login screen for a user added before each test:
 * phone and SMS code, then a new password on SetPswAgainActivity, then back to login. One test
 * checks that the old password stops working and the new one reaches MainActivity. The other
 * checks the toasts for an unregistered phone and for a refused password.
 */
package com.welvilin.pai.jobs;

import com.welvilin.pai.ui.activity.LoginActivity;
import com.welvilin.pai.ui.activity.MainActivity;
import com.welvilin.pai.ui.activity.SetPswAgainActivity;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

/** Reset a forgotten password. */
public class ResetPasswordTest extends AccountTest {

    /**
     * Runs before each test. The registered user exists, and the screen is recognised as the reset
     * screen by its title text and by having no terms box.
     */
    @Before
    public void forgotten() {
        backend.addUser("13900000001", "abc12345", "小明");
        openLogin();
        host.click("forget_psw_tv");
        assertTrue(host.describe(), host.describe().contains("找回密码"));
        // Resetting a password asks no consent to the terms.
        assertNull(host.describe(), host.find("rule_check"));
    }

    @Test
    public void newPasswordLogsInAndTheOldOneNoLonger() {
        host.type("phone_et", "13900000001");
        host.click("send_code_tv");
        host.type("code_et", backend.smsCode("13900000001"));
        host.click("register_next_tv");
        assertTrue(host.describe(), host.current() instanceof SetPswAgainActivity);

        host.type("psw_et", "xyz98765");
        host.click("psw_ensure_tv");
        assertEquals("密码重置成功，请重新登录", ShadowToast.getTextOfLatestToast());
        assertTrue(host.describe(), host.current() instanceof LoginActivity);

        // The old password now gets 400 from a direct login, while the new one works through the
        // app's own login form below.
        assertEquals(400, BackendCalls.status("POST", "/auth/login", null,
                "{\"grant_type\":\"password\",\"username\":\"13900000001\",\"password\":\"abc12345\"}"));
        host.type("login_phone", "13900000001");
        host.type("login_psw", "xyz98765");
        host.click("login_btn");
        assertTrue(host.describe(), host.current() instanceof MainActivity);
    }

    @Test
    public void unknownPhoneAndShortPasswordAreTold() {
        host.type("phone_et", "13900000007");
        host.click("send_code_tv");
        assertEquals("该手机号未注册", ShadowToast.getTextOfLatestToast());

        host.type("phone_et", "13900000001");
        host.click("send_code_tv");
        host.type("code_et", backend.smsCode("13900000001"));
        host.click("register_next_tv");
        // Five characters with both letters and digits are still refused, so the format check is
        // not only about the character mix.
        host.type("psw_et", "abc12");
        host.click("psw_ensure_tv");
        assertEquals("密码格式有误", ShadowToast.getTextOfLatestToast());
        assertTrue(host.current() instanceof SetPswAgainActivity);
    }
}
