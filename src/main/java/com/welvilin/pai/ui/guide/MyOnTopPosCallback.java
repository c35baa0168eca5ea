/*
 * Places the guide tip above the highlighted rect: bottomMargin becomes the given bottomMargin
 * plus the rect height plus offset, e.g. 300 + 50 + 10 gives 360.
 */
package com.welvilin.pai.ui.guide;

import android.graphics.RectF;

import zhy.com.highlight.HighLight;
import zhy.com.highlight.position.OnBaseCallback;

public class MyOnTopPosCallback extends OnBaseCallback {

    public MyOnTopPosCallback(float offset) {
        super(offset);
    }

    public MyOnTopPosCallback() {
    }

    @Override
    public void getPosition(float rightMargin, float bottomMargin, RectF rectF, HighLight.MarginInfo marginInfo) {
        marginInfo.bottomMargin = bottomMargin + rectF.height() + offset;
    }
}
