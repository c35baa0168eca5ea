package com.welvilin.pai.ui.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.support.annotation.ColorInt;
import android.util.AttributeSet;
import android.widget.FrameLayout;

/**
 * Card container: a white rounded card with a soft shadow behind its content. The padding it sets
 * leaves room for the shadow; a shadow colour of 0 draws neither card nor shadow.
 */
public class ShadowLayout extends FrameLayout {

    private static final float SHADOW_RADIUS_DP = 6;
    private static final float CORNER_RADIUS_DP = 8;

    private final Paint mShadowPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF mCard = new RectF();
    private final float mShadowRadius;
    private final float mCornerRadius;
    private int mShadowColor = 0x1A000000;

    public ShadowLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        float density = getResources().getDisplayMetrics().density;
        mShadowRadius = SHADOW_RADIUS_DP * density;
        mCornerRadius = CORNER_RADIUS_DP * density;
        int padding = Math.round(mShadowRadius);
        setPadding(padding, padding, padding, padding);
        setWillNotDraw(false);
        // Shadow layers are drawn only in software on older devices.
        setLayerType(LAYER_TYPE_SOFTWARE, null);
        mShadowPaint.setColor(Color.WHITE);
    }

    public void setShadowColor(@ColorInt int shadowColor) {
        mShadowColor = shadowColor;
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        if (mShadowColor != 0) {
            mCard.set(getPaddingLeft(), getPaddingTop(), getWidth() - getPaddingRight(), getHeight() - getPaddingBottom());
            mShadowPaint.setShadowLayer(mShadowRadius, 0, mShadowRadius / 3, mShadowColor);
            canvas.drawRoundRect(mCard, mCornerRadius, mCornerRadius, mShadowPaint);
        }
        super.onDraw(canvas);
    }
}
