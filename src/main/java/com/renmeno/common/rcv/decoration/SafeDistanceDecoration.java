/*
 * Adds outer padding around a RecyclerView's contents by giving insets only to items on its
 * outside edges, and draws nothing. In a GridLayoutManager the first row gets the top value, the
 * last row the bottom value, the first column the left value and the last column the right value,
 * with columns read as position % spanCount. In a vertical LinearLayoutManager every item gets
 * left and right, and only the first and last items get top and bottom; horizontal lists swap
 * these roles.
 */
package com.renmeno.common.rcv.decoration;

import android.graphics.Rect;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

public class SafeDistanceDecoration extends RecyclerView.ItemDecoration {

    private final int mLeft;
    private final int mTop;
    private final int mRight;
    private final int mBottom;

    /**
     * Public, so the decoration can be made with new as well as through Builder.build().
     */
    public SafeDistanceDecoration(Builder builder) {
        mLeft = builder.mLeft;
        mTop = builder.mTop;
        mRight = builder.mRight;
        mBottom = builder.mBottom;
    }

    public static class Builder {
        private int mLeft = 0;
        private int mTop = 0;
        private int mRight = 0;
        private int mBottom = 0;

        public Builder setLeft(int left) {
            mLeft = left;
            return this;
        }

        public Builder setTop(int top) {
            mTop = top;
            return this;
        }

        public Builder setRight(int right) {
            mRight = right;
            return this;
        }

        public Builder setBottom(int bottom) {
            mBottom = bottom;
            return this;
        }

        public SafeDistanceDecoration build() {
            return new SafeDistanceDecoration(this);
        }
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        int position = parent.getChildAdapterPosition(view);
        RecyclerView.Adapter adapter = parent.getAdapter();
        if (adapter == null) {
            return;
        }
        RecyclerView.LayoutManager manager = parent.getLayoutManager();
        // Grid is tested first because GridLayoutManager is a subclass of LinearLayoutManager;
        // with the branches reversed, grids would take the list path.
        if (manager instanceof GridLayoutManager) {
            int spanCount = ((GridLayoutManager) manager).getSpanCount();
            // Example with 3 spans and 7 items: positions 0 to 2 get top, only 6 gets bottom, 0, 3
            // and 6 get left, and 2 and 5 get right.
            if (isFirstRow(position, spanCount)) {
                outRect.top = mTop;
            }
            if (isLastRow(position, adapter.getItemCount(), spanCount)) {
                outRect.bottom = mBottom;
            }
            if (position % spanCount == 0) {
                outRect.left = mLeft;
            }
            if (position % spanCount == (spanCount - 1)) {
                outRect.right = mRight;
            }
        } else if (manager instanceof LinearLayoutManager) {
            if (((LinearLayoutManager) manager).getOrientation() == LinearLayoutManager.VERTICAL) {
                outRect.left = mLeft;
                outRect.right = mRight;
                // Top goes only to the first item and bottom only to the last; a single item gets
                // both.
                if (position == 0) {
                    outRect.top = mTop;
                }
                if (position == adapter.getItemCount() - 1) {
                    outRect.bottom = mBottom;
                }
            } else if (((LinearLayoutManager) manager).getOrientation() == LinearLayoutManager.HORIZONTAL) {
                outRect.top = mTop;
                outRect.bottom = mBottom;
                if (position == 0) {
                    outRect.left = mLeft;
                }
                if (position == adapter.getItemCount() - 1) {
                    outRect.right = mRight;
                }
            }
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
        // The last row starts at (ceil(itemCount / spanCount) - 1) * spanCount; with 7 items and 3
        // spans that start is 6.
        return (position >= (int) (Math.ceil((double) itemCount / spanCount) - 1) * spanCount);
    }

    /**
     * 判断是否为首行
     *
     * @param position  索引
     * @param spanCount 列数
     */
    private boolean isFirstRow(int position, int spanCount) {
        return position < spanCount;
    }
}
