/*
 * Checks the gift shop list. It opens from the home link with the user's balance and groups the
 * gifts. It marks gifts above the user's level and hides the button of sold-out ones. It turns the
 * button into an earn-points link to the task list when a gift is out of reach. A second test logs
 * in at level 4, where prices drop and gifts off sale are absent. button finds a gift's action
 * button inside its row.
 */
package com.welvilin.pai.jobs;

import android.view.View;
import android.widget.TextView;

import com.welvilin.pai.ui.activity.AllGoodsChangeActivity;
import com.welvilin.pai.ui.activity.AllTaskActivity;
import com.welvilin.pai.ui.activity.GoodsChangeActivity;

import org.junit.Test;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

/** The gift shop, its groups, level prices, stock and the "earn points" way out. */
public class GiftShopTest extends ShopJobBase {

    @Test
    public void homeLinkOpensGroupedGiftsWithPricesAndStock() {
        loginWith(600, 0, false);
        host.tap(scrollTo("all_gift_tv"));
        assertTrue(host.current() instanceof GoodsChangeActivity);
        assertEquals("600", this.<TextView>screen("tv_paimi_value").getText().toString());

        // With 600 points, the 500-point card offers the one-tap exchange.
        assertEquals("一键兑换", button("5元超市购物卡").getText().toString());
        View higher = row("20元超市购物卡");
        // The 20-yuan card is for Lv3 and above and costs 2000.
        assertEquals("Lv3及以上专属", this.<TextView>in(higher, "goods_need_level").getText().toString());
        assertEquals("2000", this.<TextView>in(higher, "paimi_num").getText().toString());
        View soldOut = row("100元购物卡（特供）");
        // For a sold-out gift the no-stock icon shows and the action button is gone.
        assertEquals(View.VISIBLE, in(soldOut, "no_stock_icon").getVisibility());
        assertEquals(View.GONE, in(soldOut, "goods_duihuan_tv").getVisibility());

        TextView earn = button("10元话费");
        // This gift's button reads "earn points" instead, and tapping it opens the task list.
        assertEquals("赚取拍米", earn.getText().toString());
        host.tap(earn);
        assertTrue(host.current() instanceof AllTaskActivity);
        // Finishing the task list and settling returns to the shop before the next click.
        host.current().finish();
        host.settle();

        host.click("查看全部");
        assertTrue(host.current() instanceof AllGoodsChangeActivity);
        // The see-all page keeps the cards' group only, split into what Lv1 can exchange and what
        // higher levels can.
        assertTrue(host.describe(), host.find("Lv1可兑换") != null && host.find("更高等级可兑换") != null);
        assertTrue(host.find("5元超市购物卡") != null && host.find("20元超市购物卡") != null);
        assertNull("other groups stay out", host.find("10元话费"));
    }

    @Test
    public void pricesFollowTheUsersLevelAndGiftsOffSaleStayOut() {
        loginWith(5000, 600, false);
        closePopups();
        host.click("layout_available_paimi");
        host.click("tv_redeem_reward");

        // At level 4 the 5-yuan card costs 475, which is 95% of the 500 it costs in ExchangeTest.
        assertEquals("level 4 price", "475", this.<TextView>in(row("5元超市购物卡"), "paimi_num").getText().toString());
        assertEquals("一键兑换", button("50元加油卡").getText().toString());
        assertEquals("95", this.<TextView>in(row("1元现金红包"), "paimi_num").getText().toString());
        // scrollTo returns null for a gift that is not listed, here one taken off sale.
        assertNull(scrollTo("5元视频会员"));
    }

    private TextView button(String gift) {
        return in(row(gift), "goods_duihuan_tv");
    }
}
