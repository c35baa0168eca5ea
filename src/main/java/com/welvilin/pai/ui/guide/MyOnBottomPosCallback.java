/*
 * Places the guide tip below the highlighted rect: topMargin becomes the rect's bottom plus
 * offset, e.g. top 100, height 50, offset 20 gives 170.
 */
package com.welvilin.pai.ui.guide;

import android.graphics.RectF;

import zhy.com.highlight.HighLight;
import zhy.com.highlight.position.OnBaseCallback;

public class MyOnBottomPosCallback extends OnBaseCallback {

    public MyOnBottomPosCallback(float offset) {
        super(offset);
    }

    public MyOnBottomPosCallback() {
    }

    @Override
    public void getPosition(float rightMargin, float bottomMargin, RectF rectF, HighLight.MarginInfo marginInfo) {
        marginInfo.topMargin = rectF.top + rectF.height() + offset;
    }

}
