// Stand-in for RollingTextView (com.yy.mobile.rollingtextview): a text view whose characters roll, like a
// counter, from the old text to the new one.
package com.yy.mobile.rollingtextview;

import android.animation.Animator;
import android.animation.ValueAnimator;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.animation.Interpolator;

import com.yy.mobile.rollingtextview.strategy.CharOrderStrategy;
import com.yy.mobile.rollingtextview.strategy.Direction;
import com.yy.mobile.rollingtextview.strategy.Strategy;

import java.util.ArrayList;
import java.util.List;

/**
 * The old and new text are lined up at their right ends. Over the animation each character
 * position passes through the characters the strategy lists for it, and its width follows. The
 * XML attributes are those of R.styleable.RollingTextView.
 */
public class RollingTextView extends View {

    private final Paint mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final ValueAnimator mAnimator = ValueAnimator.ofFloat(0f, 1f);
    private final List<String> mCharOrders = new ArrayList<>();
    /**
     * The default strategy here is SameDirectionAnimation rolling down, unlike the library, whose
     * default is Strategy.NormalAnimation(); code that relies on the default may roll differently
     * with the real view.
     */
    private CharOrderStrategy mCharStrategy = Strategy.SameDirectionAnimation(Direction.SCROLL_DOWN);
    private int mGravity = Gravity.START | Gravity.TOP;
    private String mText = "";
    // Characters each position passes through, from the old text to the current one.
    private List<List<Character>> mColumns = new ArrayList<>();
    private float mProgress = 1f;

    /**
     * This stub has only the constructor that XML inflation uses, unlike the library, whose
     * constructor also takes just a Context (its extra arguments have defaults), so creating the
     * view in code works only with the library.
     */
    public RollingTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        mPaint.setTextSize(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 14, getResources().getDisplayMetrics()));
        mPaint.setColor(0xFF000000);
        mAnimator.setDuration(750);
        mAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                mProgress = animation.getAnimatedFraction();
                invalidate();
            }
        });

        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.RollingTextView);
        int appearance = a.getResourceId(R.styleable.RollingTextView_android_textAppearance, 0);
        if (appearance != 0) {
            // Sorted by attribute id, as the lookup requires.
            TypedArray appearanceValues = context.obtainStyledAttributes(appearance,
                    new int[]{android.R.attr.textSize, android.R.attr.textColor});
            mPaint.setTextSize(appearanceValues.getDimension(0, mPaint.getTextSize()));
            mPaint.setColor(appearanceValues.getColor(1, mPaint.getColor()));
            appearanceValues.recycle();
        }
        mPaint.setTextSize(a.getDimension(R.styleable.RollingTextView_android_textSize, mPaint.getTextSize()));
        mPaint.setColor(a.getColor(R.styleable.RollingTextView_android_textColor, mPaint.getColor()));
        int textStyle = a.getInt(R.styleable.RollingTextView_android_textStyle, Typeface.NORMAL);
        mPaint.setTypeface(Typeface.create(Typeface.DEFAULT, textStyle));
        mGravity = a.getInt(R.styleable.RollingTextView_android_gravity, mGravity);
        float shadowRadius = a.getFloat(R.styleable.RollingTextView_android_shadowRadius, 0);
        if (shadowRadius > 0) {
            mPaint.setShadowLayer(shadowRadius,
                    a.getFloat(R.styleable.RollingTextView_android_shadowDx, 0),
                    a.getFloat(R.styleable.RollingTextView_android_shadowDy, 0),
                    a.getColor(R.styleable.RollingTextView_android_shadowColor, 0));
        }
        mAnimator.setDuration(a.getInt(R.styleable.RollingTextView_duration, (int) mAnimator.getDuration()));
        CharSequence text = a.getText(R.styleable.RollingTextView_android_text);
        a.recycle();
        if (text != null) {
            mText = text.toString();
            mColumns = columns("", mText);
        }
    }

    /**
     * Rolls from the text shown to text; every call rolls, the text already set too, as the
     * library does once a text shows.
     */
    public void setText(CharSequence text) {
        String newText = text == null ? "" : text.toString();
        mColumns = columns(mText, newText);
        mText = newText;
        mProgress = 0f;
        requestLayout();
        if (mAnimator.isRunning()) {
            // Ends the previous roll; its listeners may already set the next text.
            mAnimator.cancel();
        }
        if (!mAnimator.isRunning()) {
            mAnimator.start();
        }
    }

    private List<List<Character>> columns(String from, String to) {
        int length = Math.max(from.length(), to.length());
        List<List<Character>> columns = new ArrayList<>();
        for (int i = 0; i < length; i++) {
            int fromIndex = i - (length - from.length());
            int toIndex = i - (length - to.length());
            char source = fromIndex >= 0 ? from.charAt(fromIndex) : CharOrderStrategy.EMPTY;
            char target = toIndex >= 0 ? to.charAt(toIndex) : CharOrderStrategy.EMPTY;
            columns.add(mCharStrategy.findCharOrder(source, target, mCharOrders));
        }
        return columns;
    }

    public void setAnimationDuration(long duration) {
        mAnimator.setDuration(duration);
    }

    public void setCharStrategy(CharOrderStrategy charStrategy) {
        mCharStrategy = charStrategy;
    }

    /**
     * Characters listed here roll through one another in this order.
     */
    public void addCharOrder(CharSequence order) {
        mCharOrders.add(order.toString());
    }

    public void setAnimationInterpolator(Interpolator interpolator) {
        mAnimator.setInterpolator(interpolator);
    }

    public void addAnimatorListener(Animator.AnimatorListener listener) {
        mAnimator.addListener(listener);
    }

    private float charWidth(char c) {
        return c == CharOrderStrategy.EMPTY ? 0 : mPaint.measureText(String.valueOf(c));
    }

    /**
     * Width of a position at the animation's progress, between the widths of the two characters
     * it is passing.
     */
    private float columnWidth(List<Character> column, float progress) {
        float position = progress * (column.size() - 1);
        int index = (int) position;
        if (index >= column.size() - 1) {
            return charWidth(column.get(column.size() - 1));
        }
        float fraction = position - index;
        return charWidth(column.get(index)) * (1 - fraction) + charWidth(column.get(index + 1)) * fraction;
    }

    private float textWidth(float progress) {
        float width = 0;
        for (List<Character> column : mColumns) {
            width += columnWidth(column, progress);
        }
        return width;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        Paint.FontMetrics fm = mPaint.getFontMetrics();
        int width = (int) Math.ceil(Math.max(textWidth(0f), textWidth(1f))) + getPaddingLeft() + getPaddingRight();
        int height = (int) Math.ceil(fm.descent - fm.ascent) + getPaddingTop() + getPaddingBottom();
        setMeasuredDimension(resolveSize(width, widthMeasureSpec), resolveSize(height, heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        Paint.FontMetrics fm = mPaint.getFontMetrics();
        float lineHeight = fm.descent - fm.ascent;
        Rect container = new Rect(getPaddingLeft(), getPaddingTop(),
                getWidth() - getPaddingRight(), getHeight() - getPaddingBottom());
        Rect line = new Rect();
        Gravity.apply(mGravity, (int) Math.ceil(textWidth(mProgress)), (int) Math.ceil(lineHeight),
                container, line, getLayoutDirection());
        canvas.save();
        canvas.clipRect(line.left, line.top, getWidth(), line.bottom);
        float baseline = line.top - fm.ascent;
        // Down: the next character comes from above; up: from below.
        float step = mCharStrategy.getDirection() == Direction.SCROLL_DOWN ? lineHeight : -lineHeight;
        float x = line.left;
        for (List<Character> column : mColumns) {
            float position = mProgress * (column.size() - 1);
            int index = Math.min((int) position, column.size() - 1);
            float fraction = position - index;
            drawChar(canvas, column.get(index), x, baseline + fraction * step);
            if (index + 1 < column.size()) {
                drawChar(canvas, column.get(index + 1), x, baseline + (fraction - 1) * step);
            }
            x += columnWidth(column, mProgress);
        }
        canvas.restore();
    }

    private void drawChar(Canvas canvas, char c, float x, float baseline) {
        if (c != CharOrderStrategy.EMPTY) {
            canvas.drawText(String.valueOf(c), x, baseline, mPaint);
        }
    }
}
