/*
 * Covers typing a receipt's key information in place of a receipt photo: channel, purchase date
 * and amount. The goods are then shot and uploaded. The first test keeps the dialog's default
 * channel, picks day 1 of this month and enters 12.5, then checks the record's recognized fields.
 * The second checks the amount field's limit and that sure does nothing until a channel is chosen.
 */
package com.welvilin.pai.jobs.upload;

import com.welvilin.pai.ui.activity.ReceiptKeyMsgActivity;
import com.welvilin.pai.ui.activity.TakeReceiptActivity;

import org.junit.Test;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Map;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** Date, channel and amount typed in instead of a receipt photo, then the goods. */
public class KeyInfoTest extends UploadTest {

    @Test
    public void keyInfoGoesWithTheGoodsPhoto() {
        guidesSeen();
        String id = loginAsNewUser();
        openEntry("shopping_key_msg");
        host.click("receipt_msg_channel_btn");
        // Confirming the channel dialog without a change keeps its first choice, which becomes the
        // record's shop name.
        host.click("确定");
        host.click("receipt_msg_date_btn");
        // Day 1 of the current month, which the record stores as yyyy-MM-01 00:00:00.
        host.click("1");
        host.click("确定");
        host.type("receipt_msg_money_et", "12.5");
        host.click("receipt_key_sure_tv");
        assertTrue(host.current() instanceof TakeReceiptActivity);
        assertTrue(host.describe(), host.describe().contains("￥12.50"));
        shoot();
        tap("upload_tv");

        Map<String, Object> record = backend.uploads(id).get(0);
        // billType 0 is the key-info route; the other tests use 1 for shopping, 2 for online
        // orders and 3 for restaurants.
        assertEquals(0, record.get("billType"));
        Map<String, Object> recognized = (Map<String, Object>) record.get("recognizeResult");
        assertEquals("淘宝", recognized.get("shopName"));
        assertEquals(new SimpleDateFormat("yyyy-MM-").format(new Date()) + "01 00:00:00", recognized.get("purchaseTime"));
        // The amount is stored in cents, so 12.5 becomes 1250.
        assertEquals(1250, recognized.get("totalPrice"));
    }

    @Test
    public void sureWaitsForChannelAndAValidAmount() {
        guidesSeen();
        loginAsNewUser();
        openEntry("shopping_key_msg");
        host.type("receipt_msg_money_et", "99999999999");
        assertTrue(host.describe(), host.describe().contains("请填写正确的金额"));
        // Eleven nines are cut to seven, the longest the field keeps, and an error text is shown.
        assertEquals("cut to the largest amount it takes", "9999999", ((android.widget.TextView) host.find("receipt_msg_money_et")).getText().toString());
        host.click("receipt_key_sure_tv");
        assertTrue("no channel yet", host.current() instanceof ReceiptKeyMsgActivity);
        host.click("receipt_msg_channel_btn");
        host.click("确定");
        host.click("receipt_key_sure_tv");
        assertTrue(host.current() instanceof TakeReceiptActivity);
    }
}
