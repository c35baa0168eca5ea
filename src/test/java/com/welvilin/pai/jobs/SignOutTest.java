/*
 * Signs in to home, opens settings and taps sign out, then either confirms or cancels the prompt.
 * Confirming must land on LoginActivity with no stored user info, and the backend must refuse the
 * old token with 401. Cancelling must keep settings open, return to MainActivity and keep the
 * token working.
 */
package com.welvilin.pai.jobs;

import com.welvilin.pai.ui.activity.LoginActivity;
import com.welvilin.pai.ui.activity.MainActivity;
import com.welvilin.pai.ui.activity.SettingActivity;
import com.welvilin.pai.utils.UserInfoUtils;

import org.junit.Test;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

/** Sign out in the settings. */
public class SignOutTest extends AccountTest {

    @Test
    public void logOutEndsTheSessionAndShowsLogin() {
        toMain();
        // The token is read before signing out because the stored user info is gone afterwards, as
        // the null check below asserts.
        String token = UserInfoUtils.getUserInfo(host.app()).getAccess_token();
        openSettings();
        assertTrue(host.describe(), host.current() instanceof SettingActivity);

        host.click("logout_tv");
        assertTrue(host.describe(), host.describe().contains("确定要退出登录吗？"));
        host.click("tip_ensure");

        assertTrue(host.describe(), host.current() instanceof LoginActivity);
        assertNull(UserInfoUtils.getUserInfo(host.app()));
        assertEquals(401, BackendCalls.status("GET", "/services/user-profile-service/api/users/info", BackendCalls.bearer(token), null));
    }

    @Test
    public void changingTheMindKeepsTheSession() {
        toMain();
        openSettings();
        host.click("logout_tv");
        host.click("tip_cancel");
        assertTrue(host.current() instanceof SettingActivity);
        // Finishing settings directly returns to the home screen left under it.
        host.current().finish();
        host.settle();
        assertTrue(host.current() instanceof MainActivity);
        assertEquals(200, BackendCalls.status("GET", "/services/user-profile-service/api/users/info",
                BackendCalls.bearer(UserInfoUtils.getUserInfo(host.app()).getAccess_token()), null));
    }
}
