/*
 * Smooth scroller that stops with the target view aligned to the start edge, optionally over a
 * fixed duration.
 */
package com.renmeno.common.rcv.scroller;

import android.content.Context;
import android.support.v7.widget.LinearSmoothScroller;

/**
 * 说明：滚动到顶部对齐的平滑滚动类，可指定滚动时长
 */
public class TopSmoothScroller extends LinearSmoothScroller {
    /**
     * -1 means no fixed duration; calculateTimeForScrolling then falls back to the distance-based
     * default.
     */
    private int mTime = -1;

    public TopSmoothScroller(Context context) {
        super(context);
    }

    public TopSmoothScroller(Context context, int time) {
        super(context);
        this.mTime = time;
    }

    protected int calculateTimeForScrolling(int dx) {
        int time = this.mTime;
        if (time != -1)
            return time;
        return super.calculateTimeForScrolling(dx);
    }

    protected int getHorizontalSnapPreference() {
        // -1 is LinearSmoothScroller's SNAP_TO_START, which aligns the target's left or top edge
        // with the list's.
        return -1;
    }

    protected int getVerticalSnapPreference() {
        return -1;
    }
}
