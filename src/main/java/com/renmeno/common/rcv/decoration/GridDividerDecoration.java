/*
 * Spaces and paints dividers between the cells of a grid laid out by a vertical GridLayoutManager.
 * A Builder collects the column gap, the outer edge widths, the row gap, the colour and an offset
 * switch, and the built decoration keeps those values fixed. getItemOffsets splits each span's
 * width into a left and a right inset so that the column gaps come out at the requested width
 * while every cell keeps the same content width, then adds top and bottom insets by row.
 * drawVertical rebuilds the same per-column table, asks getItemOffsets for each visible child's
 * insets and paints four strips around the child, over the items. Columns are read as position %
 * spanCount, so each item is taken to fill one span.
 */
package com.renmeno.common.rcv.decoration;

import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class GridDividerDecoration extends RecyclerView.ItemDecoration {

    /**
     * Scratch rect that drawVertical reuses to receive each child's insets from getItemOffsets. It
     * is never written while mOffset is false, so it then stays all zero and the strips are
     * painted inside the child's own bounds.
     */
    private final Rect mOutRect = new Rect();
    private final Paint mPaint = new Paint();

    /**
     * Gap between two neighbouring columns; the two widths below are the outer gaps to the left of
     * column 0 and to the right of the last column.
     */
    private final int mColumnWidth;
    private final int mFirstColumnLeftWidth;
    private final int mLastColumnRightWidth;
    /**
     * Gap below every row except the last one; the first row's top and the last row's bottom use
     * their own widths.
     */
    private final int mRowWidth;
    private final int mFirstRowTopWidth;
    private final int mLastRowBottomWidth;
    /**
     * When false, getItemOffsets adds no space and only painting happens; the Builder default is
     * false.
     */
    private final boolean mOffset;

    private static final String LEFT = "left";

    private static final String TOP = "top";

    private static final String RIGHT = "right";

    private static final String BOTTOM = "bottom";

    private GridDividerDecoration(Builder builder) {
        mColumnWidth = builder.mColumnWidth;
        mFirstColumnLeftWidth = builder.mFirstColumnLeftWidth;
        mLastColumnRightWidth = builder.mLastColumnRightWidth;
        mRowWidth = builder.mRowWidth;
        mFirstRowTopWidth = builder.mFirstRowTopWidth;
        mLastRowBottomWidth = builder.mLastRowBottomWidth;
        mOffset = builder.mOffset;

        mPaint.setAntiAlias(true);
        mPaint.setColor(builder.mColor);
    }

    public static class Builder {

        private int mColumnWidth = 0;
        private int mFirstColumnLeftWidth = 0;
        private int mLastColumnRightWidth = 0;
        private int mRowWidth = 0;
        private int mFirstRowTopWidth = 0;
        private int mLastRowBottomWidth = 0;
        private int mColor = Color.TRANSPARENT;
        private boolean mOffset = false;

        /**
         * Sets the inner gap and both outer column edges, so call it before
         * setFirstColumnLeftWidth or setLastColumnRightWidth, or their values are overwritten.
         */
        public Builder setColumnWidth(int columnWidth) {
            mColumnWidth = columnWidth;
            mFirstColumnLeftWidth = columnWidth;
            mLastColumnRightWidth = columnWidth;
            return this;
        }

        public Builder setFirstColumnLeftWidth(int firstColumnLeftWidth) {
            mFirstColumnLeftWidth = firstColumnLeftWidth;
            return this;
        }

        public Builder setLastColumnRightWidth(int lastColumnRightWidth) {
            mLastColumnRightWidth = lastColumnRightWidth;
            return this;
        }

        /**
         * Sets the row gap and both outer row edges, so call it before the first-row and last-row
         * setters, or their values are lost.
         */
        public Builder setRowWidth(int rowWidth) {
            mRowWidth = rowWidth;
            mFirstRowTopWidth = rowWidth;
            mLastRowBottomWidth = rowWidth;
            return this;
        }

        public Builder setFirstRowTopWidth(int firstRowTopWidth) {
            mFirstRowTopWidth = firstRowTopWidth;
            return this;
        }

        public Builder setLastRowBottomWidth(int lastRowBottomWidth) {
            mLastRowBottomWidth = lastRowBottomWidth;
            return this;
        }

        public Builder setColor(int color) {
            mColor = color;
            return this;
        }

        public Builder setOffset(boolean offset) {
            mOffset = offset;
            return this;
        }

        public GridDividerDecoration build() {
            return new GridDividerDecoration(this);
        }
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        // Each guard below returns with outRect untouched, and a horizontal grid falls through the
        // orientation check with no insets at all.
        if (!mOffset) {
            return;
        }
        // GridLayoutManager().setOrientation(int orientation) 通过该方法设置的内容
        if (!(parent.getLayoutManager() instanceof GridLayoutManager)) {
            return;
        }
        RecyclerView.Adapter adapter = parent.getAdapter();
        if (adapter == null) {
            return;
        }
        int position = parent.getChildAdapterPosition(view);
        if (position == RecyclerView.NO_POSITION) {
            return;
        }
        int spanCount = ((GridLayoutManager) parent.getLayoutManager()).getSpanCount();
        if (((GridLayoutManager) parent.getLayoutManager()).getOrientation() == GridLayoutManager.VERTICAL) {
            // 计算每个格子的宽度
            int containerWidth = parent.getWidth();
            // Width of one span as the grid lays it out; each column's left and right insets
            // together equal containerItemWidth minus cellWidth.
            int containerItemWidth = containerWidth / spanCount;
            // 去掉内容，剩下的宽度，将他们平均分配给每列
            int emptyWidth = containerWidth - (mFirstColumnLeftWidth + mLastColumnRightWidth + mColumnWidth * (spanCount + 1 - 2));
            int cellWidth = emptyWidth / spanCount;
            // 上一列的右边距离
            int lastRight = 0;

            List<Map<String, Integer>> list = new ArrayList<>();
            for (int i = 0; i < spanCount; i++) {
                // 计算左边距离
                int left = 0;
                if (i == 0) {
                    left = mFirstColumnLeftWidth;
                } else {
                    // A column's left inset is the gap minus the right inset the previous column
                    // already takes, so each inner gap adds up to mColumnWidth. Example: width
                    // 900, 3 spans, edges 0 and gap 30 give cellWidth 840 / 3 = 280 and span 300,
                    // so the columns get (0,20), (10,10) and (20,0).
                    left = mColumnWidth - lastRight;
                }
                // 计算右边距离 每列宽度 减去 内容的宽度，减去 左边距离
                lastRight = containerItemWidth - cellWidth - left;
                Map<String, Integer> map = new HashMap<>();
                map.put(LEFT, left);
                map.put(RIGHT, lastRight);
                list.add(map);
            }

            // Only positions below spanCount get a top inset, so the space between rows comes only
            // from each row's bottom inset.
            int top = isFirstRow(position, spanCount) ? mFirstRowTopWidth : 0;
            // The last row takes mLastRowBottomWidth and every other row takes mRowWidth.
            int bottom = isLastRow(position, adapter.getItemCount(), spanCount) ? mLastRowBottomWidth : mRowWidth;

            // position % spanCount picks this item's column entry from the table.
            outRect.set(list.get(position % spanCount).get(LEFT), top, list.get(position % spanCount).get(RIGHT), bottom);
        }
    }

    @Override
    public void onDrawOver(Canvas c, RecyclerView parent, RecyclerView.State state) {
        if (!(parent.getLayoutManager() instanceof GridLayoutManager)) {
            return;
        }
        // Only vertical grids are painted, the one orientation that getItemOffsets fills.
        if (((GridLayoutManager) parent.getLayoutManager()).getOrientation() == GridLayoutManager.VERTICAL) {
            drawVertical(c, parent, state);
        }
    }

    private void drawVertical(Canvas canvas, RecyclerView parent, RecyclerView.State state) {
        if (!(parent.getLayoutManager() instanceof GridLayoutManager)) {
            return;
        }
        int childCount = parent.getChildCount();
        RecyclerView.Adapter adapter = parent.getAdapter();
        int spanCount = ((GridLayoutManager) parent.getLayoutManager()).getSpanCount();
        // 计算每个格子的宽度
        int containerWidth = parent.getWidth();
        // Same column table as in getItemOffsets, rebuilt here so the strip widths match the
        // reserved insets.
        int containerItemWidth = containerWidth / spanCount;
        // 去掉内容，剩下的宽度，将他们平均分配给每列
        int emptyWidth = containerWidth - (mFirstColumnLeftWidth + mLastColumnRightWidth + mColumnWidth * (spanCount + 1 - 2));
        int cellWidth = emptyWidth / spanCount;
        // 上一列的右边距离
        int lastRight = 0;

        List<Map<String, Integer>> list = new ArrayList<>();
        for (int i = 0; i < spanCount; i++) {
            // 计算左边距离
            int left = 0;
            if (i == 0) {
                left = mFirstColumnLeftWidth;
            } else {
                left = mColumnWidth - lastRight;
            }
            // 计算右边距离 每列宽度 减去 内容的宽度，减去 左边距离
            lastRight = containerItemWidth - cellWidth - left;
            Map<String, Integer> map = new HashMap<>();
            map.put(LEFT, left);
            map.put(RIGHT, lastRight);
            list.add(map);
        }

        for (int i = 0; i < childCount; i++) {
            View child = parent.getChildAt(i);
            int index = parent.getChildAdapterPosition(child);
            // Children with no adapter position, such as items that are being removed, are
            // skipped.
            if (index == RecyclerView.NO_POSITION) {
                continue;
            }
            // Fills mOutRect with this child's insets, so the strips below start at the outer edge
            // of the space reserved around it.
            getItemOffsets(mOutRect, child, parent, state);

            // Decoration of item left
            int top = isFirstRow(index, spanCount) ? mFirstRowTopWidth : 0;
            // Same row rule as in getItemOffsets, which gives the height of the bottom strip.
            int bottom = isLastRow(index, adapter.getItemCount(), spanCount) ? mLastRowBottomWidth : mRowWidth;
            // Left and right strips are only as tall as the child. The top and bottom strips are
            // widened by the column's left and right insets so they also cover the corners, and
            // the top strip is mFirstRowTopWidth tall in the first row and zero tall elsewhere.
            canvas.drawRect(child.getLeft() - mOutRect.left,
                    child.getTop(),
                    child.getLeft() - mOutRect.left + list.get(index % spanCount).get(LEFT),
                    child.getBottom(),
                    mPaint);

            // Decoration of item top
            canvas.drawRect(child.getLeft() - list.get(index % spanCount).get(LEFT),
                    child.getTop() - mOutRect.top,
                    child.getRight() + list.get(index % spanCount).get(RIGHT),
                    child.getTop() - mOutRect.top + top,
                    mPaint);

            // Decoration of item right
            canvas.drawRect(child.getRight() + mOutRect.right - list.get(index % spanCount).get(RIGHT),
                    child.getTop(),
                    child.getRight() + mOutRect.right,
                    child.getBottom(),
                    mPaint);

            // Decoration of item bottom
            canvas.drawRect(child.getLeft() - list.get(index % spanCount).get(LEFT),
                    child.getBottom() + mOutRect.bottom - bottom,
                    child.getRight() + list.get(index % spanCount).get(RIGHT),
                    child.getBottom() + mOutRect.bottom,
                    mPaint);
        }
    }

    /**
     * 判断是否为末行
     *
     * @param position  索引
     * @param itemCount 总数
     * @param spanCount 列数
     */
    private boolean isLastRow(int position, int itemCount, int spanCount) {
        // Compares position with the start index of the last row, (ceil(itemCount / spanCount) -
        // 1) * spanCount. With 10 items and 3 spans that is 3 * 3 = 9, so only position 9 counts;
        // with 0 items it is -spanCount, so every position counts.
        return (position >= (int) (Math.ceil((double) itemCount / spanCount) - 1) * spanCount);
    }

    /**
     * 判断是否为首行
     *
     * @param position  索引
     * @param spanCount 列数
     */
    private boolean isFirstRow(int position, int spanCount) {
        // Positions 0 to spanCount - 1 form the first row.
        return position < spanCount;
    }
}
