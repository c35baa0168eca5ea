/*
 * Checks the guide shown before each capture screen while the newtip preference is true. The first
 * test walks three entries in turn, pairing each entry view with its guide's title and with the
 * screen that guide_know leads to, and returns home between them. The second test clicks the
 * guide's tick box and still gets the guide on the next entry. It then opens help on the camera
 * screen, which shows the guide without its tip layout and returns to the same camera activity.
 */
package com.welvilin.pai.jobs.upload;

import com.welvilin.pai.ui.activity.MainActivity;
import com.welvilin.pai.ui.activity.ReceiptKeyMsgActivity;
import com.welvilin.pai.ui.activity.ShopChannelActivity;
import com.welvilin.pai.ui.activity.TakeReceiptActivity;
import com.welvilin.pai.ui.activity.UploadGuideActivity;
import com.welvilin.pai.utils.DataPreferences;

import org.junit.Test;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/** Each entry's guide, then its capture screen; the help button shows a guide alone. */
public class GuideTest extends UploadTest {

    @Test
    public void eachEntryShowsItsGuideThenItsScreen() {
        // The preference is set before login so that every entry shows its guide.
        DataPreferences.setParam(host.app(), "newtip", true);
        loginAsNewUser();
        // Entries pair with screens by index, so a new entry needs its screen at the same
        // position.
        String[][] entries = {{"shopping_key_msg", "关键信息上传指引"}, {"net_order_layout", "网购截图上传指引"},
                {"shopping_entry_layout", "购物小票拍摄指引"}};
        Class<?>[] screens = {ReceiptKeyMsgActivity.class, ShopChannelActivity.class, TakeReceiptActivity.class};
        for (int i = 0; i < entries.length; i++) {
            openEntry(entries[i][0]);
            assertTrue(host.describe(), host.describe().contains(entries[i][1]));
            host.click("guide_know");
            assertEquals(screens[i], host.current().getClass());
            tap("iv_back");
            assertTrue(host.current() instanceof MainActivity);
        }
    }

    @Test
    public void anUntickedGuideComesAgainAndHelpOnlyShowsTheGuide() {
        DataPreferences.setParam(host.app(), "newtip", true);
        loginAsNewUser();
        openEntry("shopping_entry_layout");
        // After the tick box is clicked, the guide still comes back on the next entry.
        host.click("new_tip_checkbox");
        host.click("guide_know");
        tap("iv_back");
        openEntry("shopping_entry_layout");
        assertTrue("not told to stay away", host.current() instanceof UploadGuideActivity);
        host.click("guide_know");

        TakeReceiptActivity camera = (TakeReceiptActivity) host.current();
        tap("take_photo_question");
        assertTrue(host.current() instanceof UploadGuideActivity);
        assertFalse(shows("tip_layout"));
        assertFalse("its tick box goes with it", host.describe().contains("下次不再提示"));
        host.click("guide_know");
        // Help returns to the very same camera instance, not to a new one.
        assertEquals(camera, host.current());
    }
}
