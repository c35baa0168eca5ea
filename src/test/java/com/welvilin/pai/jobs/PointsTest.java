/*
 * Checks the points screen opened from the home header: its balance, a history that loads one page
 * at a time, and a filter that narrows the history to one kind of record. The second test follows
 * an exchange record into its order, then the help and redeem buttons to their pages. Records are
 * seeded with backend.award before login, and pullUp drags the refresh layout to load the next
 * page.
 */
package com.welvilin.pai.jobs;

import android.os.SystemClock;
import android.support.v7.widget.RecyclerView;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import com.welvilin.pai.ui.activity.DuiHuanDetailActivity;
import com.welvilin.pai.ui.activity.GoodsChangeActivity;
import com.welvilin.pai.ui.activity.MyPaimiActivity;
import com.welvilin.pai.ui.activity.WebViewActivity;

import org.junit.Test;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** The points balance, its paged history and the history's filter. */
public class PointsTest extends ShopJobBase {

    @Test
    public void headerOpensBalanceAndPagedHistoryThatTheFilterNarrows() throws Exception {
        String id = backend.addUser(PHONE, "abc12345", "小明");
        backend.award(id, 600, 0, "首次上传小票");
        for (int i = 0; i < 10; i++) {
            backend.award(id, 10, 0, "每日上传小票");
        }
        login(PHONE, "abc12345");
        // 600 + 10 × 10 = 700 points were awarded, and this exchange leaves the 200 checked below,
        // so the card costs 500.
        order("2001");

        host.click("layout_available_paimi");
        assertTrue(host.current() instanceof MyPaimiActivity);
        assertEquals("200", this.<TextView>screen("tv_paimi_value").getText().toString());
        RecyclerView list = (RecyclerView) host.find("rv_paimi_history");
        // Twelve records now exist (one first award, ten daily ones and one exchange), so the
        // first page shows 10 of them under one month header.
        assertEquals("a month header and the first 10 records", 11, list.getAdapter().getItemCount());

        // Scrolling to the end first puts the list at its bottom, where the drag counts as pulling
        // past the end.
        list.scrollToPosition(10);
        host.settle();
        pullUp(host.find("lv_trl"));
        // After the second page, there are 13 rows: the header and all 12 records.
        assertEquals(13, list.getAdapter().getItemCount());

        host.click("tv_filter");
        host.click("兑换卡券");
        host.click("paimi_shaixuan_confirm");
        // The filter leaves the header and the single exchange record.
        assertEquals(2, list.getAdapter().getItemCount());
        assertTrue(host.describe(), host.find("兑换5元超市购物卡") != null);
    }

    @Test
    public void anExchangeRecordOpensItsOrderAndTheButtonsTheirPages() throws Exception {
        loginWith(600, 0, false);
        order("2001");
        host.click("layout_available_paimi");

        host.tap(row("兑换5元超市购物卡"));
        assertTrue(host.current() instanceof DuiHuanDetailActivity);
        assertTrue(host.describe(), host.find("购物卡兑换成功") != null);
        host.current().finish();
        host.settle();

        host.click("iv_corner_help");
        assertTrue(host.current() instanceof WebViewActivity);
        assertTrue(host.current().getIntent().getStringExtra("url").endsWith("/h5/paimi-rules.html"));
        host.current().finish();
        host.settle();
        host.click("tv_redeem_reward");
        assertTrue(host.current() instanceof GoodsChangeActivity);
    }

    /** The user drags the list up past its end, which asks for the next page. */
    private void pullUp(View layout) {
        // All events share one timestamp. The gesture presses at the layout's centre, moves up in
        // 20-pixel steps to 400 pixels above it and lifts there, so the layout sees a drag past
        // its bottom edge.
        long t = SystemClock.uptimeMillis();
        float x = layout.getWidth() / 2f;
        float y = layout.getHeight() / 2f;
        layout.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, y, 0));
        for (int dy = 20; dy <= 400; dy += 20) {
            layout.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_MOVE, x, y - dy, 0));
        }
        layout.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_UP, x, y - 400, 0));
        host.settle();
    }
}
