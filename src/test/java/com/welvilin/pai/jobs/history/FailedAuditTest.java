/*
 * Tests failed audits as the user meets them. The home marquee counts the user's failed records
 * and opens the newest, and the count drops by one on return. An appeal sent from the day list
 * turns the row to Appealing, and the row stays that way after reopening. Cancelling sends
 * nothing. A second appeal from a row that was not refreshed is refused, so the row keeps its
 * rejected look while the record stays appealing, as a fresh calendar shows.
 */
package com.welvilin.pai.jobs.history;

import android.view.View;
import android.widget.TextView;

import com.welvilin.pai.ui.activity.MainActivity;
import com.welvilin.pai.ui.activity.UploadDetailActivity;
import com.welvilin.pai.view.fragment.UploadTimeOfDayFragment;

import org.junit.Test;

import java.util.Arrays;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

/** A failed audit opened from the home marquee, and the appeal of a rejected receipt. */
public class FailedAuditTest extends HistoryAppTest {

    @Test
    public void theMarqueeOpensTheNewestFailedAuditAndReadsIt() {
        // The user is added before the records so seed has an id to attach them to, and logs in
        // afterwards so home sees both.
        user = backend.addUser("13900000001", "abc12345", "小明");
        long now = System.currentTimeMillis();
        seed(FAILED, "", 0, now - 60000);
        // seed returns the record id; this one is 1000 ms old against the other's 60000, so it is
        // the one the marquee must open.
        String newest = seed(FAILED, "", 0, now - 1000);
        login("13900000001", "abc12345");
        host.settle();
        // Popups are closed before the marquee is read and tapped.
        closePopups();
        assertEquals("您有2条审核未通过消息", ((TextView) host.find("notice_marquee_view")).getText().toString());

        host.click("notice_marquee_view");
        assertTrue(host.current() instanceof UploadDetailActivity);
        assertEquals(newest, host.current().getIntent().getStringExtra("id"));
        assertEquals("审核未通过", ((TextView) host.find("upload_status_tv")).getText().toString());
        assertEquals("小票照片模糊，无法识别商家和金额", ((TextView) host.find("upload_fail_des")).getText().toString());

        host.current().finish();
        host.settle();
        assertTrue(host.current() instanceof MainActivity);
        // Opening the newest failed record reads it, so the count falls from 2 to 1.
        assertEquals("您有1条审核未通过消息", ((TextView) host.find("notice_marquee_view")).getText().toString());
    }

    @Test
    public void anAppealTurnsTheRowToAppealing() {
        user = loginAsNewUser();
        seed(FAILED, "", 0, System.currentTimeMillis() - 1000);
        openCalendar();
        View day = fragment(UploadTimeOfDayFragment.class).getView();
        tap(view(day, "tv_appeal"));
        host.type("reason_et", "小票是真的，请再看看");
        host.click("explain_btn");
        // Sending the reason closes the dialog.
        assertNull(host.dialog());
        // The same day view shows the row as Appealing without being reopened.
        assertEquals(Arrays.asList("Appealing", "Footer"), rows(day));

        host.current().finish();
        host.settle();
        openCalendar();
        // A freshly opened calendar keeps the Appealing row.
        assertEquals(Arrays.asList("Appealing", "Footer"), rows(fragment(UploadTimeOfDayFragment.class).getView()));
    }

    @Test
    public void cancelSendsNothingAndAReceiptIsAppealedOnce() {
        user = loginAsNewUser();
        seed(FAILED, "", 0, System.currentTimeMillis() - 1000);
        openCalendar();
        View day = fragment(UploadTimeOfDayFragment.class).getView();
        tap(view(day, "tv_appeal"));
        host.click("cancel_btn");
        assertNull(host.dialog());
        // After cancelling, the row keeps CheckFailed.
        assertEquals(Arrays.asList("CheckFailed", "Footer"), rows(day));

        // appealed from its detail screen; the calendar behind still shows it rejected
        tapRow(view(day, "tv_appeal"));
        host.click("explain_btn");
        // Two taps of explain_btn on the detail screen lead to the appealing status checked next.
        host.click("explain_btn");
        assertEquals("申诉中", ((TextView) host.find("upload_status_tv")).getText().toString());
        host.current().finish();
        host.settle();
        // a second appeal from the stale row is refused: the row keeps its look, the record stays appealed
        tap(view(day, "tv_appeal"));
        host.click("explain_btn");
        assertEquals(Arrays.asList("CheckFailed", "Footer"), rows(day));
        host.current().finish();
        host.settle();
        openCalendar();
        // A fresh calendar load shows the record as appealing, so the first appeal stood.
        assertEquals(Arrays.asList("Appealing", "Footer"), rows(fragment(UploadTimeOfDayFragment.class).getView()));
    }
}
