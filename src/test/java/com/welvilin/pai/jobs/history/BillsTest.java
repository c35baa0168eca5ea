/*
 * Tests the month and year bill lists built from a user's records, and the detail screen of one
 * bill. seed and backend.addUpload place records with a status, an amount in cents and a time. The
 * other records sit beside the PASSED ones, and the expected bills count only the PASSED ones.
 * bills turns each BillBean into a string for comparison and marks year-flagged entries as
 * archive; these show only after viewAll. The detail test adds other users' records to check the
 * rank text, then opens the share sheet.
 */
package com.welvilin.pai.jobs.history;

import android.view.View;
import android.widget.TextView;

import com.welvilin.pai.bean.BillBean;
import com.welvilin.pai.ui.activity.MyBillActivity;
import com.welvilin.pai.view.adapter.RcvBillMonthAdapter;
import com.welvilin.pai.view.fragment.BillOfMonthFragment;
import com.welvilin.pai.view.fragment.BillOfYearFragment;

import org.junit.Test;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

/** The month and year bills, summed from the approved records, and one bill's detail. */
public class BillsTest extends HistoryAppTest {

    static String month(long time) {
        // Formats a time as the yyyy-MM key that the month bills are compared by, in the default
        // time zone.
        return new SimpleDateFormat("yyyy-MM").format(new Date(time));
    }

    static String year(long time) {
        return new SimpleDateFormat("yyyy").format(new Date(time));
    }

    /** The bills a bill list holds: "timeQuantum totalAmount times", with "archive" for those of the archive. */
    static List<String> bills(View root) {
        List<String> out = new ArrayList<>();
        for (BillBean b : ((RcvBillMonthAdapter) list(root).getAdapter()).getDataList()) {
            // Amounts stay in cents here, so 2350 and 1000 sum to 3350, and times counts the
            // records.
            out.add(b.getTimeQuantum() + " " + b.getTotalAmount() + " " + b.getTimes() + (b.isOneYear() ? " archive" : ""));
        }
        return out;
    }

    void openBills(String calendarTab, String button) {
        // Opens the calendar, switches to the named tab, then taps the button that opens the bill
        // screen.
        openCalendar();
        tab(calendarTab);
        host.click(button);
    }

    @Test
    public void monthAndYearTabsListTheBillsOfTheApprovedRecords() {
        user = loginAsNewUser();
        long now = System.currentTimeMillis();
        seed(PASSED, "华联超市", 2350, now - 1000);
        // This second PASSED record is also in the current month, so it joins the first into one
        // bill.
        backend.addUpload(user, 3, PASSED, "小饭馆", 1000, now - 2000, 0);
        // The FAILED and CHECKING records carry no amount and must not appear in any bill.
        seed(FAILED, "", 0, now - 3000);
        seed(CHECKING, "", 0, now - 4000);
        seed(PASSED, "两月前商店", 990, monthsAgo(2));
        seed(PASSED, "旧时光便利店", 1200, monthsAgo(14));
        openBills("月", "月度账单");

        View month = fragment(BillOfMonthFragment.class).getView();
        // The current month gives 2350 + 1000 = 3350 over 2 records and two months back gives 990
        // over 1; the 14-month-old record is not listed yet.
        assertEquals(Arrays.asList(month(now) + " 3350 2", month(monthsAgo(2)) + " 990 1"), bills(month));
        // Two rows and a footer show before the archive is opened.
        assertEquals(Arrays.asList("My", "My", "Footer"), rows(month));
        viewAll(month);
        // After viewAll, the old month comes third and is flagged as archive.
        assertEquals(month(monthsAgo(14)) + " 1200 1 archive", bills(month).get(2));

        tab("年度账单");
        List<String> years = bills(fragment(BillOfYearFragment.class).getView());
        // Whether two months back is still this year decides the expected years. In the same year
        // they merge into 3350 + 990 = 4340 over 3 records, and otherwise they stay as 3350/2 and
        // 990/1. The 14-month record always falls in another year.
        boolean sameYear = year(now).equals(year(monthsAgo(2)));
        assertEquals(sameYear ? Arrays.asList(year(now) + " 4340 3", year(monthsAgo(14)) + " 1200 1")
                : Arrays.asList(year(now) + " 3350 2", year(monthsAgo(2)) + " 990 1", year(monthsAgo(14)) + " 1200 1"), years);
    }

    @Test
    public void aMonthsBillShowsItsDetailAndItsRankAndSharesItsPicture() {
        long now = System.currentTimeMillis();
        // Two other users with 5000 and 100 for the month bracket this user's 3350, so one of the
        // two is beaten, the 50% the rank text must show.
        backend.addUpload(backend.addUser("13900000002", "abc12345", "小红"), 1, PASSED, "大商场", 5000, now - 1000, 0);
        backend.addUpload(backend.addUser("13900000003", "abc12345", "小刚"), 1, PASSED, "小卖部", 100, now - 1000, 0);
        user = loginAsNewUser();
        seed(PASSED, "华联超市", 2350, now - 1000);
        backend.addUpload(user, 3, PASSED, "小饭馆", 1000, now - 2000, 0);
        openBills("月", "月度账单");
        // 33.50 is the 3350 cents shown in yuan; tapping that row opens its detail.
        tapRow(text(fragment(BillOfMonthFragment.class).getView(), "33.50"));

        assertTrue(host.current() instanceof MyBillActivity);
        View screen = host.current().getWindow().getDecorView();
        String title = "我的" + new SimpleDateFormat("M").format(new Date(now)) + "月账单";
        assertEquals(title, ((TextView) view(screen, "title_tv")).getText().toString());
        assertEquals("33.50", ((TextView) view(screen, "total_money_tv")).getText().toString());
        assertEquals("2", ((TextView) view(screen, "total_times_tv")).getText().toString());
        // The split comes from the two records, 2350 shown as 23.50 and the kind-3 record's 1000
        // as 10.00, which together make the 33.50 total.
        assertEquals("23.50", ((TextView) view(screen, "shop_bill_money_tv")).getText().toString());
        assertEquals("10.00", ((TextView) view(screen, "restaurant_bill_money_tv")).getText().toString());
        assertTrue(texts(screen).toString(), ((TextView) view(screen, "congratulation_tv")).getText().toString().contains("超过了50%的拍客"));

        host.click("分享");
        List<String> sheet = texts(host.dialog().getWindow().getDecorView());
        assertTrue(sheet.toString(), sheet.containsAll(Arrays.asList(title, "33.50", "23.50", "10.00")));
        // Weibo answers through MyBillActivity's onActivityResult, which closes the sheet.
        host.click("weibo_btn");
        assertTrue(host.current() instanceof MyBillActivity);
        // No fragment tagged SHARE remains once the Weibo result has come back.
        assertNull(host.current().getFragmentManager().findFragmentByTag("SHARE"));
    }

    @Test
    public void archivedMonthsAndYearsShowTheirOwnDetail() {
        user = loginAsNewUser();
        seed(PASSED, "华联超市", 500, System.currentTimeMillis() - 1000);
        seed(PASSED, "旧时光便利店", 1200, monthsAgo(14));
        openBills("月", "月度账单");
        View month = fragment(BillOfMonthFragment.class).getView();
        viewAll(month);
        tapRow(text(month, "12.00"));
        // An archived month opens with oneYear set to true; false is only the default for a
        // missing extra.
        assertTrue(host.current().getIntent().getBooleanExtra("oneYear", false));
        assertEquals("12.00", ((TextView) host.find("total_money_tv")).getText().toString());

        host.current().finish();
        host.settle();
        tab("年度账单");
        // The year row is found by its label, the year followed by 年.
        tapRow(text(fragment(BillOfYearFragment.class).getView(), year(monthsAgo(14)) + "年"));
        assertEquals("我的" + year(monthsAgo(14)) + "年账单", ((TextView) host.find("title_tv")).getText().toString());
        assertEquals("12.00", ((TextView) host.find("total_money_tv")).getText().toString());
    }
}
