/*
 * Covers binding a phone to a WeChat account that logs in for the first time. The @Before step
 * installs WechatApp, answers login with an unbound openid and checks that the bind-phone screen
 * shows, so both tests start there. One test completes the SMS code and password and lands on the
 * name screen. The other enters a phone that already has an account, gets a toast and stays on
 * RegisterActivity.
 */
package com.welvilin.pai.jobs;

import com.welvilin.pai.ui.activity.InformationNameActivity;
import com.welvilin.pai.ui.activity.RegisterActivity;
import com.welvilin.pai.ui.activity.SetPswActivity;
import com.welvilin.pai.utils.UserInfoUtils;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

import host.WechatApp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** Bind a phone to a WeChat account that logs in for the first time. */
public class WechatRegisterTest extends AccountTest {

    @Before
    public void newWechatUser() {
        WechatApp.install(host);
        openLogin();
        host.click("login_weixin");
        WechatApp.answerLogin(host, "openid-new");
        assertTrue(host.describe(), host.describe().contains("绑定手机号"));
    }

    @Test
    public void boundPhoneThenWechatLoginSucceeds() {
        host.type("phone_et", "13900000005");
        host.click("send_code_tv");
        // The code is read from the backend's record of the SMS sent to this number.
        host.type("code_et", backend.smsCode("13900000005"));
        host.click("rule_check");
        host.click("register_next_tv");
        assertTrue(host.describe(), host.current() instanceof SetPswActivity);
        host.type("psw_et", "abc12345");
        host.click("psw_ensure_tv");

        // After registering, the app asks WeChat again and logs in with its answer.
        WechatApp.answerLogin(host, "openid-new");
        // waitFor holds until the name screen is current, since that screen follows the second
        // WeChat answer rather than the password tap.
        waitFor(InformationNameActivity.class);

        assertTrue(host.describe(), host.current() instanceof InformationNameActivity);
        assertEquals("13900000005", UserInfoUtils.getUserInfo(host.app()).getUserName());
        // A direct wechat_code login now returning 200 shows the openid was bound to the new
        // account.
        assertEquals(200, BackendCalls.status("POST", "/auth/login", null, "{\"grant_type\":\"wechat_code\",\"code\":\"wx:openid-new\"}"));
    }

    @Test
    public void aPhoneWithAnAccountIsSentToSettings() {
        backend.addUser("13900000001", "abc12345", "小明");
        host.type("phone_et", "13900000001");
        host.click("send_code_tv");
        // The refusal comes at the send-code step, before any code is typed.
        assertEquals("该手机号已注册，请在设置中进行绑定/解绑", ShadowToast.getTextOfLatestToast());
        assertTrue(host.current() instanceof RegisterActivity);
    }
}
