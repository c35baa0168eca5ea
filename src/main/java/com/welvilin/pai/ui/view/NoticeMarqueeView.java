/*
 * Binds the generic MarqueeView to NoticeBean items. The itemView override has an empty body, so
 * it does nothing to the view it is given.
 */
package com.welvilin.pai.ui.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import com.welvilin.pai.bean.NoticeBean;

public class NoticeMarqueeView extends MarqueeView<NoticeBean> {
    public NoticeMarqueeView(Context context) {
        super(context);
    }

    public NoticeMarqueeView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }


    @Override
    public void itemView(int position, View view) {

    }
}
