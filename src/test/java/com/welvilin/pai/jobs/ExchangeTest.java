/*
 * Exchanges points for a shopping card, starting from the home points tile. The path runs through
 * the gift list, the detail page, the SMS code screen and the result dialog. The test then checks
 * the balance and the issued card against the backend's shop API. A second test checks that a
 * short or wrong code spends nothing, and that the backend refuses once the points are gone.
 */
package com.welvilin.pai.jobs;

import android.widget.TextView;

import com.google.gson.JsonObject;
import com.welvilin.pai.ui.activity.DuiHuanDetailActivity;
import com.welvilin.pai.ui.activity.SendVerifyCodeActivity;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** Exchanging points for a shopping card. */
public class ExchangeTest extends ShopJobBase {

    @Test
    public void cardExchangeTakesPointsAndShowsTheCard() throws Exception {
        loginWith(600, 0, false);
        host.click("layout_available_paimi");
        host.click("tv_redeem_reward");
        host.tap(this.<TextView>in(row("5元超市购物卡"), "goods_duihuan_tv"));
        // The detail page must show the description and the 500-point price before the exchange
        // goes on.
        assertTrue(host.describe(), host.find("商品描述") != null && host.find("500") != null);

        confirmExchange();
        assertTrue(host.describe(), host.find("兑换申请提交成功") != null);
        // The starting 600 points less the 500-point price leaves 100.
        assertEquals(100, balance());
        host.click("sure_tv");

        assertTrue(host.current() instanceof DuiHuanDetailActivity);
        assertTrue(host.describe(), host.find("购物卡兑换成功") != null);
        // The first order's extOrderNum is the key the card endpoint takes. The card it returns
        // must match the number and code shown on screen.
        JsonObject order = api("GET", "/services/shop-service/api/orders", null).getAsJsonArray().get(0).getAsJsonObject();
        JsonObject card = api("POST", "/services/shop-service/api/orders/" + order.get("extOrderNum").getAsString() + "/card", null).getAsJsonObject();
        assertEquals(card.get("cardNum").getAsString(), ((TextView) host.find("card_num_tv")).getText().toString());
        assertEquals(card.get("cardCode").getAsString(), ((TextView) host.find("psw_tv")).getText().toString());
    }

    @Test
    public void codeChecksAndTheBackendsRefusal() throws Exception {
        loginWith(600, 0, false);
        host.click("layout_available_paimi");
        host.click("tv_redeem_reward");
        host.tap(this.<TextView>in(row("5元超市购物卡"), "goods_duihuan_tv"));
        host.click("duihuan_tv");

        host.type("et_verify_code", "12");
        host.click("btn_next");
        assertEquals("验证码有误", ShadowToast.getTextOfLatestToast());
        // The wrong code can never equal the real one: it is 222222 if the backend sent 111111,
        // else 111111.
        host.type("et_verify_code", "111111".equals(backend.smsCode(PHONE)) ? "222222" : "111111");
        host.click("btn_next");
        assertEquals("验证码错误", ShadowToast.getTextOfLatestToast());
        assertTrue(host.current() instanceof SendVerifyCodeActivity);
        // Refused codes leave the balance untouched.
        assertEquals(600, balance());

        // Meanwhile the points go on another device.
        order("2001");
        // The order placed meanwhile cut the balance from 600 to 100. So a valid code now meets a
        // refusal quoting 400 short (500 − 100).
        host.type("et_verify_code", backend.smsCode(PHONE));
        host.click("btn_next");
        assertTrue(host.describe(), host.find("兑换申请提交失败") != null && host.find("拍米不足，还差400拍米") != null);
        // The refused exchange took nothing beyond that order.
        assertEquals(100, balance());
    }
}
