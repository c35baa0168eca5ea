/*
 * Cashes points out through the gift list: the exchange button on a cash row, or the gift row
 * itself, both checking for a bound account first. With an account, the exchange confirms, the
 * order reaches the backend with that account's nickname and the balance falls. Without one, a
 * bind dialog stops the flow. The row path goes through a cash page in WebViewActivity instead,
 * whose call back into the app via js reaches the same confirmation.
 */
package com.welvilin.pai.jobs;

import android.net.Uri;
import android.widget.TextView;

import com.google.gson.JsonObject;
import com.welvilin.pai.ui.activity.EditInformationActivity;
import com.welvilin.pai.ui.activity.WebViewActivity;

import org.junit.Test;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** Cashing points out to the user's WeChat wallet. */
public class CashOutTest extends ShopJobBase {

    @Test
    public void confirmedWechatAccountGetsTheCash() throws Exception {
        loginWith(300, 100, true);
        host.click("layout_available_paimi");
        host.click("tv_redeem_reward");
        host.tap(this.<TextView>in(row("1元现金红包"), "goods_duihuan_tv"));
        // The dialog names the receiving account before anything is submitted.
        assertEquals("微信用户wx1", ((TextView) host.find("wx_nickname")).getText().toString());

        host.click("ensure_btn");
        assertTrue(host.describe(), host.find("现金兑换") != null && host.find("￥1.00") != null);
        confirmExchange();
        assertTrue(host.describe(), host.find("兑换申请提交成功") != null);
        // The balance is read from the backend after submission, and the newest order must carry
        // the nickname the dialog showed.
        assertEquals(200, balance());
        JsonObject order = api("GET", "/services/shop-service/api/orders", null).getAsJsonArray().get(0).getAsJsonObject();
        assertEquals("微信用户wx1", order.get("wxNickName").getAsString());
        host.click("sure_tv");
        assertTrue(host.describe(), host.find("兑换账户微信昵称：微信用户wx1") != null);
    }

    @Test
    public void withoutWechatTheBindDialogShows() {
        loginWith(300, 100, false);
        host.click("layout_available_paimi");
        host.click("tv_redeem_reward");
        host.tap(this.<TextView>in(row("1元现金红包"), "goods_duihuan_tv"));
        assertTrue(host.describe(), host.find("提现将打入您绑定的微信零钱，请先绑定微信") != null);
    }

    @Test
    public void giftRowOpensTheCashPageAndChangeOpensTheProfile() throws Exception {
        loginWith(300, 100, true);
        host.click("layout_available_paimi");
        host.click("tv_redeem_reward");
        host.tap(row("1元现金红包"));
        // On this dialog cancel_btn is the change path and opens the profile editor; finishing it
        // returns to the gift list for the second try.
        host.click("cancel_btn");
        assertTrue(host.current() instanceof EditInformationActivity);
        host.current().finish();
        host.settle();

        host.tap(row("1元现金红包"));
        host.click("ensure_btn");
        assertTrue(host.current() instanceof WebViewActivity);
        assertTrue(host.current().getIntent().getStringExtra("url").contains("cashred-envelope.html?id=2003&"));
        assertTrue(host.current().getIntent().getStringExtra("url").contains("&nicheng=" + Uri.encode("微信用户wx1") + "&"));
        js("orderForCashOut", "2003", "", PHONE, 100, "1元现金红包", 100);
        assertTrue(host.describe(), host.find("现金兑换") != null && host.find("￥1.00") != null);
    }
}
