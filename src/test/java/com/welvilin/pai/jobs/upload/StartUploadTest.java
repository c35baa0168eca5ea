/*
 * Drives the home screen's floating button with host clicks against the test backend and checks
 * where each path ends. A new user passes the tutorial screen, the entry sheet and a guide, and
 * reaches the camera. A user with ten uploads stays on the home and sees the backend's refusal. A
 * receipt left in the preferences holds the button on an uploading dialog while its token request
 * is held. Each test starts from the empty queue that UploadTest's @Before leaves.
 */
package com.welvilin.pai.jobs.upload;

import com.welvilin.pai.ui.activity.MainActivity;
import com.welvilin.pai.ui.activity.NewShowActivity;
import com.welvilin.pai.ui.activity.TakeReceiptActivity;
import com.welvilin.pai.ui.activity.UploadGuideActivity;

import org.junit.Test;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/** The floating button asks the backend, then the tutorial, the entry sheet and a guide lead to the camera. */
public class StartUploadTest extends UploadTest {

    @Test
    public void firstUploadGoesThroughTutorialAndGuideThenStraightToTheCamera() {
        loginAsNewUser();
        host.click("make_money_img");
        assertTrue(host.describe(), host.current() instanceof NewShowActivity);
        // The same id is clicked again, now on the tutorial screen, and this click leads on to the
        // entry sheet.
        host.click("make_money_img");
        for (String entry : new String[]{"shopping_entry_layout", "net_order_layout", "restaurant_layout", "shopping_key_msg"}) {
            assertTrue(entry, shows(entry));
        }
        host.click("restaurant_layout");
        assertTrue(host.describe().contains("餐饮小票拍摄指引"));
        host.click("guide_know");
        assertTrue(host.current() instanceof TakeReceiptActivity);
        // The restaurant entry has to hand the camera billType 3. Reading the default 0 would mean
        // the extra was never set.
        assertEquals(3, host.current().getIntent().getIntExtra("billType", 0));

        // tap first clears any highlight tip the camera screen lays over itself, so that the back
        // button can be reached.
        tap("iv_back");
        openEntry("restaurant_layout");
        // The second pass lands straight on the camera because the first pass stored the tutorial
        // and guide as seen.
        assertTrue("tutorial and guide come once", host.current() instanceof TakeReceiptActivity);
    }

    @Test
    public void refusalShowsTheBackendsMessage() {
        String id = loginAsNewUser();
        // Ten uploads on the backend's record reach the daily limit that the asserted message
        // names.
        for (int i = 0; i < 10; i++) {
            backend.addUpload(id, 1);
        }
        host.click("make_money_img");
        assertTrue(host.describe(), host.describe().contains("今天已上传10张小票，达到每日上限，明天再来吧"));
        assertTrue(host.current() instanceof MainActivity);
    }

    @Test
    public void aReceiptStillUploadingShowsTheUploadingDialog() throws Exception {
        guidesSeen();
        // The guide flags and the queued draft are written before login, so the new process reads
        // them when it starts.
        receiptLeftInQueue();
        // Holding the token request keeps the queued receipt mid-upload, so the uploading dialog
        // stays up long enough to be asserted.
        backend.hold(STS);
        String id = loginAsNewUser();
        host.click("make_money_img");
        assertTrue(host.describe(), shows("loading_finish"));
        assertFalse(shows("shopping_entry_layout"));

        // Releasing the request lets the queued draft finish, which leaves exactly one upload on
        // record for this user.
        backend.release(STS);
        host.settle();
        assertEquals(1, backend.uploads(id).size());
    }
}
