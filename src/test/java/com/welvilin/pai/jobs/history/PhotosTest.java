/*
 * Checks that tapping a goods thumbnail in the upload calendar opens the full-screen photo viewer
 * at that photo, and that the big-image pager shows one page and one dot for each image. The first
 * test seeds one passed record for a new user and opens the calendar, then reads the viewer's
 * intent extras and pager from the day tab and from the month tab. The 3 passed as seed's last
 * argument matches the three images asserted in the viewer. The second test starts the pager
 * activity directly with three names and follows the dot selection as the page changes.
 */
package com.welvilin.pai.jobs.history;

import android.content.Intent;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import com.welvilin.pai.R;
import com.welvilin.pai.ui.activity.BitImageViewPagerActivity;
import com.welvilin.pai.ui.activity.ShowImageActivity;
import com.welvilin.pai.view.fragment.UploadTimeOfDayFragment;
import com.welvilin.pai.view.fragment.UploadTimeOfMonthFragment;

import org.junit.Test;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** The receipt's goods photos full screen. */
public class PhotosTest extends HistoryAppTest {

    @Test
    public void aThumbnailOpensThePhotosAtThatOne() {
        user = loginAsNewUser();
        long now = System.currentTimeMillis();
        seed(PASSED, "华联超市", 2350, now - 1000);
        openCalendar();
        // iv_goods_2 is the second thumbnail of the day row, so the viewer is expected to open at
        // index 1 rather than 0.
        tap(view(fragment(UploadTimeOfDayFragment.class).getView(), "iv_goods_2"));

        assertTrue(host.current() instanceof ShowImageActivity);
        Intent intent = host.current().getIntent();
        // The title is the record's date as yyyy-MM-dd; the record was seeded one second before
        // now, so it matches today's date unless the run crosses midnight.
        assertEquals(new SimpleDateFormat("yyyy-MM-dd").format(new Date(now)), intent.getStringExtra("title"));
        assertEquals(3, intent.getStringArrayListExtra("imgs").size());
        ViewPager pager = host.current().findViewById(R.id.image_vp);
        assertEquals(3, pager.getAdapter().getCount());
        assertEquals(1, pager.getCurrentItem());
        // One indicator dot per image, the same count as the pager's pages.
        assertEquals(3, ((LinearLayout) host.current().findViewById(R.id.image_point_layout)).getChildCount());

        // Finishing the viewer returns to the calendar so that its month tab can be reached.
        host.current().finish();
        host.settle();
        tab("月");
        tap(view(fragment(UploadTimeOfMonthFragment.class).getView(), "iv_goods"));
        // The month tab's single thumbnail opens the same three images, starting at the first one.
        assertEquals(0, ((ViewPager) host.current().findViewById(R.id.image_vp)).getCurrentItem());
        assertEquals(3, host.current().getIntent().getStringArrayListExtra("imgs").size());
    }

    @Test
    public void theBigImagePagerShowsItsImagesWithADotEach() {
        loginAsNewUser();
        host.current().startActivity(new Intent(host.current(), BitImageViewPagerActivity.class)
                .putStringArrayListExtra("images", new ArrayList<>(Arrays.asList("a.png", "b.png", "c.png"))));
        host.settle();
        assertTrue(host.current() instanceof BitImageViewPagerActivity);
        assertTrue(texts(host.current().getWindow().getDecorView()).contains("图片浏览"));
        ViewPager pager = host.current().findViewById(R.id.view_pager);
        RadioGroup dots = host.current().findViewById(R.id.rg);
        assertEquals(3, pager.getAdapter().getCount());
        assertEquals(3, dots.getChildCount());
        assertTrue(((RadioButton) dots.getChildAt(0)).isChecked());
        // Paging to the last image must move the check from the first dot to the third, so the
        // dots follow the pager.
        pager.setCurrentItem(2);
        host.settle(300);
        assertTrue(((RadioButton) dots.getChildAt(2)).isChecked());
        assertTrue(!((RadioButton) dots.getChildAt(0)).isChecked());
    }
}
