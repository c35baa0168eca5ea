/*
 * Grid layout manager that works out its own measured height from its items. onMeasure pulls each
 * item's view from the recycler. measureScrapChild measures that view and writes its
 * margin-inclusive size into the shared mMeasuredDimension array. onMeasure then reads the array
 * to build the height it reports. The array is overwritten on each item, so a read sees the latest
 * successful measurement, or zeros before any.
 */
package com.welvilin.pai.manager;

import android.content.Context;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;

public class FullyGridLayoutManager extends GridLayoutManager {
    private static final int CHILD_WIDTH = 0;
    private static final int CHILD_HEIGHT = 1;
    private static final int DEFAULT_CHILD_SIZE = 100;
    private final int[] childDimensions = new int[2];
    private int childSize;
    private boolean hasChildSize;
    /**
     * Slot 0 holds the width plus the left and right margins; slot 1 holds the height plus the top
     * and bottom margins.
     */
    private int[] mMeasuredDimension = new int[2];

    public FullyGridLayoutManager(Context context, int spanCount) {
        super(context, spanCount);
        this.childSize = 100;
    }

    public FullyGridLayoutManager(Context context, int spanCount, int orientation, boolean reverseLayout) {
        super(context, spanCount, orientation, reverseLayout);
        this.childSize = 100;
    }

    /**
     * Orientation 0 is horizontal, and then the height is the first item's height alone. In any
     * other orientation the height of the first item in each row is added. EXACTLY mode replaces both with the given
     * size.
     */
    public void onMeasure(RecyclerView.Recycler recycler, RecyclerView.State state, int widthSpec, int heightSpec) {
        int heightMode = View.MeasureSpec.getMode(heightSpec);
        int heightSize = View.MeasureSpec.getSize(heightSpec);
        int height = 0;

        for(int i = 0; i < this.getItemCount(); ++i) {
            try {
                int childHeightSpec = View.MeasureSpec.makeMeasureSpec(i, View.MeasureSpec.UNSPECIFIED);
                this.measureScrapChild(recycler, i, widthSpec, childHeightSpec, this.mMeasuredDimension);
            } catch (IndexOutOfBoundsException e) {
                e.printStackTrace();
            }
            if(this.getOrientation() == 0) {
                if(i == 0) {
                    height = this.mMeasuredDimension[1];
                }
            } else if(i % this.getSpanCount() == 0) {
                height += this.mMeasuredDimension[1];
            }
        }

        switch(heightMode) {
        case View.MeasureSpec.EXACTLY:
            height = heightSize;
        case View.MeasureSpec.AT_MOST:
        case View.MeasureSpec.UNSPECIFIED:
        }
        this.setMeasuredDimension(widthSpec, height);
    }

    private void measureScrapChild(RecyclerView.Recycler recycler, int position, int widthSpec, int heightSpec, int[] measuredDimension) {
        View view = recycler.getViewForPosition(position);
        if(view != null) {
            RecyclerView.LayoutParams p = (RecyclerView.LayoutParams)view.getLayoutParams();
            // The child height spec is derived from the spec passed in, minus the top and bottom
            // padding, and follows the child's own layout height; the width spec is used
            // unchanged.
            int childHeightSpec = ViewGroup.getChildMeasureSpec(heightSpec, this.getPaddingTop() + this.getPaddingBottom(), p.height);
            view.measure(widthSpec, childHeightSpec);
            measuredDimension[0] = view.getMeasuredWidth() + p.leftMargin + p.rightMargin;

            measuredDimension[1] = view.getMeasuredHeight() + p.bottomMargin + p.topMargin;
            recycler.recycleView(view);
        }

    }

    public void onLayoutChildren(RecyclerView.Recycler recycler, RecyclerView.State state) {
        super.onLayoutChildren(recycler, state);
    }
}
