/*
 * Light shape whose drawing and rect-adjusting overrides are both empty, so it paints nothing onto
 * the bitmap and leaves the rect as given.
 */
package com.welvilin.pai.ui.guide;

import android.graphics.Bitmap;
import android.graphics.RectF;

import zhy.com.highlight.HighLight;
import zhy.com.highlight.shape.BaseLightShape;

public class NoDrawLightShape extends BaseLightShape {
    @Override
    protected void drawShape(Bitmap bitmap, HighLight.ViewPosInfo viewPosInfo) {

    }

    @Override
    protected void resetRectF4Shape(RectF rectF, float v, float v1) {

    }
}
