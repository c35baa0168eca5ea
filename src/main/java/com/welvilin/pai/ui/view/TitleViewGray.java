/*
 * Gray-text variant of the title bar that inflates title_view_gray_layout but reads its initial
 * title from the same TitleView styleable at the same index. The constructor stores the title
 * before init(), which inflates the layout, wires a default back action that finishes the host
 * Activity, and applies the title. The back icon is kept in no field, so both the default listener
 * and setBackListener find it by id. Setters change the title or show the right-hand text or
 * image, and hideRight hides both of those right-hand views.
 */
package com.welvilin.pai.ui.view;

import android.app.Activity;
import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.welvilin.pai.R;

/**
 * 灰色字体 布局包含标题
 */
public class TitleViewGray extends FrameLayout {

    private TextView titleTv;
    private TextView rightTv;
    private ImageView rightImg;
    private String titleStr;
    private View view;

    public TitleViewGray(Context context) {
        this(context, null, 0);
    }

    public TitleViewGray(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public TitleViewGray(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.TitleView);
        // title text attribute at index 1 of the TitleView styleable
        titleStr = a.getString(1);
        a.recycle();
        init();
    }

    private void init() {
        view = LayoutInflater.from(getContext()).inflate(R.layout.title_view_gray_layout, this, true);
        // Finishes the context only when it is an Activity; otherwise the back tap has no effect.
        view.findViewById(R.id.iv_back).setOnClickListener(view -> {
            if (getContext() instanceof Activity) {
                ((Activity) getContext()).finish();
            }
        });
        titleTv = view.findViewById(R.id.tv_my_paimi_title);
        titleTv.setText(titleStr);
        rightTv = view.findViewById(R.id.right_tv);
        rightImg = view.findViewById(R.id.right_img);
    }

    public void setBackListener(OnClickListener listener) {
        // The listener replaces the default finish behaviour rather than adding to it.
        view.findViewById(R.id.iv_back).setOnClickListener(listener);
    }

    public void setTitle(String title) {
        titleTv.setText(title);
    }

    public void setRight(String text, OnClickListener listener) {
        rightTv.setVisibility(View.VISIBLE);
        rightTv.setText(text);
        rightTv.setOnClickListener(listener);
    }

    public void setRightImage(int res, OnClickListener listener) {
        rightImg.setVisibility(View.VISIBLE);
        rightImg.setImageResource(res);
        rightImg.setOnClickListener(listener);
    }

    public void hideRight() {
        // GONE removes both views from layout, so they take no space; this undoes the visibility
        // set by setRight and setRightImage, but their text, image and listeners stay in place.
        rightTv.setVisibility(GONE);
        rightImg.setVisibility(GONE);
    }

}
