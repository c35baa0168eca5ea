package com.welvilin.pai.viewpager;

import android.content.Context;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;

/**
 * Banner pager that turns to the next page every few seconds once autoPlay is called, wrapping
 * from the last page to the first. It stops when it leaves the window.
 */
public class AutoViewPager extends ViewPager {

    private static final long PAGE_INTERVAL_MS = 3000;

    /**
     * Told the position of each newly selected page.
     */
    public interface onPageSelectedListener {
        void selected(int position);
    }

    private onPageSelectedListener mOnPageSelectedListener;

    private final Runnable mNextPage = new Runnable() {
        @Override
        public void run() {
            PagerAdapter adapter = getAdapter();
            if (adapter != null && adapter.getCount() > 1) {
                setCurrentItem((getCurrentItem() + 1) % adapter.getCount());
            }
            postDelayed(this, PAGE_INTERVAL_MS);
        }
    };

    public AutoViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
        addOnPageChangeListener(new SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                if (mOnPageSelectedListener != null) {
                    mOnPageSelectedListener.selected(position);
                }
            }
        });
    }

    /**
     * Starts the page turning again from now; calling it repeatedly keeps one timer.
     */
    public void autoPlay() {
        removeCallbacks(mNextPage);
        postDelayed(mNextPage, PAGE_INTERVAL_MS);
    }

    public void setOnPageSelectedListener(onPageSelectedListener onPageSelectedListener) {
        mOnPageSelectedListener = onPageSelectedListener;
    }

    @Override
    protected void onDetachedFromWindow() {
        removeCallbacks(mNextPage);
        super.onDetachedFromWindow();
    }
}
