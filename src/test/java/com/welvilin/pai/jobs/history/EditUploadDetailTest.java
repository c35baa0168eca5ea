/*
 * Tests correcting a recognized receipt. openEdit logs in, seeds one approved record of 2350 cents
 * and opens it from the day list, then opens its edit screen. The confirm button is disabled while
 * the form matches what was loaded or the shop name is empty. A valid change is saved and shown on
 * the detail screen, and an amount over the limit is cut back with a toast. The last test only
 * checks that an older detail screen opens with its title.
 */
package com.welvilin.pai.jobs.history;

import android.content.Intent;
import android.widget.TextView;

import com.welvilin.pai.ui.activity.EditUploadDetailActivity;
import com.welvilin.pai.ui.activity.PaimiHistoryDetailActivity;
import com.welvilin.pai.ui.activity.UploadDetailActivity;
import com.welvilin.pai.view.fragment.UploadTimeOfDayFragment;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/** Correcting the shop, amount and time read from a receipt. */
public class EditUploadDetailTest extends HistoryAppTest {

    String text(String id) {
        // Reads the current text of the view with this id name on the current screen.
        return ((TextView) host.find(id)).getText().toString();
    }

    void openEdit() {
        user = loginAsNewUser();
        seed(PASSED, "华联超市", 2350, System.currentTimeMillis() - 1000);
        openCalendar();
        tapRow(text(fragment(UploadTimeOfDayFragment.class).getView(), "华联超市"));
        assertTrue(host.current() instanceof UploadDetailActivity);
        host.click("server_receipt_layout");
        assertTrue(host.current() instanceof EditUploadDetailActivity);
    }

    @Test
    public void theCorrectedInfoIsSavedAndShownInTheDetail() {
        openEdit();
        assertEquals("华联超市", text("shop_name_et"));
        // The 2350 cents appear as 23.50.
        assertEquals("23.50", text("total_price_et"));
        assertFalse(host.find("ensure_btn").isEnabled());
        host.type("shop_name_et", "华联超市东门店");
        host.type("total_price_et", "30.8");
        assertTrue(host.find("ensure_btn").isEnabled());
        host.click("ensure_btn");

        assertTrue(host.current() instanceof UploadDetailActivity);
        assertEquals("华联超市东门店", text("server_shop"));
        // The typed 30.8 comes back with two decimals and a currency sign.
        assertEquals("￥30.80", text("server_total_money"));
    }

    @Test
    public void aTooLargeAmountIsCutBackAndAnUnchangedFormCannotBeSent() {
        openEdit();
        host.type("total_price_et", "99999999999");
        assertEquals("请填写正确的金额", ShadowToast.getTextOfLatestToast());
        // The 11-digit amount is cut to the 7 digits 9999999, which differs from 23.50, so the
        // button is enabled.
        assertEquals("9999999", text("total_price_et"));
        assertTrue(host.find("ensure_btn").isEnabled());
        host.type("total_price_et", "23.50");
        // Typing the loaded 23.50 back makes the form unchanged again.
        assertFalse(host.find("ensure_btn").isEnabled());
        host.type("shop_name_et", "");
        // An empty shop name also keeps the button disabled.
        assertFalse(host.find("ensure_btn").isEnabled());
    }

    @Test
    public void theOlderUploadDetailShellOpensWithItsTitle() {
        loginAsNewUser();
        // The screen is started directly, with no extras.
        host.current().startActivity(new Intent(host.current(), PaimiHistoryDetailActivity.class));
        host.settle();
        assertTrue(host.current() instanceof PaimiHistoryDetailActivity);
        assertTrue(texts(host.current().getWindow().getDecorView()).contains("上传详情"));
    }
}
