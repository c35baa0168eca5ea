/*
 * Checks the invite task against backend data. The helpers page lists the invitees who earned
 * points, along with the week's count. The home screen's invite entry appears only from level 3,
 * where it opens the shop's invite page with the access token in its URL.
 */
package com.welvilin.pai.jobs;

import android.webkit.WebView;

import com.welvilin.pai.R;
import com.welvilin.pai.ui.activity.HelpDetailActivity;
import com.welvilin.pai.ui.activity.WebViewActivity;

import org.junit.Test;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The helpers and the week's count; the invite page from level 3. */
public class InviteJobTest extends TaskJobs {

    @Test
    public void helpersAndTheWeeksCountComeFromTheBackend() {
        String me = backend.addUser("13900000001", "abc12345", "小明");
        String friend = backend.addUser("13900000002", "abc12345", "小红");
        String idle = backend.addUser("13900000003", "abc12345", "小刚");
        backend.invite(me, friend);
        backend.invite(me, idle);
        // Two friends are invited but only one earns points, so only that one should count as a
        // helper.
        backend.award(friend, 200, 0, "上传小票");
        login("13900000001", "abc12345");
        // Below level 3 the home screen has no invite entry.
        assertNull(host.describe(), host.find("invite_img"));

        host.click("all_task_tv");
        goTask("专属邀请");
        assertTrue(host.describe(), host.current() instanceof HelpDetailActivity);
        // The week's count shows 20 after the friend's award of 200.
        assertEquals("20", ((android.widget.TextView) host.find("tv_number")).getText().toString());
        // The invitee who earned nothing stays off the list.
        assertTrue(host.describe(), host.describe().contains("小红") && !host.describe().contains("小刚"));

        host.click("iv_corner_help");
        assertTrue(host.describe(), host.current() instanceof WebViewActivity && host.describe().contains("活动说明"));
    }

    @Test
    public void theInvitePageOpensFromLevelThree() {
        String me = backend.addUser("13900000001", "abc12345", "小明");
        // The award of 300 in its second amount lifts the user to level 3, which the popups and
        // the invite entry below rely on.
        backend.award(me, 0, 300, "升级");
        login("13900000001", "abc12345");
        // Level 3's badge and coupon pop up; the user closes them.
        closePopups();
        host.click("invite_img");
        assertTrue(host.describe(), host.current() instanceof WebViewActivity && host.describe().contains("邀请有礼"));
        WebView page = host.current().findViewById(R.id.webView);
        // Only the prefix is fixed, since the token changes with each login.
        assertTrue(shadowOf(page).getLastLoadedUrl(), shadowOf(page).getLastLoadedUrl()
                .startsWith("https://gateway.shop.example/mobile-web/invite?access_token="));
    }
}
