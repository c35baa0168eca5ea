/*
 * Runs the shopping-receipt capture screen through its cases: a receipt photo then a goods photo
 * with an emoji, long receipts of several pages, deleting taken photos, and leaving without
 * uploading. Each test shoots with shoot() and reads the stored record's image types, where 2
 * marks long-receipt pages, 1 the receipt photo and 0 the goods. The first test also audits the
 * record through the backend and follows the points it earns to the balance screen.
 */
package com.welvilin.pai.jobs.upload;

import com.welvilin.pai.ui.activity.MainActivity;
import com.welvilin.pai.ui.activity.TakeReceiptActivity;

import org.junit.Test;

import java.io.File;
import java.util.List;
import java.util.Map;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/** Receipt and goods photos of a shopping receipt, one emoji, then the upload. */
public class ShoppingReceiptTest extends UploadTest {

    @Test
    public void receiptGoodsAndAnEmojiAreUploaded() {
        guidesSeen();
        String id = loginAsNewUser();
        openEntry("shopping_entry_layout");
        // Before any shot, these later views are all hidden.
        for (String later : new String[]{"upload_tv", "receipt_long_finish", "long_receipt_tip", "receipt_preview_layout"}) {
            assertFalse("nothing to upload, finish or look at before a shot: " + later, shows(later));
        }
        shoot();
        assertTrue(host.describe().contains("试着拍摄商品吧"));
        // The receipt photo alone is not enough here; upload stays disabled until a goods photo is
        // taken.
        assertFalse("no upload before the goods", host.find("upload_tv").isEnabled());
        shoot();
        tap("emoji_img");
        tap("item_emoji");
        // A second emoji tap brings up the message that only one emoji can be chosen.
        tap("item_emoji");
        assertTrue(host.describe().contains("只能选择一个表情"));
        tap("upload_tv");

        assertTrue(host.current() instanceof MainActivity);
        assertTrue(host.describe().contains("时光已打包提交"));
        Map<String, Object> record = backend.uploads(id).get(0);
        assertEquals(1, record.get("billType"));
        assertEquals(1, record.get("recordStatus"));
        // content holds the chosen emoji's image URL.
        assertEquals("http://127.0.0.1:8765/img/ffd400.png", record.get("content"));
        List<Map<String, Object>> images = (List<Map<String, Object>>) record.get("uploadImgs");
        assertEquals(2, images.size());
        assertEquals("receipt, then goods", 1, images.get(0).get("imgType"));
        assertEquals(0, images.get(1).get("imgType"));

        // The operators pass it: the calendar shows the shop and amount read off it, and its points reach the balance.
        assertEquals(record.get("id"), backend.audit(true, "家乐福", 3550, null));
        closePopups();
        host.click("calendar_img");
        assertTrue(host.describe(), host.describe().contains("家乐福") && host.describe().contains("￥35.50"));
        host.current().onBackPressed();
        host.settle();
        // The receipt tasks it meets are paid too: the first receipt, the day's receipt and the one with an emoji.
        assertFalse(host.describe(), host.describe().contains("首次上传小票"));
        host.click("layout_available_paimi");
        assertTrue(host.describe(), host.describe().contains("小票审核通过") && host.describe().contains("完成任务：首次上传小票")
                && host.describe().contains("完成任务：每日上传小票") && host.describe().contains("完成任务：给小票配个表情"));
    }

    @Test
    public void longReceiptPagesComeFirst() {
        guidesSeen();
        String id = loginAsNewUser();
        openEntry("shopping_entry_layout");
        tap("receipt_long_layout");
        shoot();
        // After one page the finish button stays hidden, because a long receipt needs at least two
        // pages.
        assertFalse("two pages at least", shows("receipt_long_finish"));
        shoot();
        tap("receipt_long_finish");
        shoot();
        tap("upload_tv");

        List<Map<String, Object>> images = (List<Map<String, Object>>) backend.uploads(id).get(0).get("uploadImgs");
        assertEquals(3, images.size());
        // Both long pages come first as type 2, then the goods photo as type 0, with no separate
        // receipt photo.
        assertEquals(2, images.get(0).get("imgType"));
        assertEquals(2, images.get(1).get("imgType"));
        assertEquals(0, images.get(2).get("imgType"));
    }

    @Test
    public void longReceiptPagesAreSentAfterAnotherTabIsPicked() {
        guidesSeen();
        String id = loginAsNewUser();
        openEntry("shopping_entry_layout");
        tap("receipt_long_layout");
        shoot();
        shoot();
        tap("receipt_long_finish");
        // Switching to another receipt tab after finishing keeps the long pages, which are still
        // sent first.
        tap("receipt_customer_layout");
        shoot();
        tap("upload_tv");

        List<Map<String, Object>> images = (List<Map<String, Object>>) backend.uploads(id).get(0).get("uploadImgs");
        assertEquals(3, images.size());
        assertEquals(2, images.get(0).get("imgType"));
    }

    @Test
    public void deletedPhotosMustBeRetakenAndLeavingDiscardsThem() {
        guidesSeen();
        String id = loginAsNewUser();
        openEntry("shopping_entry_layout");
        tap("receipt_a4_layout");
        tap("take_photo_btn");
        // Cancelling the preview discards the shot, so no thumbnail with a delete button appears.
        tap("preview_cancel");
        assertFalse("a photo not kept is no thumbnail", shows("receipt_delete"));
        shoot();
        shoot();
        assertTrue(host.find("upload_tv").isEnabled());
        // Deleting the goods photo (index 1) disables upload again; deleting the receipt photo
        // (index 0) then returns to the first prompt and hides upload.
        deletePhoto(1);
        assertTrue(host.describe().contains("请拍摄商品图片"));
        assertFalse(host.find("upload_tv").isEnabled());
        deletePhoto(0);
        assertTrue(host.describe().contains("请将小票置于虚线内，点击拍摄按钮"));
        assertFalse(shows("upload_tv"));

        shoot();
        // Leaving with a photo taken asks for confirmation; tip_ensure confirms, which deletes the
        // photo files and sends nothing.
        tap("iv_back");
        assertTrue(host.describe().contains("是否放弃本次上传"));
        host.click("tip_ensure");
        assertTrue(host.current() instanceof MainActivity);
        assertEquals("photos deleted", 0, new File(host.app().getFilesDir(), "receipt").list().length);
        assertTrue(backend.uploads(id).isEmpty());
    }
}
