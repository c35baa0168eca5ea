/*
 * Opens settings from the home nickname for a user given a grant and checks the shown nickname,
 * coupon count and version. It then walks each row to its screen and back, and opens the update
 * dialog and the about dialog. A second test checks that a new user sees no invite row.
 */
package com.welvilin.pai.jobs;

import com.welvilin.pai.ui.activity.CouponListActivity;
import com.welvilin.pai.ui.activity.DraftBoxActivity;
import com.welvilin.pai.ui.activity.EditInformationActivity;
import com.welvilin.pai.ui.activity.KeFuActivity;
import com.welvilin.pai.ui.activity.MyPaimiActivity;
import com.welvilin.pai.ui.activity.SettingActivity;

import org.junit.Test;

import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

/** Settings, their rows, the version check and "about". */
public class SettingsTest extends ScreenSteps {

    /**
     * Taps a row and fails with the row name and current screen unless that screen class opened.
     * It then presses back and settles, so the next row is tapped on settings again.
     */
    private void openAndBack(String row, Class<?> screen) {
        host.click(row);
        assertTrue(row + " opened " + host.current(), screen.isInstance(host.current()));
        host.current().onBackPressed();
        host.settle();
    }

    @Test
    public void rowsOpenTheirScreensAndVersionIsChecked() {
        String id = backend.addUser("13900000001", "abc12345", "小明");
        backend.grant(id, 0, 2, 350);
        login("13900000001", "abc12345");
        closePopups();
        host.click("nickname_tv");
        String settings = host.describe();
        assertTrue(settings, host.current() instanceof SettingActivity);
        assertTrue(settings, settings.contains("小明") && settings.contains("2枚") && settings.contains("v1.5.8"));
        // The invite row exists for this granted user; inviteRowOnlyFromLevelThree asserts it is
        // absent for a new one.
        assertTrue(settings, host.find("share_layout") != null);
        // The first visit points out the coupon entry; a tap takes the tip away.
        host.click("领取的卡券在这里查看");

        openAndBack("edit_img", EditInformationActivity.class);
        openAndBack("wallet_layout", MyPaimiActivity.class);
        openAndBack("coupon_layout", CouponListActivity.class);
        openAndBack("draft_box_layout", DraftBoxActivity.class);
        openAndBack("customer_layout", KeFuActivity.class);

        host.click("update_layout");
        assertTrue(host.describe(), host.describe().contains("发现新版本:1.5.9"));
        host.click("取消");
        host.click("about_layout");
        String about = host.describe();
        // Only the text after "dialog: [" in the description is searched, so the version already
        // shown on the settings screen cannot satisfy this check.
        assertTrue(about, about.substring(about.indexOf("dialog: [")).contains("v1.5.8"));
    }

    @Test
    public void inviteRowOnlyFromLevelThree() {
        loginAsNewUser();
        openSettings();
        assertNull(host.describe(), host.find("share_layout"));
    }
}
