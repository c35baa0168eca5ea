/*
 * Checks giving an exchanged card to a friend. At a high enough level, the detail screen's present
 * button opens the share sheet with a gift link. Sharing creates a gift record that waits to be
 * taken, and once a second user receives it through the API, the record names that user. Below the
 * level, the button is hidden and the backend refuses the same request with its own message;
 * records reads the gift records of one status.
 */
package com.welvilin.pai.jobs;

import android.app.DialogFragment;
import android.view.View;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.welvilin.pai.ui.activity.PresentationRecordActivity;

import org.junit.Test;

import java.net.URLEncoder;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** Giving an exchanged card to a friend, and the gift records. */
public class PresentTest extends ShopJobBase {

    @Test
    public void presentSharesTheGiftLinkAndTheRecordsFollowIt() throws Exception {
        // The second argument, 1000 here and 600 in the next test, decides whether the present
        // button shows.
        loginWith(600, 1000, false);
        closePopups();
        String orderId = order("2001").getAsString();
        openOrders();
        host.tap(row("5元超市购物卡"));

        host.click("present_btn");
        DialogFragment share = (DialogFragment) host.current().getFragmentManager().findFragmentByTag("SHARE");
        // The link carries the order id and the card name URL-encoded as UTF-8, so the gift page
        // can name what is given.
        assertTrue(share.getArguments().getString("giftPresentUrl").contains("/mobile-web/gift/index?order_id=" + orderId + "&award_title=" + URLEncoder.encode("5元超市购物卡", "UTF-8")));
        host.click("qq_btn");
        // Sharing to QQ records the gift with status GETTING, and the first such record must be
        // this card.
        JsonObject pending = records("GETTING").get(0).getAsJsonObject();
        assertEquals("5元超市购物卡", pending.get("goodsName").getAsString());

        host.current().finish();
        host.settle();
        host.click("赠送记录");
        assertTrue(host.describe(), host.current() instanceof PresentationRecordActivity);
        assertTrue(host.describe(), host.find("5元超市购物卡") != null);
        host.current().finish();
        host.settle();

        // The friend takes the gift on the gift page.
        backend.addUser("13900000002", "abc12345", "小红");
        // The friend logs in with the password grant to get their own token, so the receive call
        // below is made as the friend, not the giver.
        String friendToken = api("POST", "/auth/login", "{\"username\":\"13900000002\",\"password\":\"abc12345\",\"grant_type\":\"password\"}")
                .getAsJsonObject().get("access_token").getAsString();
        api(friendToken, "POST", "/services/shop-service/api/client/presented-records/" + orderId + "/receive", null);
        host.click("赠送记录");
        // Received gifts are listed under presented_tab, which names the receiver by nickname.
        host.click("presented_tab");
        assertTrue(host.describe(), host.find("接收用户：小红") != null);
    }

    @Test
    public void belowLevelFiveNoPresentButtonAndTheBackendAgrees() throws Exception {
        loginWith(600, 600, false);
        closePopups();
        String orderId = order("2001").getAsString();
        openOrders();
        host.tap(row("5元超市购物卡"));
        assertEquals(View.GONE, screen("present_btn").getVisibility());
        // The request the button would send, made directly, gets the backend's level message, so
        // the refusal does not depend on the hidden button alone.
        assertEquals("Lv5及以上才能赠送卡券", api("PUT", "/services/shop-service/api/client/presented-records",
                "{\"orderId\":\"" + orderId + "\",\"channel\":\"QQ\"}").getAsJsonObject().get("message").getAsString());
    }

    private JsonArray records(String status) throws Exception {
        // The records sit under data.list of the response, and only page 1 is read.
        return api("GET", "/services/shop-service/api/client/presented-records?status=" + status + "&pageNum=1", null)
                .getAsJsonObject().getAsJsonObject("data").getAsJsonArray("list");
    }
}
