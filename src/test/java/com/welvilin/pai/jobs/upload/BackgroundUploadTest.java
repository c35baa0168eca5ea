/*
 * Checks that a receipt queued by an earlier run is sent once a user logs in and reaches the home
 * screen. receiptLeftInQueue stages the queue before login. backend.hold and release pause the STS
 * and receipt-upload steps so that the header's progress can be read between them. The tests check
 * the stored record, that each image URL can be fetched, and that the draft list and the receipt
 * folder are emptied; the last test covers a receipt the backend refuses.
 */
package com.welvilin.pai.jobs.upload;

import com.welvilin.pai.utils.DataPreferences;

import org.junit.Test;

import java.io.File;
import java.io.InputStream;
import java.net.URL;
import java.util.List;
import java.util.Map;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/** The queued receipt goes up in the background, from the home screen. */
public class BackgroundUploadTest extends UploadTest {

    @Test
    public void aReceiptLeftByAClosedAppIsUploadedOnTheNextStart() throws Exception {
        receiptLeftInQueue();
        String id = loginAsNewUser();

        assertTrue(host.describe(), host.describe().contains("时光已打包提交"));
        Map<String, Object> record = backend.uploads(id).get(0);
        assertEquals(1, record.get("recordStatus"));
        List<Map<String, Object>> images = (List<Map<String, Object>>) record.get("uploadImgs");
        // The receipt photo goes first with type 1, and the goods photo after it with type 0.
        assertEquals(1, images.get(0).get("imgType"));
        assertEquals(0, images.get(1).get("imgType"));
        for (Map<String, Object> image : images) {
            // Image URLs are stored with a {base} placeholder, which is replaced by the local
            // server's address before the fetch.
            String url = ((String) image.get("imgUrl")).replace("{base}", "http://127.0.0.1:8765");
            try (InputStream in = new URL(url).openStream()) {
                // Reading one byte shows that the file itself was stored, not only its address.
                assertTrue("the photo is on the BOS stand-in", in.read() >= 0);
            }
        }
        assertEquals("[]", DataPreferences.getParam(host.app(), "KEY_DRAFT_UPLOAD_EVENT_LIST", ""));
        assertEquals("photos and their cut copies deleted", 0, new File(host.app().getFilesDir(), "receipt").list().length);
    }

    @Test
    public void theHeaderShowsTheProgressUntilTheReceiptIsSent() throws Exception {
        receiptLeftInQueue();
        // Holding both calls lets the header be seen midway: once STS is released, only the
        // receipt step waits, at 75%.
        backend.hold(STS);
        backend.hold(RECEIPT_UPLOAD);
        loginAsNewUser();
        backend.release(STS);
        host.settle();
        assertTrue(host.describe(), host.describe().contains("正在打包中（75%)"));
        assertTrue(shows("receipt_preview"));

        backend.release(RECEIPT_UPLOAD);
        host.settle();
        assertFalse(shows("upload_progress_layout"));
        assertTrue(host.describe().contains("时光已打包提交"));
    }

    @Test
    public void aRefusedReceiptShowsItsToastAndIsDropped() throws Exception {
        String id = backend.addUser("13900000001", "abc12345", "小明");
        // The user starts with ten uploads of state 3; the queued receipt is then refused and the
        // count stays at ten.
        for (int i = 0; i < 10; i++) {
            backend.addUpload(id, 3);
        }
        receiptLeftInQueue();
        login("13900000001", "abc12345");

        assertTrue(host.describe(), host.describe().contains("小票上传失败"));
        assertEquals("nothing added", 10, backend.uploads(id).size());
        // A refused receipt leaves the draft list empty, the same as a sent one does.
        assertEquals("[]", DataPreferences.getParam(host.app(), "KEY_DRAFT_UPLOAD_EVENT_LIST", ""));
        assertFalse(shows("upload_progress_layout"));
    }
}
