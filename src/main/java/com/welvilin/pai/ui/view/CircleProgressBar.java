/*
 * Draws a ring inside the view's padding: a faint full track, and over it an arc that starts at
 * the top and sweeps clockwise in proportion to progress over maximum. Each setter stores its
 * value and redraws right away. Both strokes are 2dp wide.
 */
package com.welvilin.pai.ui.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.support.annotation.ColorInt;
import android.util.AttributeSet;
import android.view.View;

/**
 * Ring that fills clockwise from the top as progress rises towards the maximum, over a faint full
 * ring.
 */
public class CircleProgressBar extends View {

    private final Paint mTrackPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint mProgressPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF mOval = new RectF();
    private int mMaxProgress = 100;
    private int mProgress;

    public CircleProgressBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Converts 2dp to pixels, so a density of 3 gives 6px.
        float strokeWidth = 2 * getResources().getDisplayMetrics().density;
        mTrackPaint.setStyle(Paint.Style.STROKE);
        mTrackPaint.setStrokeWidth(strokeWidth);
        mTrackPaint.setColor(0x33FFFFFF);
        mProgressPaint.setStyle(Paint.Style.STROKE);
        mProgressPaint.setStrokeWidth(strokeWidth);
        // Round caps make each arc end reach half a stroke past its angle.
        mProgressPaint.setStrokeCap(Paint.Cap.ROUND);
        mProgressPaint.setColor(0xFFFFFFFF);
    }

    public void setProgressColor(@ColorInt int color) {
        mProgressPaint.setColor(color);
        invalidate();
    }

    public void setMaxProgress(int maxProgress) {
        mMaxProgress = maxProgress;
        invalidate();
    }

    public void setProgress(int progress) {
        mProgress = progress;
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // The stroke is centred on the oval's edge, so insetting by half its width keeps the ring
        // inside the padding. A 100px view with no padding and a 6px stroke gives an oval from 3
        // to 97.
        float inset = mProgressPaint.getStrokeWidth() / 2;
        mOval.set(getPaddingLeft() + inset, getPaddingTop() + inset,
                getWidth() - getPaddingRight() - inset, getHeight() - getPaddingBottom() - inset);
        canvas.drawArc(mOval, 0, 360, false, mTrackPaint);
        // A maximum of zero or less draws only the track, which also keeps the division below from
        // using zero.
        if (mMaxProgress > 0) {
            // Progress above the maximum is capped at a full ring. 25 of 100 sweeps 90°, from -90
            // (the top) to 0 (three o'clock).
            canvas.drawArc(mOval, -90, 360f * Math.min(mProgress, mMaxProgress) / mMaxProgress, false, mProgressPaint);
        }
    }
}
