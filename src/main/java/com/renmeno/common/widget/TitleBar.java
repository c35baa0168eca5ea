/*
 * Builds a title bar inside a ConstraintLayout by creating six child views in code and styling
 * them from the TitleBar XML attributes: a text and an image at the start edge, a text and an
 * image at the end edge, a single-line centered title between them, and a thin line along the
 * bottom. The three-argument constructor opens one TypedArray, hands it to each init method in
 * turn, and recycles it after all of them have read from it. Each init method creates its view,
 * sets constraints, margins, padding, content and visibility, then adds it as a child, so the call
 * order also sets the drawing order. Tapping either start-side view calls onBackPressed when the
 * context is an Activity; callers reach the other views through the getters.
 */
package com.renmeno.common.widget;

import android.app.Activity;
import android.content.Context;
import android.content.res.TypedArray;
import android.support.constraint.ConstraintLayout;
import android.support.constraint.ConstraintSet;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.renmeno.common.R;
import com.renmeno.common.util.device.ScreenUtil;

public class TitleBar extends ConstraintLayout {

    /**
     * Child views are created once in the constructor and are never replaced; the getters below
     * hand out the same instances, and the bottom line has no getter.
     */
    private TextView tvLeft;
    private ImageView ivLeft;
    private TextView tvTitle;
    private TextView tvRight;
    private ImageView ivRight;
    private View viewBottomLine;

    /**
     * Maps the integer visibility attributes to View constants by index: 0 visible, 1 invisible, 2
     * gone. This instance field initializer runs after super() returns and before the rest of the
     * constructor body, so the array is ready when the init methods index it.
     */
    private int[] VISIBILITY_FLAGS = new int[]{View.VISIBLE, View.INVISIBLE, View.GONE};

    public TitleBar(Context context) {
        // With null attrs no XML tag supplies values, so every lookup falls back to the coded
        // defaults in the init methods unless the theme provides the attribute.
        this(context, null);
    }

    public TitleBar(Context context, AttributeSet attrs) {
        // A defStyleAttr of 0 means no default style attribute is consulted by the superclass.
        this(context, attrs, 0);
    }

    public TitleBar(final Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // defStyleAttr goes only to super; this lookup passes no default style, so a style given
        // through defStyleAttr does not feed the TitleBar attributes. Views are added in the order
        // the init calls run, so later ones draw over earlier ones: the image over the text on
        // each side, and the bottom line over everything at the bottom edge.
        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.TitleBar);

        // 初始化左文本框
        initTvLeft(context, typedArray);
        // 初始化左图标
        initIvLeft(context, typedArray);
        // 初始化右文本框
        initTvRight(context, typedArray);
        // 初始化右图标
        initIvRight(context, typedArray);
        // 初始化标题文本框
        initTvTitle(context, typedArray);
        // 初始化底部线
        initViewBottomLine(context, typedArray);

        // Must stay after the last init call, because each one reads the array and a recycled
        // TypedArray may not be used again.
        typedArray.recycle();
    }

    /**
     * 初始化左文本框
     */
    private void initTvLeft(final Context context, final TypedArray typedArray) {
        tvLeft = new TextView(context);
        // Tied to the parent's start, top and bottom, so the view is centered vertically in the
        // space left after its top and bottom margins.
        tvLeft.setLayoutParams(new ConstraintLayout.LayoutParams(
                ConstraintLayout.LayoutParams.WRAP_CONTENT, ConstraintLayout.LayoutParams.WRAP_CONTENT) {{
            startToStart = ConstraintSet.PARENT_ID;
            topToTop = ConstraintSet.PARENT_ID;
            bottomToBottom = ConstraintSet.PARENT_ID;

            // Each margin side reads its own attribute first, then the shared leftViewMargin, then
            // 0. Example: leftViewMargin 8px and leftViewMarginStart 16px give start 16 and top,
            // end and bottom 8. ivLeft repeats this lookup, so both start-side views get identical
            // margins.
            setMarginStart(typedArray.getDimensionPixelSize(R.styleable.TitleBar_leftViewMarginStart,
                    typedArray.getDimensionPixelSize(R.styleable.TitleBar_leftViewMargin, 0)));
            topMargin = typedArray.getDimensionPixelSize(R.styleable.TitleBar_leftViewMarginTop,
                    typedArray.getDimensionPixelSize(R.styleable.TitleBar_leftViewMargin, 0));
            setMarginEnd(typedArray.getDimensionPixelSize(R.styleable.TitleBar_leftViewMarginEnd,
                    typedArray.getDimensionPixelSize(R.styleable.TitleBar_leftViewMargin, 0)));
            bottomMargin = typedArray.getDimensionPixelSize(R.styleable.TitleBar_leftViewMarginBottom,
                    typedArray.getDimensionPixelSize(R.styleable.TitleBar_leftViewMargin, 0));
        }});
        tvLeft.setText(typedArray.getString(R.styleable.TitleBar_leftText));
        // The size is applied as pixels because getDimension already returns pixels; without
        // leftTextSize the default is what ScreenUtil.sp2px gives for 12f.
        tvLeft.setTextSize(TypedValue.COMPLEX_UNIT_PX, typedArray.getDimension(R.styleable.TitleBar_leftTextSize,
                ScreenUtil.sp2px(context,12f)));
        // Falls back to opaque 0xff333333 when leftTextColor is absent.
        tvLeft.setTextColor(typedArray.getColor(R.styleable.TitleBar_leftTextColor, 0xff333333));
        // A side-specific padding comes from getDimension and is truncated by the int cast, while
        // the shared leftViewPadding fallback comes from getDimensionPixelSize instead; a side
        // value of 10.7px becomes 10.
        tvLeft.setPadding((int) typedArray.getDimension(R.styleable.TitleBar_leftViewPaddingStart,
                typedArray.getDimensionPixelSize(R.styleable.TitleBar_leftViewPadding, 0)),
                (int) typedArray.getDimension(R.styleable.TitleBar_leftViewPaddingTop,
                        typedArray.getDimensionPixelSize(R.styleable.TitleBar_leftViewPadding, 0)),
                (int) typedArray.getDimension(R.styleable.TitleBar_leftViewPaddingEnd,
                        typedArray.getDimensionPixelSize(R.styleable.TitleBar_leftViewPadding, 0)),
                (int) typedArray.getDimension(R.styleable.TitleBar_leftViewPaddingBottom,
                        typedArray.getDimensionPixelSize(R.styleable.TitleBar_leftViewPadding, 0)));

        tvLeft.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // The instanceof check fails for a context that merely wraps an Activity, and then
                // the click does nothing.
                if (context instanceof Activity){
                    ((Activity) context).onBackPressed();
                }
            }
        });

        // The attribute is an index into VISIBILITY_FLAGS with default 0, visible; any value
        // outside 0 to 2 throws ArrayIndexOutOfBoundsException here during construction.
        int i = typedArray.getInt(R.styleable.TitleBar_leftTextVisibility, 0);
        tvLeft.setVisibility(VISIBILITY_FLAGS[i]);

        addView(tvLeft);
    }

    /**
     * 初始化左图标
     */
    private void initIvLeft(final Context context, final TypedArray typedArray) {
        ivLeft = new ImageView(context);
        // Width and height come from leftImgWidth and leftImgHeight, each falling back to
        // WRAP_CONTENT when absent.
        ivLeft.setLayoutParams(new ConstraintLayout.LayoutParams(typedArray.getDimensionPixelSize(
                R.styleable.TitleBar_leftImgWidth, ConstraintLayout.LayoutParams.WRAP_CONTENT),
                typedArray.getDimensionPixelSize(R.styleable.TitleBar_leftImgHeight,
                        ConstraintLayout.LayoutParams.WRAP_CONTENT)){{
            startToStart = ConstraintSet.PARENT_ID;
            topToTop = ConstraintSet.PARENT_ID;
            bottomToBottom = ConstraintSet.PARENT_ID;

            setMarginStart(typedArray.getDimensionPixelSize(R.styleable.TitleBar_leftViewMarginStart,
                    typedArray.getDimensionPixelSize(R.styleable.TitleBar_leftViewMargin, 0)));
            topMargin = typedArray.getDimensionPixelSize(R.styleable.TitleBar_leftViewMarginTop,
                    typedArray.getDimensionPixelSize(R.styleable.TitleBar_leftViewMargin, 0));
            setMarginEnd(typedArray.getDimensionPixelSize(R.styleable.TitleBar_leftViewMarginEnd,
                    typedArray.getDimensionPixelSize(R.styleable.TitleBar_leftViewMargin, 0)));
            bottomMargin = typedArray.getDimensionPixelSize(R.styleable.TitleBar_leftViewMarginBottom,
                    typedArray.getDimensionPixelSize(R.styleable.TitleBar_leftViewMargin, 0));
        }});
        // The id is 0 when leftImgResource is absent.
        ivLeft.setImageResource(typedArray.getResourceId(R.styleable.TitleBar_leftImgResource, 0));

        // Reads the same leftViewPadding attributes as tvLeft, so both start-side views share
        // padding.
        ivLeft.setPadding((int) typedArray.getDimension(R.styleable.TitleBar_leftViewPaddingStart,
                typedArray.getDimensionPixelSize(R.styleable.TitleBar_leftViewPadding, 0)),
                (int) typedArray.getDimension(R.styleable.TitleBar_leftViewPaddingTop,
                        typedArray.getDimensionPixelSize(R.styleable.TitleBar_leftViewPadding, 0)),
                (int) typedArray.getDimension(R.styleable.TitleBar_leftViewPaddingEnd,
                        typedArray.getDimensionPixelSize(R.styleable.TitleBar_leftViewPadding, 0)),
                (int) typedArray.getDimension(R.styleable.TitleBar_leftViewPaddingBottom,
                        typedArray.getDimensionPixelSize(R.styleable.TitleBar_leftViewPadding, 0)));

        // Same back action as tvLeft, so either start-side view acts as a back button.
        ivLeft.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (context instanceof Activity){
                    ((Activity) context).onBackPressed();
                }
            }
        });

        // Defaults to visible like tvLeft; when both are visible they overlap at the start edge,
        // with the image drawn on top.
        int i = typedArray.getInt(R.styleable.TitleBar_leftImgVisibility, 0);
        ivLeft.setVisibility(VISIBILITY_FLAGS[i]);

        addView(ivLeft);
    }

    /**
     * 初始化标题文本框
     */
    private void initTvTitle(Context context, TypedArray typedArray) {
        this.tvTitle = new TextView(context);
        // Width 0 with both start and end tied to the parent makes the title fill the parent minus
        // the margins from ScreenUtil.dp2px for 40f on each side, so its centered text stays
        // centered on the bar whatever the side views hold. Side views wider than that margin lie
        // under the title, which is added after them.
        this.tvTitle.setLayoutParams(new ConstraintLayout.LayoutParams(
                0, ConstraintLayout.LayoutParams.WRAP_CONTENT) {{
            startToStart = ConstraintSet.PARENT_ID;
            topToTop = ConstraintSet.PARENT_ID;
            endToEnd = ConstraintSet.PARENT_ID;
            bottomToBottom = ConstraintSet.PARENT_ID;
            setMarginStart(ScreenUtil.dp2px(context, 40f));
            setMarginEnd(ScreenUtil.dp2px(context, 40f));
            horizontalWeight = 1;
        }});
        this.tvTitle.setText(typedArray.getString(R.styleable.TitleBar_titleText));
        // Without titleTextSize the default is what ScreenUtil.sp2px gives for 15f, again applied
        // as pixels.
        this.tvTitle.setTextSize(TypedValue.COMPLEX_UNIT_PX, typedArray.getDimension(
                R.styleable.TitleBar_titleTextSize, ScreenUtil.sp2px(context, 15f)));
        this.tvTitle.setTextColor(typedArray.getColor(R.styleable.TitleBar_titleTextColor, 0xff333333));
        this.tvTitle.setGravity(Gravity.CENTER);
        // One line with an ellipsis at the end when the text exceeds the fixed width; fake bold
        // thickens glyphs through the paint without needing a bold typeface.
        this.tvTitle.setSingleLine();
        this.tvTitle.setMaxLines(1);
        this.tvTitle.getPaint().setFakeBoldText(true);
        this.tvTitle.setEllipsize(TextUtils.TruncateAt.END);
        this.addView(this.tvTitle);
    }

    /**
     * 初始化右文本框
     */
    private void initTvRight(Context context, final TypedArray typedArray) {
        tvRight = new TextView(context);
        // Mirrors tvLeft at the end edge: it has no start constraint, so it hugs the parent's end,
        // and its margins use the rightView attributes with the same side, then shared, then 0
        // fallback.
        tvRight.setLayoutParams(new ConstraintLayout.LayoutParams(
                ConstraintLayout.LayoutParams.WRAP_CONTENT, ConstraintLayout.LayoutParams.WRAP_CONTENT) {{
            topToTop = ConstraintSet.PARENT_ID;
            endToEnd = ConstraintSet.PARENT_ID;
            bottomToBottom = ConstraintSet.PARENT_ID;

            setMarginStart(typedArray.getDimensionPixelSize(R.styleable.TitleBar_rightViewMarginStart,
                    typedArray.getDimensionPixelSize(R.styleable.TitleBar_rightViewMargin, 0)));
            topMargin = typedArray.getDimensionPixelSize(R.styleable.TitleBar_rightViewMarginTop,
                    typedArray.getDimensionPixelSize(R.styleable.TitleBar_rightViewMargin, 0));
            setMarginEnd(typedArray.getDimensionPixelSize(R.styleable.TitleBar_rightViewMarginEnd,
                    typedArray.getDimensionPixelSize(R.styleable.TitleBar_rightViewMargin, 0)));
            bottomMargin = typedArray.getDimensionPixelSize(R.styleable.TitleBar_rightViewMarginBottom,
                    typedArray.getDimensionPixelSize(R.styleable.TitleBar_rightViewMargin, 0));
        }});
        // No click listener is set here; callers attach one through getTvRight.
        tvRight.setText(typedArray.getString(R.styleable.TitleBar_rightText));
        tvRight.setTextSize(TypedValue.COMPLEX_UNIT_PX, typedArray.getDimension(R.styleable.TitleBar_rightTextSize,
                ScreenUtil.sp2px(context,12f)));
        tvRight.setTextColor(typedArray.getColor(R.styleable.TitleBar_rightTextColor, 0xff333333));
        tvRight.setPadding((int) typedArray.getDimension(R.styleable.TitleBar_rightViewPaddingStart,
                typedArray.getDimensionPixelSize(R.styleable.TitleBar_rightViewPadding, 0)),
                (int) typedArray.getDimension(R.styleable.TitleBar_rightViewPaddingTop,
                        typedArray.getDimensionPixelSize(R.styleable.TitleBar_rightViewPadding, 0)),
                (int) typedArray.getDimension(R.styleable.TitleBar_rightViewPaddingEnd,
                        typedArray.getDimensionPixelSize(R.styleable.TitleBar_rightViewPadding, 0)),
                (int) typedArray.getDimension(R.styleable.TitleBar_rightViewPaddingBottom,
                        typedArray.getDimensionPixelSize(R.styleable.TitleBar_rightViewPadding, 0)));

        // Same index rule as the left views: default 0 is visible, out-of-range values throw.
        int i = typedArray.getInt(R.styleable.TitleBar_rightTextVisibility, 0);
        tvRight.setVisibility(VISIBILITY_FLAGS[i]);

        addView(tvRight);
    }

    /**
     * 初始化右图标
     */
    private void initIvRight(Context context, final TypedArray typedArray) {
        ivRight = new ImageView(context);
        // rightImgWidth and rightImgHeight default to WRAP_CONTENT; margins and padding are shared
        // with tvRight, and the image draws over the text because it is added later.
        ivRight.setLayoutParams(new ConstraintLayout.LayoutParams(typedArray.getDimensionPixelSize(
                R.styleable.TitleBar_rightImgWidth, ConstraintLayout.LayoutParams.WRAP_CONTENT),
                typedArray.getDimensionPixelSize(R.styleable.TitleBar_rightImgHeight,
                        ConstraintLayout.LayoutParams.WRAP_CONTENT)){{
            topToTop = ConstraintSet.PARENT_ID;
            endToEnd = ConstraintSet.PARENT_ID;
            bottomToBottom = ConstraintSet.PARENT_ID;

            setMarginStart(typedArray.getDimensionPixelSize(R.styleable.TitleBar_rightViewMarginStart,
                    typedArray.getDimensionPixelSize(R.styleable.TitleBar_rightViewMargin, 0)));
            topMargin = typedArray.getDimensionPixelSize(R.styleable.TitleBar_rightViewMarginTop,
                    typedArray.getDimensionPixelSize(R.styleable.TitleBar_rightViewMargin, 0));
            setMarginEnd(typedArray.getDimensionPixelSize(R.styleable.TitleBar_rightViewMarginEnd,
                    typedArray.getDimensionPixelSize(R.styleable.TitleBar_rightViewMargin, 0)));
            bottomMargin = typedArray.getDimensionPixelSize(R.styleable.TitleBar_rightViewMarginBottom,
                    typedArray.getDimensionPixelSize(R.styleable.TitleBar_rightViewMargin, 0));
        }});
        // The id is 0 when rightImgResource is absent; no click listener is set, so behavior comes
        // through getIvRight.
        ivRight.setImageResource(typedArray.getResourceId(R.styleable.TitleBar_rightImgResource, 0));
        ivRight.setPadding((int) typedArray.getDimension(R.styleable.TitleBar_rightViewPaddingStart,
                typedArray.getDimensionPixelSize(R.styleable.TitleBar_rightViewPadding, 0)),
                (int) typedArray.getDimension(R.styleable.TitleBar_rightViewPaddingTop,
                        typedArray.getDimensionPixelSize(R.styleable.TitleBar_rightViewPadding, 0)),
                (int) typedArray.getDimension(R.styleable.TitleBar_rightViewPaddingEnd,
                        typedArray.getDimensionPixelSize(R.styleable.TitleBar_rightViewPadding, 0)),
                (int) typedArray.getDimension(R.styleable.TitleBar_rightViewPaddingBottom,
                        typedArray.getDimensionPixelSize(R.styleable.TitleBar_rightViewPadding, 0)));

        int i = typedArray.getInt(R.styleable.TitleBar_rightImgVisibility, 0);
        ivRight.setVisibility(VISIBILITY_FLAGS[i]);
        addView(ivRight);
    }

    /**
     * 初始化底部线
     */
    private void initViewBottomLine(Context context, TypedArray typedArray) {
        viewBottomLine = new View(context);
        // Full width, pinned to the bottom, with height from ScreenUtil.dp2px for 0.5f. No other
        // view is constrained to it, so it overlays the bottom edge instead of pushing content up.
        viewBottomLine.setLayoutParams(new ConstraintLayout.LayoutParams(
                ConstraintLayout.LayoutParams.MATCH_PARENT, ScreenUtil.dp2px(context, 0.5f)) {{
            startToStart = ConstraintSet.PARENT_ID;
            endToEnd = ConstraintSet.PARENT_ID;
            bottomToBottom = ConstraintSet.PARENT_ID;
        }});
        // Falls back to opaque 0xffededed when bottomLineColor is absent.
        viewBottomLine.setBackgroundColor(typedArray.getColor(R.styleable.TitleBar_bottomLineColor, 0xffededed));

        // Same index rule: default visible, values outside 0 to 2 throw.
        int i = typedArray.getInt(R.styleable.TitleBar_bottomLineVisibility, 0);
        viewBottomLine.setVisibility(VISIBILITY_FLAGS[i]);
        addView(viewBottomLine);
    }

    /**
     * Returns the live child view, non-null after any constructor, so changes to text, images or
     * listeners show on the bar directly.
     */
    public TextView getTvLeft() {
        return tvLeft;
    }

    public ImageView getIvLeft() {
        return ivLeft;
    }

    public TextView getTvTitle() {
        return tvTitle;
    }

    public TextView getTvRight() {
        return tvRight;
    }

    public ImageView getIvRight() {
        return ivRight;
    }
}
