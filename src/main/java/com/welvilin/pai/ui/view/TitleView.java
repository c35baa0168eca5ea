/*
 * Custom title bar that inflates title_view_layout into itself and sets its initial title from the
 * TitleView styled attributes. The three-argument constructor reads the title into titleStr before
 * init(), because init() applies that text as soon as the views are looked up. By default, tapping
 * the back icon finishes the host Activity. Public setters can replace that back action, change
 * the title, show the right-hand text or image with its own click listener, or switch to a white
 * background with dark text and a dark back icon.
 */
package com.welvilin.pai.ui.view;

import android.app.Activity;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.welvilin.pai.R;

/**
 * 布局包含标题
 */
public class TitleView extends FrameLayout {

    private ImageView backIv;
    private View view;
    private TextView titleTv;
    private TextView rightTv;
    private ImageView rightImg;
    private String titleStr;

    public TitleView(Context context) {
        // Every constructor delegates here with a default style attribute of 0, so the styleable
        // is read and the layout is inflated on one path only.
        this(context, null, 0);
    }

    public TitleView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public TitleView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.TitleView);
        // title text attribute at index 1 of the TitleView styleable
        titleStr = a.getString(1);
        // The TypedArray is recycled right after the single read, so it must not be used later.
        a.recycle();
        init();
    }

    private void init() {
        view = LayoutInflater.from(getContext()).inflate(R.layout.title_view_layout, this, true);
        backIv = view.findViewById(R.id.iv_back);
        titleTv = view.findViewById(R.id.tv_my_paimi_title);
        rightTv = view.findViewById(R.id.right_tv);
        rightImg = view.findViewById(R.id.right_img);
        titleTv.setText(titleStr);
        backIv.setOnClickListener(view -> {
            // Finishes only when the context is an Activity; under any other context the default
            // back tap does nothing.
            if (getContext() instanceof Activity) {
                ((Activity) getContext()).finish();
            }
        });
    }

    public void setBackListener(OnClickListener listener) {
        // Replaces the default finish-on-back behaviour entirely; passing null leaves a back tap
        // with no action.
        backIv.setOnClickListener(listener);
    }

    public void setTitle(String title) {
        titleTv.setText(title);
    }

    public void setRight(String text, OnClickListener listener) {
        // Each call forces the text view visible; this class has no method that hides it again.
        rightTv.setVisibility(View.VISIBLE);
        rightTv.setText(text);
        rightTv.setOnClickListener(listener);
    }

    public void setRightImage(int res, OnClickListener listener) {
        rightImg.setVisibility(View.VISIBLE);
        rightImg.setImageResource(res);
        rightImg.setOnClickListener(listener);
    }

    public void setWhiteBgStyle() {
        // Looked up by id on each call, since no field keeps the root view.
        view.findViewById(R.id.root).setBackgroundColor(Color.WHITE);
        titleTv.setTextColor(getResources().getColor(R.color.gray_333333));
        rightTv.setTextColor(getResources().getColor(R.color.gray_333333));
        backIv.setImageResource(R.drawable.icon_back_dark);
    }
}
