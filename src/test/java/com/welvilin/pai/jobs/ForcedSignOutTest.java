/*
 * Checks two ways a session ends from outside the app. A KICK_USER push raises an alert over the
 * home screen, and its confirm button leads to login. A token already logged out on the backend
 * sends the app to login at its next call. Both paths end with no stored user info, while a push
 * of another type leaves the home screen as it was.
 */
package com.welvilin.pai.jobs;

import com.welvilin.pai.ui.activity.LoginActivity;
import com.welvilin.pai.ui.activity.MainActivity;
import com.welvilin.pai.utils.UserInfoUtils;

import org.junit.Test;

import host.Push;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

/** Signed out by a login on another device or a refused token. */
public class ForcedSignOutTest extends AccountTest {

    @Test
    public void kickUserPushShowsTheAlertThenLogin() {
        toMain();

        // JPush delivers the server's custom message to the app's receiver.
        Push.message(host, "KICK_USER");
        assertTrue(host.describe(), host.current() instanceof MainActivity);
        assertTrue(host.describe(), host.describe().contains("您的账号在一台设备登录了"));

        host.click("确定");

        assertTrue(host.describe(), host.current() instanceof LoginActivity);
        assertNull(UserInfoUtils.getUserInfo(host.app()));
    }

    @Test
    public void refusedTokenOnAnyCallGoesToLogin() {
        toMain();
        String token = UserInfoUtils.getUserInfo(host.app()).getAccess_token();
        // Logging the token out directly on the backend leaves the app holding a token that later
        // calls will have refused.
        assertEquals(200, BackendCalls.status("POST", "/auth/logout", BackendCalls.bearer(token), null));

        // Settings is only the next screen to call the backend. The refusal of the dead token, not
        // the navigation, ends on login.
        openSettings();

        assertTrue(host.describe(), host.current() instanceof LoginActivity);
        assertNull(UserInfoUtils.getUserInfo(host.app()));
    }

    @Test
    public void otherPushesDoNotSignOut() {
        toMain();
        Push.message(host, "OPERATIONAL");
        // An OPERATIONAL message raises no dialog.
        assertNull(host.describe(), host.dialog());
        assertTrue(host.current() instanceof MainActivity);
    }
}
