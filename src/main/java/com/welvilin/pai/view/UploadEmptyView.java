/*
 * A frame layout that inflates the empty-upload layout into itself and keeps a handle to its
 * single text view. Every constructor funnels into the three-argument one, so inflation happens
 * once however the view is created, and callers can then set the tip text.
 */
package com.welvilin.pai.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.welvilin.pai.R;

/**
 * 上传凭证空View
 */
public class UploadEmptyView extends FrameLayout {
    private TextView empty_tv;

    public UploadEmptyView(Context context) {
        this(context, null);
    }

    public UploadEmptyView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public UploadEmptyView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    private void init() {
        LayoutInflater inflater = LayoutInflater.from(getContext());
        // With attachToRoot set to true, the inflated layout becomes a child of this view, and the
        // returned root is this view itself, so the lookup searches the new children.
        View root = inflater.inflate(R.layout.empty_upload_layout, this, true);
        empty_tv = (TextView) root.findViewById(R.id.empty_tv);
    }

    /**
     * Returns this view so the tip can be set in a chain right after construction.
     */
    public UploadEmptyView setEmptyTip(String tip) {
        empty_tv.setText(tip);
        return this;
    }
}
