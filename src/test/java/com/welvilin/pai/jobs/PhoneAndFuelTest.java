/*
 * Covers phone-credit and fuel-card orders placed from the H5 pages inside WebViewActivity. js
 * calls the native bridge the way the page would, passing the goods id, phone, card number, name
 * and price. confirmExchange then submits the order, and a result dialog reports success or
 * failure; its sure_tv leads on to the order detail. The last test opens the native phone form
 * directly to check its input rules.
 */
package com.welvilin.pai.jobs;

import android.content.Intent;

import com.google.gson.JsonObject;
import com.welvilin.pai.App;
import com.welvilin.pai.ui.activity.DuiHuanDetailActivity;
import com.welvilin.pai.ui.activity.PhoneBillExchangeActivity;
import com.welvilin.pai.ui.activity.WebViewActivity;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** Phone credit and fuel-card top-ups through the H5 pages' bridge. */
public class PhoneAndFuelTest extends ShopJobBase {

    @Test
    public void phoneCreditPageOrdersThroughTheExchangeFlow() throws Exception {
        loginWith(1500, 0, false);
        host.click("layout_available_paimi");
        host.click("tv_redeem_reward");
        host.click("phone_bill");
        assertTrue(host.current() instanceof WebViewActivity);
        // The page URL carries an empty id and the logged-in user's token, so the H5 page acts as
        // this user.
        assertTrue(host.current().getIntent().getStringExtra("url").endsWith("telephone-charge.html?id=&access_token=" + App.get().getToken()));

        // A price of 1000 against a starting balance of 1500 leaves 500, which the balance check
        // below expects.
        js("order", false, "2002", "", "13912345678", "10元话费", 1000);
        assertTrue(host.describe(), host.find("手机充值") != null && host.find("10元话费") != null);
        confirmExchange();
        assertTrue(host.describe(), host.find("兑换申请提交成功") != null);
        assertEquals(500, balance());
        JsonObject order = api("GET", "/services/shop-service/api/orders", null).getAsJsonArray().get(0).getAsJsonObject();
        assertEquals("13912345678", order.get("userPhone").getAsString());

        host.click("sure_tv");
        assertTrue(host.current() instanceof DuiHuanDetailActivity);
        assertTrue(host.describe(), host.find("话费兑换成功") != null && host.find("充值账号：13912345678") != null);
    }

    @Test
    public void fuelCardNumberIsCheckedByTheBackend() throws Exception {
        loginWith(10000, 600, false);
        closePopups();
        host.click("layout_available_paimi");
        host.click("tv_redeem_reward");
        host.click("add_oil_btn");

        // "123" is far too short for a card number, yet the order still goes out, and the failure
        // dialog below reports the backend's refusal.
        js("orderForOilCard", "2005", "", PHONE, "123", "50元加油卡", 4750);
        assertTrue(host.describe(), host.find("加油卡充值") != null);
        confirmExchange();
        assertTrue(host.describe(), host.find("兑换申请提交失败") != null && host.find("加油卡卡号有误") != null);
        host.click("sure_tv");

        js("orderForOilCard", "2005", "", PHONE, "1000113200001234", "50元加油卡", 4750);
        confirmExchange();
        assertTrue(host.describe(), host.find("兑换申请提交成功") != null);
        // The backend accepted the 16-digit number: 10000 − 4750 = 5250, the price the page
        // passed, which the assertion labels the level 4 price.
        assertEquals("level 4 price", 5250, balance());
        host.click("sure_tv");
        assertTrue(host.describe(), host.find("充值卡号：1000113200001234") != null);
    }

    @Test
    public void phoneFormChecksItsNumber() {
        loginWith(0, 0, false);
        host.app().startActivity(new Intent(host.app(), PhoneBillExchangeActivity.class).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
        host.settle();
        // delete_img empties the prefilled phone field, so the first submit meets the empty-number
        // check.
        host.click("delete_img");
        host.click("duihuan_phone_view1");
        assertEquals("手机号不能为空", ShadowToast.getTextOfLatestToast());
        // Seven digits is too few, so the second submit meets the format check instead.
        host.type("phone_et", "1391234");
        host.click("duihuan_phone_view1");
        assertEquals("手机号格式有误", ShadowToast.getTextOfLatestToast());
    }
}
