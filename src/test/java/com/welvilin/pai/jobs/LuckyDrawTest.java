/*
 * Checks the lucky-draw coupon. It opens the draw page in WebViewActivity either from the coupon
 * list's use button or from the new-coupon dialog. Page.luckyDraw runs the page's draw and js
 * calls its bridge methods. This lets the tests check the prize, the balance, the coupon moving to
 * history and the result dialogs. A second backend draw with a used coupon is refused.
 */
package com.welvilin.pai.jobs;

import com.welvilin.pai.ui.activity.CouponHistoryActivity;
import com.welvilin.pai.ui.activity.CouponListActivity;
import com.welvilin.pai.ui.activity.WebViewActivity;

import org.junit.Test;

import host.Page;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

/** The lucky draw a LUCKY_DRAW coupon plays on the H5 page. */
public class LuckyDrawTest extends ShopJobBase {

    @Test
    public void useNowOpensTheDrawWhosePrizeUsesTheCoupon() throws Exception {
        loginWith(0, 300, false);
        closePopups();
        openSettings();
        host.click("coupon_layout");
        host.tap(in(row("幸运抽奖券(剩余1次)"), "use_btn"));
        assertTrue(host.current() instanceof WebViewActivity);

        // The page's script draws with the coupon on the backend, shows the prize and lets go of the coupon.
        assertTrue(Page.luckyDraw(host).contains("\"PAIMI\""));
        // The draw returned a points prize, and the screen shows it.
        assertTrue(host.describe(), host.find("拍米") != null);
        // Once the draw is done, the bridge no longer reports a coupon id.
        assertNull(js("getLuckyDrawId"));
        // A user who started with 0 points now holds the 50 the prize gave.
        assertEquals(50, balance());

        host.current().finish();
        host.settle();
        assertTrue(host.current() instanceof CouponListActivity);
        // Back on the list the coupon is gone. History shows it with 0 draws left and marked used.
        assertNull("the used coupon left the list", host.find("幸运抽奖券(剩余1次)"));
        host.click("历史卡券");
        assertTrue(host.current() instanceof CouponHistoryActivity);
        assertTrue(host.describe(), host.find("幸运抽奖券(剩余0次)") != null && host.find("已使用") != null);
    }

    @Test
    public void newCouponDialogOpensTheDrawAndTheOtherResultDialogsShow() throws Exception {
        loginWith(0, 300, false);
        clickInDialog("「幸运抽奖券」", "ok_btn");
        assertTrue(host.current() instanceof WebViewActivity);
        // The coupon id read through the bridge must be the one the page URL carries as conpon_id.
        String couponId = (String) js("getLuckyDrawId");
        assertTrue(host.current().getIntent().getStringExtra("url").endsWith("/mobile-web/lucky_draw?conpon_id=" + couponId));

        // js opens each result dialog the page can show, first the experience one for 20.
        js("showGetExperienceDialog", "20");
        assertTrue(host.describe(), host.find("经验值") != null);
        // A tap opens the envelope and counts up; only then does a tap close it.
        assertNull(host.find("点击任意处关闭"));
        host.click("点击打开");
        host.click("点击任意处关闭");
        assertNull(host.describe(), host.dialog());
        js("showGetNothingDialog");
        assertTrue(host.dialog() != null);
        host.click("ok_btn");
        assertNull(host.dialog());

        // The first direct call spends the coupon, so the second must be refused with the
        // used-or-expired message.
        api("POST", "/services/cms-service/api/client/coupons/" + couponId + "/lucky-draw", null);
        assertEquals("a used coupon draws no more", "抽奖券已使用或已过期",
                api("POST", "/services/cms-service/api/client/coupons/" + couponId + "/lucky-draw", null).getAsJsonObject().get("message").getAsString());
    }
}
