/*
 * Checks the draft box reached from the settings screen. The queued receipt is listed there and
 * can be deleted with its photos while its upload is held. Once sending has begun, the delete is
 * refused. Holding STS keeps the background upload from starting before the delete.
 */
package com.welvilin.pai.jobs.upload;

import com.welvilin.pai.ui.activity.DraftBoxActivity;

import org.junit.Test;

import java.io.File;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/** The draft box lists the queued receipt; a receipt not yet uploading can be deleted with its photos. */
public class DraftBoxTest extends UploadTest {

    /** From the home screen: the avatar opens the settings, and there the draft box. */
    private void openDraftBox() {
        host.click("avatar_img");
        tap("draft_box_layout");
    }

    @Test
    public void aQueuedReceiptIsListedAndDeleted() throws Exception {
        List<String> photos = receiptLeftInQueue();
        backend.hold(STS);
        String id = loginAsNewUser();
        openDraftBox();
        assertTrue(host.current() instanceof DraftBoxActivity);
        assertTrue(host.describe(), host.describe().contains("商店购物"));
        host.click("delete_btn");
        assertTrue(host.describe().contains("删除后无法找回数据，是否确认删除?"));
        // In this dialog, clicking tip_cancel is what carries out the delete: the list empties and
        // the photo files are removed.
        host.click("tip_cancel");
        assertTrue(host.describe().contains("草稿箱没有内容，空空如也~"));
        for (String photo : photos) {
            assertFalse(photo, new File(photo).exists());
        }

        // Releasing STS afterwards shows that the deleted receipt is never sent.
        backend.release(STS);
        host.settle();
        assertTrue("nothing is sent", backend.uploads(id).isEmpty());
    }

    @Test
    public void theReceiptUploadingCannotBeDeleted() throws Exception {
        receiptLeftInQueue();
        backend.hold(STS);
        backend.hold(RECEIPT_UPLOAD);
        String id = loginAsNewUser();
        openDraftBox();
        // With STS released the upload is under way but held at the receipt step, so the delete is
        // refused.
        backend.release(STS);
        host.settle();
        host.click("delete_btn");
        host.click("tip_cancel");
        assertTrue(host.describe().contains("该小票正在上传中，无法删除"));
        // Reopening the box shows the row in its uploading state, without a delete button.
        host.click("iv_back");
        tap("draft_box_layout");
        assertTrue(shows("uploading"));
        assertFalse(shows("delete_btn"));

        backend.release(RECEIPT_UPLOAD);
        host.settle();
        // Once released, the upload completes as the user's single record.
        assertEquals(1, backend.uploads(id).size());
    }
}
