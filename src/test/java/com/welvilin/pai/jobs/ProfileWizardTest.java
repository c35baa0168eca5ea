/*
 * Walks a new account through the profile wizard that follows its first login: name, gender,
 * birthday and then location, after which the profile is saved and home opens. The @Before method
 * sets up location permissions and providers, signs up and logs in, so every test starts on the
 * name step. firstSteps fills the first three steps, using firstWheel to reach the year wheel of
 * the date dialog, and locatedAt then feeds a GPS fix to the location step. The tests check a
 * saved profile, a region with no places left, an age under 14 and a logout from step one.
 */
package com.welvilin.pai.jobs;

import android.Manifest;
import android.content.Context;
import android.location.Location;
import android.location.LocationManager;
import android.view.View;
import android.view.ViewGroup;

import com.contrarywind.view.WheelView;
import com.welvilin.pai.ui.activity.InformationBirthActivity;
import com.welvilin.pai.ui.activity.InformationLocationActivity;
import com.welvilin.pai.ui.activity.InformationNameActivity;
import com.welvilin.pai.ui.activity.LoginActivity;
import com.welvilin.pai.ui.activity.MainActivity;
import com.welvilin.pai.utils.UserInfoUtils;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The profile wizard after the first login. */
public class ProfileWizardTest extends AccountTest {

    @Before
    public void newAccountLogsIn() {
        // Both location permissions are granted, and only GPS is enabled, so the GPS fix locatedAt
        // sends is the one the location step can receive.
        shadowOf(host.app()).grantPermissions(Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.ACCESS_FINE_LOCATION);
        LocationManager lm = (LocationManager) host.app().getSystemService(Context.LOCATION_SERVICE);
        shadowOf(lm).setProviderEnabled(LocationManager.NETWORK_PROVIDER, false);
        shadowOf(lm).setProviderEnabled(LocationManager.GPS_PROVIDER, true);
        // signUp leaves the profile empty, so this login opens the wizard's first step.
        signUp("13900000006", "abc12345");
        openLogin();
        host.type("login_phone", "13900000006");
        host.type("login_psw", "abc12345");
        host.click("login_btn");
        assertTrue(host.describe(), host.current() instanceof InformationNameActivity);
    }

    /** Name, gender and a birthday yearsBack years before this one, up to the location step. */
    private void firstSteps(int yearsBack) {
        host.type("nickname_et", "小明");
        host.click("information_next_tv");
        host.click("boy_tv");
        host.click("information_next_tv");
        assertTrue(host.describe(), host.current() instanceof InformationBirthActivity);
        host.click("time_tv");
        // The first WheelView in the date dialog, found depth-first, is taken as the year wheel;
        // moving it back yearsBack items sets a birthday that many years earlier.
        WheelView years = firstWheel(host.dialog().getWindow().getDecorView());
        years.setCurrentItem(years.getCurrentItem() - yearsBack);
        host.click("确定");
        host.click("information_next_tv");
    }

    /**
     * Depth-first search for a WheelView under view, returning the first one met, or null if there
     * is none.
     */
    private static WheelView firstWheel(View view) {
        if (view instanceof WheelView) return (WheelView) view;
        // The loop condition also checks ViewGroup, so a plain view ends the loop at once and
        // yields null.
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            WheelView found = firstWheel(((ViewGroup) view).getChildAt(i));
            if (found != null) return found;
        }
        return null;
    }

    /** The device's location provider gets its first fix. */
    private void locatedAt(double lng, double lat) {
        assertTrue(host.describe(), host.current() instanceof InformationLocationActivity);
        Location fix = new Location(LocationManager.GPS_PROVIDER);
        fix.setLongitude(lng);
        fix.setLatitude(lat);
        // The fix is stamped with the current time so it counts as fresh.
        fix.setTime(System.currentTimeMillis());
        shadowOf((LocationManager) host.app().getSystemService(Context.LOCATION_SERVICE)).simulateLocation(fix);
        host.settle();
    }

    @Test
    public void profileIsSavedAndHomeOpens() {
        firstSteps(30);
        // These coordinates resolve to the 北京市 北京市 朝阳区 region the screen must show.
        locatedAt(116.45, 39.92);
        assertTrue(host.describe(), host.describe().contains("北京市   北京市   朝阳区"));

        host.click("information_finish_tv");

        assertTrue(host.describe(), host.current() instanceof MainActivity);
        String token = UserInfoUtils.getUserInfo(host.app()).getAccess_token();
        // The saved token must still read the profile, and the stored fields must show the
        // nickname, gender 1 for the boy choice, and the county.
        assertEquals(200, BackendCalls.status("GET", "/services/user-profile-service/api/users/info", BackendCalls.bearer(token), null));
        assertTrue(BackendCalls.body("GET", "/services/user-profile-service/api/users/info", BackendCalls.bearer(token))
                .matches(".*\"nickName\":\"小明\".*\"gender\":1.*\"countyCode\":\"朝阳区\".*"));
    }

    @Test
    public void aFullRegionIsRefusedWithItsMessage() {
        firstSteps(30);
        // This location's city has no places left: the backend's message names it, and the
        // location step stays open.
        locatedAt(84.88, 45.60);
        host.click("information_finish_tv");
        assertTrue(host.describe(), host.describe().contains("您所在地区（克拉玛依市）的注册名额已满，敬请期待名额开放"));
        assertTrue(host.current() instanceof InformationLocationActivity);
    }

    @Test
    public void underFourteenIsRefused() {
        // Ten years back is under 14, so the birth step refuses with a toast and stays open.
        firstSteps(10);
        assertEquals("年龄小于14岁不能使用该App哦！", ShadowToast.getTextOfLatestToast());
        assertTrue(host.current() instanceof InformationBirthActivity);
    }

    @Test
    public void nicknameMistakeIsToldAndBackOnStepOneLogsOut() {
        host.type("nickname_et", "小明!");
        assertEquals("只可以填写英文、汉字、数字", ShadowToast.getTextOfLatestToast());
        // Back on the first step logs out: the stored user info is cleared.
        host.click("iv_back");
        assertTrue(host.describe(), host.current() instanceof LoginActivity);
        assertNull(UserInfoUtils.getUserInfo(host.app()));
    }
}
