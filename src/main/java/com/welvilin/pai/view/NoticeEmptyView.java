/*
 * Frame layout that inflates the notice empty-state layout into itself and lets callers change its
 * tip text.
 */
package com.welvilin.pai.view;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.welvilin.pai.R;

public class NoticeEmptyView extends FrameLayout {

    private TextView empty_tv;

    public NoticeEmptyView(@NonNull Context context) {
        this(context,null);
    }

    public NoticeEmptyView(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs,0);
    }

    /**
     * Shorter constructors chain here with null attrs or style 0, so every creation path runs
     * init.
     */
    public NoticeEmptyView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        init();
    }

    private void init() {
        // With attachToRoot true, inflate returns this frame, so the lookup below searches the
        // inflated children.
        View view = LayoutInflater.from(getContext()).inflate(R.layout.notice_empty_view_layout, this, true);
        empty_tv = view.findViewById(R.id.empty_tv);
    }

    public void setEmptyTip(String s){
        empty_tv.setText(s);
    }
}
