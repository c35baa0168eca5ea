package com.welvilin.pai.ui.view;

import android.content.Context;
import android.support.v7.widget.AppCompatImageView;
import android.util.AttributeSet;

/**
 * Avatar image. The round shape comes from GlideUtil.loadCircle, which every avatar goes through.
 */
public class NiceImageView extends AppCompatImageView {

    public NiceImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
