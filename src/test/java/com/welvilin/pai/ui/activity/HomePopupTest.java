package com.welvilin.pai.ui.activity;

import com.welvilin.pai.AppTest;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

/** What the backend has not shown the user yet pops up once the home has loaded. */
public class HomePopupTest extends AppTest {

    /** The unread orders the home asks for once it has loaded. */
    private static final String ORDERS = "/services/shop-service/api/unreadOrders";

    @Test
    public void unseenBadgeCouponAndCashOrderPopUpOnce() {
        String id = backend.addUser("13900000003", "abc12345", "小刚");
        backend.grant(id, 0, 2, 300);
        backend.addNewOrder(id, "2003");
        // The order's answer comes last, so its pop-up is on top.
        backend.hold(ORDERS);
        login("13900000003", "abc12345");
        backend.release(ORDERS);
        host.settle();

        assertNotNull(host.describe(), Home.inDialogs("升到三级"));
        assertNotNull(Home.inDialogs("「幸运抽奖券」")); // the catalog's coupon of level 3
        assertNotNull(Home.inDialogs("1元现金红包兑换成功"));
        assertNotNull(Home.inDialogs("现金已打入您绑定的【微信零钱账户】"));
        Home.tapInDialogs(host, "兑换详情");
        assertTrue(host.current() instanceof DuiHuanDetailActivity);
        assertEquals(4, host.current().getIntent().getIntExtra("goodsType", 0));

        // Back home the page reloads; the backend counts them as seen.
        int shown = ShadowDialog.getShownDialogs().size();
        host.current().finish();
        host.settle();
        assertTrue(host.current() instanceof MainActivity);
        assertEquals(shown, ShadowDialog.getShownDialogs().size());
    }

    @Test
    public void luckyDrawCouponGoesToTheDrawAndAnOrderCanBeLeftClosed() {
        String id = backend.addUser("13900000003", "abc12345", "小刚");
        backend.giveNewCoupon(id, "LUCKY_DRAW", "幸运抽奖券");
        backend.addNewOrder(id, "2001");
        backend.hold(ORDERS);
        login("13900000003", "abc12345");
        backend.release(ORDERS);
        host.settle();

        assertNotNull(Home.inDialogs("5元超市购物卡兑换成功"));
        Home.tapInDialogs(host, "tip_cancel");
        assertTrue(host.current() instanceof MainActivity);
        assertEquals(null, Home.inDialogs("5元超市购物卡兑换成功"));

        Home.tapInDialogs(host, "去抽奖");
        assertTrue(host.current() instanceof WebViewActivity);
        assertEquals("幸运大抽奖", host.current().getIntent().getStringExtra("title"));
        assertTrue(host.current().getIntent().getStringExtra("luckyDrawId") != null);
    }
}
