/*
 * Opens the coupon list from settings once the home popups are closed. It checks that a coupon's
 * rules expand on tap and that the expired coupon shows in the history. It also checks that a
 * coupon type the app can't handle answers its use button with an upgrade toast and stays on the
 * list.
 */
package com.welvilin.pai.jobs;

import android.widget.TextView;

import com.welvilin.pai.ui.activity.CouponHistoryActivity;
import com.welvilin.pai.ui.activity.CouponListActivity;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

/** The user's coupons and their history. */
public class CouponTest extends ShopJobBase {

    @Test
    public void couponsListExpandAndTheHistoryKeepsTheExpiredOne() {
        String id = loginWith(0, 600, false);
        backend.giveCoupon(id, "10001", -1);
        closePopups();
        openSettings();
        host.click("coupon_layout");
        assertTrue(host.current() instanceof CouponListActivity);
        assertTrue(host.describe(), host.find("兑换九折券(剩余1次)") != null && host.find("幸运抽奖券(剩余1次)") != null);

        TextView rules = in(row("兑换九折券(剩余1次)"), "use_explain");
        // The rules text starts clipped to one line; a tap on its layout, not on the text itself,
        // lifts the limit.
        assertEquals(1, rules.getMaxLines());
        host.tap(in(row("兑换九折券(剩余1次)"), "use_explain_layout"));
        assertTrue("expanded", ((TextView) in(row("兑换九折券(剩余1次)"), "use_explain")).getMaxLines() > 1);

        host.click("历史卡券");
        assertTrue(host.current() instanceof CouponHistoryActivity);
        assertTrue(host.describe(), host.find("幸运抽奖券(剩余1次)") != null && host.find("已过期") != null);
        // A coupon still in use must not appear in the history.
        assertNull(host.find("兑换九折券(剩余1次)"));
    }

    @Test
    public void aCouponTypeThisVersionDoesNotKnowAsksToUpgrade() {
        loginWith(0, 600, false);
        closePopups();
        openSettings();
        host.click("coupon_layout");
        host.tap(in(row("兑换九折券(剩余1次)"), "use_btn"));
        assertEquals("本版本不支持此类卡券，请升级版本", ShadowToast.getTextOfLatestToast());
        assertTrue(host.current() instanceof CouponListActivity);
    }
}
