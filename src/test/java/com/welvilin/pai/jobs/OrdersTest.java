/*
 * Drives the exchange-order screens end to end: each test logs in, places orders through the shop
 * API, opens the orders list and then a detail screen, and checks what the screen shows against
 * what the backend returns. The first test goes from the list into a card order's detail, copies
 * its number to the clipboard, shares the order to WeChat and then opens a phone-credit order. The
 * second test checks the list's paging and then opens two detail screens directly by order id
 * through open. Order ids reach the detail screens as the "orderId" intent extra, which open sets
 * the same way the list does.
 */
package com.welvilin.pai.jobs;

import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.gson.JsonObject;
import com.welvilin.pai.ui.activity.DuiHuanCardDetailActivity;
import com.welvilin.pai.ui.activity.DuiHuanDetailActivity;
import com.welvilin.pai.ui.activity.DuiHuanPhoneDetailActivity;
import com.welvilin.pai.ui.activity.GoodsOrdersActivity;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

import host.WechatApp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

/** The exchange orders and their details (and an order's share). */
public class OrdersTest extends ShopJobBase {

    @Test
    public void ordersListOpensTheCardWhoseNumberCopies() throws Exception {
        loginWith(2000, 0, false);
        String cardOrder = order("2001").getAsString();
        // Placing the phone-credit order with a userPhone body gives its detail screen the account
        // it prints later as the top-up account.
        api("POST", "/services/shop-service/api/goods/order", "{\"goodsId\":\"2002\",\"userPhone\":\"13912345678\"}");
        openOrders();
        assertTrue(host.current() instanceof GoodsOrdersActivity);
        assertTrue(host.describe(), host.find("好礼记录") != null && host.find("10元话费") != null);

        host.tap(row("5元超市购物卡"));
        assertTrue(host.current() instanceof DuiHuanDetailActivity);
        // The detail screen is matched by the id that order returned, so a list row that opened a
        // different order fails here.
        assertEquals(cardOrder, host.current().getIntent().getStringExtra("orderId"));
        assertNull("a successful order is no longer being exchanged", host.find("兑换中"));
        String number = ((TextView) host.find("card_num_tv")).getText().toString();
        // Only the length is checked, since the card number comes from the backend: it must be 16
        // characters long.
        assertEquals(16, number.length());
        host.click("copy_card_num_btn");
        assertEquals("复制成功", ShadowToast.getTextOfLatestToast());
        ClipboardManager clipboard = (ClipboardManager) host.app().getSystemService(Context.CLIPBOARD_SERVICE);
        // The clipboard's first item must equal the text card_num_tv shows, so the copy button
        // puts exactly the shown number on the clipboard.
        assertEquals(number, clipboard.getPrimaryClip().getItemAt(0).getText().toString());

        // The order's share goes to WeChat, whose answer closes the sheet.
        WechatApp.install(host);
        host.click("share_btn");
        host.click("wechat_btn");
        // answerShare hands back the request intent sent to WeChat; its scene extra must be 0, and
        // the -1 default only appears when the extra is missing, which fails the check.
        assertEquals(0, WechatApp.answerShare(host, true).getIntExtra("_wxapi_sendmessagetowx_req_scene", -1));
        assertTrue(host.current() instanceof DuiHuanDetailActivity);
        // Once WeChat answers, the fragment tagged "SHARE" must be gone while the detail screen
        // stays on top.
        assertNull(host.current().getFragmentManager().findFragmentByTag("SHARE"));

        // The phone credit's order has no card: no code, number or password rows.
        host.current().finish();
        // Finishing the detail screen and settling brings the orders list back, so the next row
        // can be tapped.
        host.settle();
        host.tap(row("10元话费"));
        assertTrue(host.describe(), host.find("话费兑换成功") != null && host.find("充值账号：13912345678") != null);
        assertTrue(host.describe(), host.find("兑换码") == null && host.find("卡号") == null && host.find("密码") == null);
        assertNull(host.find("兑换中"));
    }

    @Test
    public void ordersPageOnAndOlderDetailScreensShowAnOrder() throws Exception {
        loginWith(6000, 0, false);
        for (int i = 0; i < 10; i++) {
            order("2001");
        }
        String phoneOrder = api("POST", "/services/shop-service/api/goods/order", "{\"goodsId\":\"2002\",\"userPhone\":\"13912345678\"}").getAsString();
        openOrders();
        RecyclerView list = (RecyclerView) host.find("orders_rv");
        // Eleven orders exist (ten cards and one phone credit), but the first page holds only 10,
        // so the adapter data is one month header plus those 10.
        assertEquals("a month header and 10 orders", 11, ((BaseQuickAdapter<?, ?>) list.getAdapter()).getData().size());
        // Scrolling to the last item makes the list load its next page; after settling, the data
        // is 12 entries: the header plus all 11 orders.
        list.scrollToPosition(list.getAdapter().getItemCount() - 1);
        host.settle();
        assertEquals(12, ((BaseQuickAdapter<?, ?>) list.getAdapter()).getData().size());

        // The second entry of the API's order list is opened on the card-detail screen, and its
        // extOrderNum keys the card request below.
        JsonObject card = api("GET", "/services/shop-service/api/orders", null).getAsJsonArray().get(1).getAsJsonObject();
        open(DuiHuanCardDetailActivity.class, card.get("id").getAsString());
        // The card code is fetched from the backend so the screen text can be compared with it;
        // the label and the code are joined by a full-width colon and a space, exactly as the
        // screen writes them.
        JsonObject code = api("POST", "/services/shop-service/api/orders/" + card.get("extOrderNum").getAsString() + "/card", null).getAsJsonObject();
        assertTrue(host.describe(), host.find("兑换码： " + code.get("cardCode").getAsString()) != null);
        host.click("copy_card_code");
        assertEquals("复制成功", ShadowToast.getTextOfLatestToast());

        open(DuiHuanPhoneDetailActivity.class, phoneOrder);
        assertEquals("13912345678", ((TextView) host.find("phone_number_tv")).getText().toString());
    }

    /**
     * Starts a detail screen the way an outside caller would. The application context needs
     * FLAG_ACTIVITY_NEW_TASK to start an activity, and the id goes in the same "orderId" extra the
     * list uses. After settling, the top screen must be of the requested class.
     */
    private void open(Class<?> screen, String orderId) {
        host.app().startActivity(new Intent(host.app(), screen).putExtra("orderId", orderId).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
        host.settle();
        assertTrue(screen.isInstance(host.current()));
    }
}
