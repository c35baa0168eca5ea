// Stand-in for Android-PickerView's wheelview (com.contrarywind.view.WheelView): a vertical wheel of text items.
package com.contrarywind.view;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.MotionEvent;
import android.view.View;

import java.util.ArrayList;
import java.util.List;

/**
 * Shows a few items around the selected one, which sits between two divider lines with the
 * label after it. Dragging turns the wheel; on release it settles on the nearest item and tells
 * the OnItemSelectedListener.
 */
public class WheelView extends View {

    private static final int VISIBLE_ITEMS = 5;

    private final Paint mTextPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint mDividerPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private List<String> mItems = new ArrayList<>();
    private String mLabel = "";
    private float mLineSpacingMultiplier = 1.6f;
    // Selected position in items; fractional while the wheel turns.
    private float mPosition;
    private float mLastY;
    private ValueAnimator mSettle;
    private OnItemSelectedListener mListener;

    public WheelView(Context context) {
        this(context, null);
    }

    public WheelView(Context context, AttributeSet attrs) {
        super(context, attrs);
        mTextPaint.setTextAlign(Paint.Align.CENTER);
        mDividerPaint.setColor(0xFFD5D5D5);
        mDividerPaint.setStrokeWidth(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 1,
                getResources().getDisplayMetrics()));
        setTextSize(18);
    }

    public void setItems(List<String> items) {
        mItems = items;
        mPosition = Math.max(0, Math.min(Math.round(mPosition), items.size() - 1));
        requestLayout();
        invalidate();
    }

    public void setCurrentItem(int index) {
        if (mSettle != null) {
            mSettle.cancel();
        }
        mPosition = Math.max(0, Math.min(index, mItems.size() - 1));
        invalidate();
    }

    public int getCurrentItem() {
        return Math.max(0, Math.min(Math.round(mPosition), mItems.size() - 1));
    }

    public void setLabel(String label) {
        mLabel = label == null ? "" : label;
        invalidate();
    }

    /**
     * Text size in sp.
     */
    public void setTextSize(float size) {
        mTextPaint.setTextSize(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, size,
                getResources().getDisplayMetrics()));
        requestLayout();
        invalidate();
    }

    public void setLineSpacingMultiplier(float lineSpacingMultiplier) {
        mLineSpacingMultiplier = lineSpacingMultiplier;
        requestLayout();
        invalidate();
    }

    public void setDividerColor(int dividerColor) {
        mDividerPaint.setColor(dividerColor);
        invalidate();
    }

    public void setOnItemSelectedListener(OnItemSelectedListener listener) {
        mListener = listener;
    }

    private float itemHeight() {
        Paint.FontMetrics fm = mTextPaint.getFontMetrics();
        // Where no font is measured (the JVM host reports empty metrics), a line is the text size.
        float line = fm.descent - fm.ascent > 0 ? fm.descent - fm.ascent : mTextPaint.getTextSize();
        return line * mLineSpacingMultiplier;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int height = (int) (itemHeight() * VISIBLE_ITEMS) + getPaddingTop() + getPaddingBottom();
        float textWidth = 0;
        for (String item : mItems) {
            textWidth = Math.max(textWidth, mTextPaint.measureText(item + mLabel));
        }
        int width = (int) textWidth + getPaddingLeft() + getPaddingRight();
        setMeasuredDimension(resolveSize(width, widthMeasureSpec), resolveSize(height, heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float itemHeight = itemHeight();
        float centerY = getPaddingTop() + (getHeight() - getPaddingTop() - getPaddingBottom()) / 2f;
        float centerX = getWidth() / 2f;
        Paint.FontMetrics fm = mTextPaint.getFontMetrics();
        float baselineShift = -(fm.ascent + fm.descent) / 2;
        int first = (int) Math.floor(mPosition - VISIBLE_ITEMS / 2f);
        int last = (int) Math.ceil(mPosition + VISIBLE_ITEMS / 2f);
        int selected = getCurrentItem();
        for (int i = Math.max(0, first); i <= Math.min(last, mItems.size() - 1); i++) {
            float y = centerY + (i - mPosition) * itemHeight;
            // Items fade as they move away from the centre.
            float distance = Math.min(1f, Math.abs(i - mPosition) / (VISIBLE_ITEMS / 2f));
            mTextPaint.setColor(i == selected ? 0xFF2A2A2A : 0xFFA8A8A8);
            mTextPaint.setAlpha((int) (255 * (1 - 0.6f * distance)));
            String text = i == selected ? mItems.get(i) + mLabel : mItems.get(i);
            canvas.drawText(text, centerX, y + baselineShift, mTextPaint);
        }
        canvas.drawLine(0, centerY - itemHeight / 2, getWidth(), centerY - itemHeight / 2, mDividerPaint);
        canvas.drawLine(0, centerY + itemHeight / 2, getWidth(), centerY + itemHeight / 2, mDividerPaint);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (mItems.isEmpty()) {
            return false;
        }
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                if (mSettle != null) {
                    mSettle.cancel();
                }
                mLastY = event.getY();
                getParent().requestDisallowInterceptTouchEvent(true);
                return true;
            case MotionEvent.ACTION_MOVE:
                mPosition -= (event.getY() - mLastY) / itemHeight();
                mPosition = Math.max(0, Math.min(mPosition, mItems.size() - 1));
                mLastY = event.getY();
                invalidate();
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                settle();
                return true;
        }
        return super.onTouchEvent(event);
    }

    private void settle() {
        final int target = getCurrentItem();
        mSettle = ValueAnimator.ofFloat(mPosition, target);
        mSettle.setDuration(150);
        mSettle.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                mPosition = (Float) animation.getAnimatedValue();
                invalidate();
            }
        });
        mSettle.start();
        if (mListener != null) {
            mListener.onItemSelected(target);
        }
    }

    public interface OnItemSelectedListener {
        void onItemSelected(int index);
    }
}
