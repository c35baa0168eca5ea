/*
 * Pull-to-refresh header showing a status text and an animated progress bar. init must run once
 * after inflation, since it binds the pb and tv children the callbacks use and picks light or dark
 * colors. The pulling callbacks switch between the pull and release prompts, startAnim shows the
 * bar with the refreshing text, and onFinish hides it.
 */
package com.welvilin.pai.ui.refresh;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;
import com.welvilin.pai.R;
import com.lcodecore.tkrefreshlayout.IHeaderView;
import com.lcodecore.tkrefreshlayout.OnAnimEndListener;

public class TextHeaderView extends LinearLayout implements IHeaderView {
    public TextHeaderView(Context context) {
        super(context);
    }

    public TextHeaderView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public TextHeaderView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    ProgressBar progressBar;
    TextView tv;

    public void init(boolean isWhite) {
        progressBar = findViewById(R.id.pb);
        tv = findViewById(R.id.tv);
        String textColor;
        int progressDrawable;
        // White mode uses semi-transparent white text (alpha 0x80) and the white animation;
        // otherwise semi-transparent black text (alpha 0x48) and the black one.
        if (isWhite) {
            textColor = "#80FFFFFF";
            progressDrawable = R.drawable.white_refresh_anim_icon;
        } else {
            textColor = "#48000000";
            progressDrawable = R.drawable.black_refresh_anim_icon;
        }
        tv.setTextSize(12);
        tv.setTextColor(Color.parseColor(textColor));
        // Glide loads the drawable asynchronously, so the bar only gets it as its indeterminate
        // drawable once onResourceReady runs.
        Glide.with(this).as(Drawable.class).load(progressDrawable).into(new SimpleTarget<Drawable>() {
            @Override
            public void onResourceReady(Drawable resource, Transition<? super Drawable> transition) {
                progressBar.setIndeterminateDrawable(resource);
            }
        });

    }

    @Override
    public void onPullingDown(float fraction, float maxHeadHeight, float headHeight) {
        // A fraction of exactly 1 matches neither branch and leaves the text as it was.
        if (fraction < 1f) {
            tv.setText("下拉刷新");
        }
        if (fraction > 1f) {
            tv.setText("释放刷新");
        }
    }

    @Override
    public void onPullReleasing(float fraction, float maxHeadHeight, float headHeight) {
        if (fraction < 1) {
            tv.setText("下拉刷新");
        }
    }

    @Override
    public void startAnim(float maxHeadHeight, float headHeight) {
        progressBar.setVisibility(VISIBLE);
        tv.setText("正在刷新");
    }

    @Override
    public void onFinish(OnAnimEndListener animEndListener) {
        progressBar.setVisibility(GONE);
        // The end listener is called at once, with no closing animation.
        animEndListener.onAnimEnd();
    }

    @Override
    public void reset() {
        tv.setText("下拉刷新");
    }

    @Override
    public View getView() {
        return this;
    }
}
