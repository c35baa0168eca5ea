/*
 * Draws group headers above the items of a RecyclerView and pins the current group's header to the
 * top while scrolling, pushing it up when the next group's header arrives. A subclass names each
 * position's group through getStickyHeaderName, and an empty name means no header. getItemOffsets
 * reserves height pixels above each item whose name differs from the item spanCount positions
 * earlier. onDrawOver paints a filled band with the name over that space. spanCount lets a grid
 * compare an item with the one directly above it, as long as each item fills one span.
 */
package com.renmeno.common.rcv.decoration;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;

public abstract class StickyDecoration extends RecyclerView.ItemDecoration {

    /**
     * Band height in pixels, used both for the gap reserved above a group's first row and for the
     * painted header.
     */
    private int height;

    private final int backgroundColor;

    private final int textColor;

    private final float textSize;

    private final int textMarginLeft;

    private final Paint paint = new Paint();

    private final Rect textBounds = new Rect();

    /**
     * Items per row; names are compared at position - spanCount, the item above in the same
     * column.
     */
    private int spanCount;

    public StickyDecoration(Builder builder) {
        height = builder.height;
        backgroundColor = builder.backgroundColor;
        textColor = builder.textColor;
        textSize = builder.textSize;
        textMarginLeft = builder.textMarginLeft;
        spanCount = builder.spanCount;

        paint.setAntiAlias(true);
        paint.setTextSize(textSize);
    }

    /**
     * Returns the group name for a position, where null or empty means no header. It is also
     * called with position + spanCount, so it can receive positions past the last item and must
     * answer for them.
     */
    public abstract String getStickyHeaderName(int position);

    @Override
    public void onDraw(Canvas c, RecyclerView parent, RecyclerView.State state) {
        super.onDraw(c, parent, state);
    }

    @Override
    public void onDrawOver(Canvas c, RecyclerView parent, RecyclerView.State state) {
        // Headers span the full width of the RecyclerView, from 0 to its width.
        int recyclerViewLeft = 0;
        int recyclerViewRight = parent.getWidth();
        int childCount = parent.getChildCount();
        for (int i = 0; i < childCount; i++) {
            View view = parent.getChildAt(i);
            int position = parent.getChildAdapterPosition(view);
            String sticker = getStickyHeaderName(position);
            if (TextUtils.isEmpty(sticker)) {
                continue;
            }
            // Should draw sticky view
            if (position < spanCount || i < spanCount) {
                // Children in the list's first row or the first visible row carry the pinned
                // header. Its lower edge sits at the child's top but never above height, so the
                // band stays on screen between 0 and height once the child scrolls under the top.
                int top = Math.max(view.getTop(), height);
                View nextView = parent.getChildAt(spanCount + i);
                String nextSticker = getStickyHeaderName(position + spanCount);
                // If the child one row below belongs to another group, the band is pushed up so
                // its lower edge stops where that child's gap begins. Example: height 100, first
                // child top -40 and next group's child top 150 give top 100, then 50, so the band
                // runs from -50 to 50.
                if (nextView != null && !TextUtils.equals(sticker, nextSticker)) {
                    if (top > nextView.getTop() - height) {
                        top = nextView.getTop() - height;
                    }
                }
                // bottom holds the band's upper edge, height pixels above top.
                int bottom = top - height;
                // The colour is set before each draw because one Paint serves both the band and
                // the text.
                paint.setColor(backgroundColor);
                c.drawRect(recyclerViewLeft, bottom, recyclerViewRight, top, paint);

                paint.setColor(textColor);
                paint.getTextBounds(sticker, 0, sticker.length(), textBounds);
                // Putting the baseline at the band's middle plus half the measured text height
                // centres the text. With height 100, top 100 and a 30-pixel bound, the baseline
                // lands at 65.
                c.drawText(sticker,
                        recyclerViewLeft + textMarginLeft,
                        top - (height / 2f) + (textBounds.height() / 2f), paint);
            } else {// Should check if need move sticky view
                // Further down, a header is drawn only on the first row of a new group, in the gap
                // getItemOffsets reserved above it, with the same push-up clamp.
                if (!TextUtils.equals(sticker, getStickyHeaderName(position - spanCount))) {
                    int top = Math.max(view.getTop(), height);
                    View nextView = parent.getChildAt(spanCount + i);
                    String nextSticker = getStickyHeaderName(position + spanCount);
                    if (nextView != null && !TextUtils.equals(sticker, nextSticker)) {
                        if (top > nextView.getTop() - height) {
                            top = nextView.getTop() - height;
                        }
                    }
                    int bottom = top - height;
                    paint.setColor(backgroundColor);
                    c.drawRect(recyclerViewLeft, bottom, recyclerViewRight, top, paint);

                    paint.setColor(textColor);
                    paint.getTextBounds(sticker, 0, sticker.length(), textBounds);
                    c.drawText(sticker,
                            recyclerViewLeft + textMarginLeft,
                            top - (height / 2f) + (textBounds.height() / 2f), paint);
                }
            }
        }
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        int position = parent.getChildAdapterPosition(view);
        String sticker = getStickyHeaderName(position);
        if (TextUtils.isEmpty(sticker)) {
            return;
        }
        // Uses the same group-start rule as onDrawOver, so bands are painted only where space was
        // reserved: the first spanCount positions always, and any other position whose name
        // differs from the one spanCount earlier.
        if (position < spanCount) {
            outRect.top = height;
        } else {
            if (!TextUtils.equals(sticker, getStickyHeaderName(position - spanCount))) {
                outRect.top = height;
            }
        }
    }

    public static class Builder {

        /**
         * Defaults are a 100-pixel band, a background of 0 (fully transparent), opaque black text,
         * 36-pixel text and one item per row.
         */
        private int height = 100;
        private int backgroundColor = 0;
        private int textColor = 0xFF000000;
        private float textSize = 36f;
        private int textMarginLeft = 0;
        private int spanCount = 1;

        public Builder setHeight(int height) {
            this.height = height;
            return this;
        }

        public Builder setBackgroundColor(int backgroundColor) {
            this.backgroundColor = backgroundColor;
            return this;
        }

        public Builder setTextColor(int textColor) {
            this.textColor = textColor;
            return this;
        }

        public Builder setTextSize(float textSize) {
            this.textSize = textSize;
            return this;
        }

        public Builder setTextMarginLeft(int textMarginLeft) {
            this.textMarginLeft = textMarginLeft;
            return this;
        }

        public Builder setSpanCount(int spanCount) {
            this.spanCount = spanCount;
            return this;
        }
    }
}
