/*
 * Checks what an app restart does to a stored login, depending on how long ago its token was
 * fetched. A login close to expiry is refreshed, a recent one is kept, and one whose session the
 * backend has logged out sends the user to login with the stored user cleared. Each test logs in
 * with toMain. restartAfter then finishes the current screen, backdates the get_token_time
 * preference and launches a fresh Host. The assertions read the stored user info and query the
 * backend directly through BackendCalls.
 */
package com.welvilin.pai.jobs;

import com.welvilin.pai.ui.activity.LoginActivity;
import com.welvilin.pai.ui.activity.MainActivity;
import com.welvilin.pai.utils.DataPreferences;
import com.welvilin.pai.utils.UserInfoUtils;

import org.junit.Test;

import host.Host;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

/** A stored login is refreshed at the next start. */
public class StaySignedInTest extends AccountTest {

    /** The app is closed; its stored login was fetched hoursAgo; it starts again. */
    private Host restartAfter(int hoursAgo) {
        host.current().finish();
        host.settle();
        // The L suffix makes hoursAgo * 3600000L a long product, so 25 hours gives 90,000,000 ms
        // with no int overflow; 21 hours gives 75,600,000.
        DataPreferences.setParam(host.app(), "get_token_time", System.currentTimeMillis() - hoursAgo * 3600000L);
        // The assertions after the restart still read user info through the first host's app(), so
        // the stored login is expected to be shared by both hosts.
        Host next = new Host();
        next.launch();
        // The day's other launch ad counts down first.
        next.settle(6000);
        return next;
    }

    @Test
    public void loginNearExpiryIsRefreshedAtStart() {
        toMain();
        String oldRefresh = UserInfoUtils.getUserInfo(host.app()).getRefresh_token();

        Host next = restartAfter(21);

        assertTrue(next.describe(), next.current() instanceof MainActivity);
        String newToken = UserInfoUtils.getUserInfo(host.app()).getAccess_token();
        assertNotEquals(oldRefresh, UserInfoUtils.getUserInfo(host.app()).getRefresh_token());
        // The old refresh token must now get 401, so the refresh replaced it rather than adding a
        // second one, and the new access token must be accepted by the profile endpoint.
        assertEquals(401, BackendCalls.status("POST", "/auth/token-refresh", "Refresh-Token: " + oldRefresh, null));
        assertEquals(200, BackendCalls.status("GET", "/services/user-profile-service/api/users/info", BackendCalls.bearer(newToken), null));
    }

    @Test
    public void loginWithFarExpiryIsKept() {
        toMain();
        String token = UserInfoUtils.getUserInfo(host.app()).getAccess_token();

        Host next = restartAfter(1);

        assertTrue(next.describe(), next.current() instanceof MainActivity);
        // A token fetched one hour ago is left alone, so the access token must be the very same
        // string.
        assertEquals(token, UserInfoUtils.getUserInfo(host.app()).getAccess_token());
    }

    @Test
    public void expiredLoginThatCannotBeRefreshedGoesToLogin() {
        toMain();
        // The session was ended on another device, so its refresh token no longer works either.
        assertEquals(200, BackendCalls.status("POST", "/auth/logout", BackendCalls.bearer(UserInfoUtils.getUserInfo(host.app()).getAccess_token()), null));

        // At 25 hours old, and with its session already logged out on the backend, the login has
        // no working token left to refresh.
        Host next = restartAfter(25);

        assertTrue(next.describe(), next.current() instanceof LoginActivity);
        // The stored user info must be null afterwards, not merely stale.
        assertNull(UserInfoUtils.getUserInfo(host.app()));
    }
}
