/*
 * Spaces and paints single dividers between the items of a list laid out by LinearLayoutManager,
 * in either orientation. A Builder sets the line thickness, colour, margins, whether the first
 * item gets a leading line and the last a trailing one, and whether space is reserved; the
 * decoration copies these once. getItemOffsets reserves mWidth after every item but the last, plus
 * the optional ends. The draw methods call it for each child so that each line is painted inside
 * that reserved space, over the items.
 */
package com.renmeno.common.rcv.decoration;

import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

public class LinearDividerDecoration extends RecyclerView.ItemDecoration {

    /**
     * Scratch rect that receives each child's insets during drawing; it stays zero if mOffset is
     * false.
     */
    private final Rect mOutRect = new Rect();
    private final Paint mPaint = new Paint();

    /**
     * Line thickness in pixels, which is also the size of every reserved gap; it defaults to 1.
     */
    private final int mWidth;
    /**
     * The left and right margins shorten lines in vertical lists, and the top and bottom margins
     * shorten lines in horizontal lists; each one is used only in its orientation.
     */
    private final int mMarginLeft;
    private final int mMarginTop;
    private final int mMarginRight;
    private final int mMarginBottom;
    /**
     * In a horizontal list these two flags control the left line of the first item and the right
     * line of the last item.
     */
    private final boolean mFirstItemTop;
    private final boolean mLastItemBottom;
    private final boolean mOffset;

    public static class Builder {

        private int mWidth = 1;
        private int mMarginStart = 0;
        private int mMarginTop = 0;
        private int mMarginEnd = 0;
        private int mMarginBottom = 0;
        private boolean mFirstItemTop = false;
        private boolean mLastItemBottom = false;
        private boolean mOffset = true;
        private int mColor = Color.TRANSPARENT;

        public Builder setWidth(int width) {
            mWidth = width;
            return this;
        }

        public Builder setColor(int color) {
            mColor = color;
            return this;
        }

        public Builder setMarginStart(int marginStart) {
            mMarginStart = marginStart;
            return this;
        }

        public Builder setMarginTop(int marginTop) {
            mMarginTop = marginTop;
            return this;
        }

        public Builder setMarginEnd(int marginEnd) {
            mMarginEnd = marginEnd;
            return this;
        }

        public Builder setMarginBottom(int marginBottom) {
            mMarginBottom = marginBottom;
            return this;
        }

        public Builder setFirstItemTop(boolean firstItemTop) {
            mFirstItemTop = firstItemTop;
            return this;
        }

        public Builder setLastItemBottom(boolean lastItemBottom) {
            mLastItemBottom = lastItemBottom;
            return this;
        }

        public Builder setOffset(boolean offset) {
            mOffset = offset;
            return this;
        }

        public LinearDividerDecoration build() {
            return new LinearDividerDecoration(this);
        }

    }

    private LinearDividerDecoration(Builder builder) {
        mWidth = builder.mWidth;
        // Start and end are stored as left and right with no regard to layout direction.
        mMarginLeft = builder.mMarginStart;
        mMarginTop = builder.mMarginTop;
        mMarginRight = builder.mMarginEnd;
        mMarginBottom = builder.mMarginBottom;
        mFirstItemTop = builder.mFirstItemTop;
        mLastItemBottom = builder.mLastItemBottom;
        mOffset = builder.mOffset;

        mPaint.setAntiAlias(true);
        mPaint.setColor(builder.mColor);
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        if (!mOffset) {
            return;
        }
        // LinearLayoutMananger().setOrientation(int orientatoin) 通过该方法设置的内容
        if (!(parent.getLayoutManager() instanceof LinearLayoutManager)) {
            return;
        }
        RecyclerView.Adapter adapter = parent.getAdapter();
        if (adapter == null) {
            return;
        }
        int childAdapterPosition = parent.getChildAdapterPosition(view);
        int itemCount = adapter.getItemCount();
        if (((LinearLayoutManager) parent.getLayoutManager()).getOrientation() == LinearLayoutManager.VERTICAL) {
            // Only the first item can get a leading gap, and only when mFirstItemTop is set.
            if (childAdapterPosition == 0) {
                if (mFirstItemTop) {
                    outRect.top = mWidth;
                }
            }
            // Every item before the last gets a trailing gap, so one line separates each pair, and
            // the last item gets one only with mLastItemBottom. Example: 3 items with no flags get
            // bottoms of mWidth, mWidth and 0.
            if (childAdapterPosition < itemCount - 1 || (childAdapterPosition == itemCount - 1 && mLastItemBottom)) {
                outRect.bottom = mWidth;
            }
        } else {
            // Horizontal lists follow the same rules on the left and right edges.
            if (childAdapterPosition == 0) {
                if (mFirstItemTop) {
                    outRect.left = mWidth;
                }
            }
            if (childAdapterPosition < itemCount - 1 || (childAdapterPosition == itemCount - 1 && mLastItemBottom)) {
                outRect.right = mWidth;
            }
        }
    }

    @Override
    public void onDrawOver(Canvas c, RecyclerView parent, RecyclerView.State state) {
        if (!(parent.getLayoutManager() instanceof LinearLayoutManager)) {
            return;
        }
        // Chooses the drawing pass by orientation, the same way getItemOffsets does.
        if (((LinearLayoutManager) parent.getLayoutManager()).getOrientation() == LinearLayoutManager.VERTICAL) {
            drawVertical(c, parent, state);
        } else {
            drawHorizontal(c, parent, state);
        }
    }

    /**
     * 绘制竖直方向的divider
     */
    private void drawVertical(Canvas canvas, RecyclerView parent, RecyclerView.State state) {
        int childCount = parent.getChildCount();
        RecyclerView.Adapter adapter = parent.getAdapter();
        if (adapter == null) {
            return;
        }
        int itemCount = adapter.getItemCount();

        for (int i = 0; i < childCount; i++) {
            View child = parent.getChildAt(i);
            int index = parent.getChildAdapterPosition(child);
            // Refreshes mOutRect for this child. With mOffset false it is never written and stays
            // zero, so the lines are painted just inside the child's own edges.
            getItemOffsets(mOutRect, child, parent, state);

            // Decoration of item top
            if (index == 0 && mFirstItemTop) {
                // Leading line at the top of the reserved gap, mWidth tall and inset by the left
                // and right margins.
                canvas.drawRect(child.getLeft() + mMarginLeft,
                        child.getTop() - mOutRect.top,
                        child.getRight() - mMarginRight,
                        child.getTop() - mOutRect.top + mWidth,
                        mPaint);
            }

            // Decoration of item bottom
            if (index < itemCount - 1 || (index == itemCount - 1 && mLastItemBottom)) {
                // The condition matches the one in getItemOffsets, so mOutRect.bottom has just
                // been set for this child and the line fills the bottom mWidth of the gap.
                canvas.drawRect(child.getLeft() + mMarginLeft,
                        child.getBottom() + mOutRect.bottom - mWidth,
                        child.getRight() - mMarginRight,
                        child.getBottom() + mOutRect.bottom,
                        mPaint);
            }

        }
    }

    /**
     * 绘制水平方向的divider
     */
    private void drawHorizontal(Canvas canvas, RecyclerView parent, RecyclerView.State state) {
        int childCount = parent.getChildCount();
        RecyclerView.Adapter adapter = parent.getAdapter();
        if (adapter == null) {
            return;
        }
        int itemCount = adapter.getItemCount();

        for (int i = 0; i < childCount; i++) {
            View child = parent.getChildAt(i);
            int index = parent.getChildAdapterPosition(child);
            getItemOffsets(mOutRect, child, parent, state);

            // Decoration of item left
            if (index == 0 && mFirstItemTop) {
                // Leading line at the left of the first item's gap, shortened by the top and
                // bottom margins.
                canvas.drawRect(child.getLeft() - mOutRect.left,
                        child.getTop() + mMarginTop,
                        child.getLeft() - mOutRect.left + mWidth,
                        child.getBottom() - mMarginBottom,
                        mPaint);
            }

            // Decoration of item right
            if (index < itemCount - 1 || (index == itemCount - 1 && mLastItemBottom)) {
                // Trailing line at the far right of the gap, drawn under the same condition that
                // reserved it.
                canvas.drawRect(child.getRight() + mOutRect.right - mWidth,
                        child.getTop() + mMarginTop,
                        child.getRight() + mOutRect.right,
                        child.getBottom() - mMarginBottom,
                        mPaint);
            }
        }
    }
}
