/*
 * Positioning callback whose getPosition changes nothing, so marginInfo keeps whatever margins it
 * already holds and the offset is not applied.
 */
package com.welvilin.pai.ui.guide;

import android.graphics.RectF;

import zhy.com.highlight.HighLight;
import zhy.com.highlight.position.OnBaseCallback;

public class MyOnPosCallback extends OnBaseCallback {

    public MyOnPosCallback(float offset) {
        super(offset);
    }

    public MyOnPosCallback() {
    }

    @Override
    public void getPosition(float rightMargin, float bottomMargin, RectF rectF, HighLight.MarginInfo marginInfo) {
    }

}
