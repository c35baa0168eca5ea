/*
 * Drives the upload calendar's day, month and year tabs over records seeded for a new user and
 * checks what each tab lists. The main test seeds four records in different states just now, one
 * two months back and one fourteen months back. The day list shows the recent ones with a footer,
 * and the footer's view-all brings in the older one. Another test covers a user whose only record
 * is over a year old. The last checks that the day list loads ten records before a pull-up brings
 * the rest.
 */
package com.welvilin.pai.jobs.history;

import android.support.v4.view.ViewPager;
import android.view.View;

import com.welvilin.pai.bean.UploadForMonthOutterBean;
import com.welvilin.pai.ui.activity.UploadDetailActivity;
import com.welvilin.pai.view.adapter.RcvUploadTimeOfMonthGroupAdapter;
import com.welvilin.pai.view.fragment.UploadTimeOfDayFragment;
import com.welvilin.pai.view.fragment.UploadTimeOfMonthFragment;
import com.welvilin.pai.view.fragment.UploadTimeOfYearFragment;

import org.junit.Test;

import java.text.SimpleDateFormat;
import java.util.Arrays;
import java.util.Date;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/** The upload calendar's day, month and year tabs. */
public class UploadCalendarTest extends HistoryAppTest {

    @Test
    public void tabsListTheRecordsWithTheirStatesAndAYearCellJumpsToItsMonth() {
        user = loginAsNewUser();
        long now = System.currentTimeMillis();
        // The records are seeded one second apart, newest first, so the day list orders them
        // passed, failed, checking, appealing.
        seed(PASSED, "华联超市", 2350, now - 1000);
        String failed = seed(FAILED, "", 0, now - 2000);
        seed(CHECKING, "", 0, now - 3000);
        seed(APPEALING, "", 0, now - 4000);
        seed(PASSED, "两月前商店", 990, monthsAgo(2));
        // The record from fourteen months back is expected in the day list only after view-all.
        seed(PASSED, "旧时光便利店", 1200, monthsAgo(14));
        openCalendar();

        View day = fragment(UploadTimeOfDayFragment.class).getView();
        // Five record rows, four from now and one from two months back, then the footer; the
        // fourteen-month record is not there yet.
        assertEquals(Arrays.asList("CheckSuccess", "CheckFailed", "Checking", "Appealing", "CheckSuccess", "Footer"), rows(day));
        assertTrue(texts(day).containsAll(Arrays.asList("华联超市", "￥23.50", "两月前商店", "￥9.90", "审核未通过", "审核中", "申诉中")));
        viewAll(day);
        // After view-all, the sixth row (index 5), where the footer was, becomes the older
        // record's success row.
        assertEquals("CheckSuccess", rows(day).get(5));
        scrollToEnd(day);
        assertTrue(texts(day).contains("旧时光便利店"));

        tab("月");
        View month = fragment(UploadTimeOfMonthFragment.class).getView();
        UploadForMonthOutterBean.MonthData first = ((RcvUploadTimeOfMonthGroupAdapter) list(month).getAdapter()).getDataList().get(0);
        // The first month group is the current month; it holds only the passed record, not the
        // failed, checking or appealing ones.
        assertEquals(new SimpleDateFormat("yyyy年M月").format(new Date(now)), first.getMonth());
        assertEquals("华联超市", first.getBills().get(0).getShopName());
        assertEquals(1, first.getBills().size());
        assertTrue(texts(month).containsAll(Arrays.asList(first.getMonth(), "华联超市", "￥23.50", "3+")));

        tab("年");
        View year = fragment(UploadTimeOfYearFragment.class).getView();
        // Year cells are labelled by month alone: if now is July, the record from two months back
        // sits in the cell "5月".
        String cell = new SimpleDateFormat("M月").format(new Date(monthsAgo(2)));
        tapRow(text(year, cell));
        // Tapping the cell switches the calendar's pager to index 1, the month page.
        assertEquals(1, ((ViewPager) host.current().findViewById(com.welvilin.pai.R.id.vp_fragment)).getCurrentItem());

        tab("日");
        // Scrolling back to the top puts the failed record's appeal view on screen so that view()
        // can find it.
        scrollToStart(day);
        tapRow(view(day, "tv_appeal"));
        assertTrue(host.current() instanceof UploadDetailActivity);
        // The detail opened is the failed record's, matched by the id that seed returned.
        assertEquals(failed, host.current().getIntent().getStringExtra("id"));
        assertTrue(host.describe(), texts(host.current().getWindow().getDecorView()).contains("小票照片模糊，无法识别商家和金额"));
    }

    @Test
    public void onlyArchivedRecordsAreListedFromTheArchiveRightAway() {
        user = loginAsNewUser();
        String old = seed(PASSED, "旧时光便利店", 1200, monthsAgo(13));
        openCalendar();
        View day = fragment(UploadTimeOfDayFragment.class).getView();
        // With only an old record, the day list shows it at once and has no footer row.
        assertEquals(Arrays.asList("CheckSuccess"), rows(day));
        View month = fragment(UploadTimeOfMonthFragment.class).getView();
        assertTrue(texts(month).contains(new SimpleDateFormat("yyyy年M月").format(new Date(monthsAgo(13)))));
        // No group exists for the current month because nothing was uploaded this month.
        assertFalse(texts(month).contains(new SimpleDateFormat("yyyy年M月").format(new Date())));
        tapRow(text(day, "旧时光便利店"));
        // A detail opened from an archived record carries isOneYear set to true.
        assertTrue(host.current().getIntent().getBooleanExtra("isOneYear", false));
        assertTrue(texts(host.current().getWindow().getDecorView()).contains("旧时光便利店"));
    }

    @Test
    public void theDayListPagesTenRecordsAtATime() {
        user = loginAsNewUser();
        long now = System.currentTimeMillis();
        // Eleven records a second apart; only the eleventh, the oldest, is failed, so it marks the
        // record past the first page.
        for (int i = 1; i <= 11; i++) {
            seed(i == 11 ? FAILED : PASSED, "商店" + i, 100 * i, now - i * 1000);
        }
        openCalendar();
        View day = fragment(UploadTimeOfDayFragment.class).getView();
        // Ten rows at first, and the failed eleventh record is not among them.
        assertEquals(10, rows(day).size());
        assertFalse(rows(day).contains("CheckFailed"));
        pullUp(day);
        // After the pull-up, row ten is still a success, then comes the eleventh record, then a
        // footer: twelve rows in all.
        assertEquals(Arrays.asList("CheckSuccess", "CheckFailed", "Footer"), rows(day).subList(9, 12));
    }
}
