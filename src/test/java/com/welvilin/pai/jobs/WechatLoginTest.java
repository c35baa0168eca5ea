/*
 * Tests WeChat login from the login screen, using the WechatApp helper to play the WeChat side. An
 * openid already bound to an account logs that account in. An unknown openid opens registration
 * carrying the WeChat code. With no WeChat installed, the app stays on login and shows a toast.
 */
package com.welvilin.pai.jobs;

import com.welvilin.pai.ui.activity.LoginActivity;
import com.welvilin.pai.ui.activity.MainActivity;
import com.welvilin.pai.ui.activity.RegisterActivity;
import com.welvilin.pai.utils.UserInfoUtils;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

import host.WechatApp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** Log in with WeChat. */
public class WechatLoginTest extends AccountTest {

    @Test
    public void boundWechatLogsIn() {
        backend.addUser("13900000002", "abc12345", "小红");
        String token = BackendCalls.login("13900000002", "abc12345");
        // The bind goes straight to the backend with the code wx:openid-red, which the later
        // answer for openid-red matches.
        assertEquals(200, BackendCalls.status("POST", "/services/uaa/api/users/wechat_bind", BackendCalls.bearer(token), "{\"code\":\"wx:openid-red\"}"));
        WechatApp.install(host);
        openLogin();

        host.click("login_weixin");
        // answerLogin plays WeChat's reply with this openid after the tap.
        WechatApp.answerLogin(host, "openid-red");

        assertTrue(host.describe(), host.current() instanceof MainActivity);
        assertEquals("13900000002", UserInfoUtils.getUserInfo(host.app()).getUserName());
    }

    @Test
    public void unboundWechatOpensBindPhone() {
        WechatApp.install(host);
        openLogin();

        host.click("login_weixin");
        WechatApp.answerLogin(host, "openid-new");

        assertTrue(host.describe(), host.current() instanceof RegisterActivity);
        // The unbound code must reach RegisterActivity as the wechat_code extra, along with type
        // 2; the 0 given to getIntExtra is only returned if the extra is missing.
        assertEquals("wx:openid-new", host.current().getIntent().getStringExtra("wechat_code"));
        assertEquals(2, host.current().getIntent().getIntExtra("type", 0));
    }

    @Test
    public void withoutWechatAskForIt() {
        openLogin();

        host.click("login_weixin");

        assertTrue(host.current() instanceof LoginActivity);
        assertEquals("请先安装微信客户端", ShadowToast.getTextOfLatestToast());
    }
}
