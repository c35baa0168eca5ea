/*
 * Draws a guide highlight onto the HighLight library's bitmap. It shifts the target rect by the
 * constructor offsets, strokes a white dashed rounded border around it, then draws a rounded rect
 * inset from that border with a default paint. viewPosInfo.rectF is changed in place by both
 * steps.
 */
package com.welvilin.pai.ui.guide;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.DashPathEffect;
import android.graphics.Paint;
import android.graphics.RectF;

import com.welvilin.pai.App;
import com.welvilin.pai.utils.Utils;

import zhy.com.highlight.HighLight;

public class MyLightShape implements HighLight.LightShape {
    int left, top, right, bottom;
    int guideRadius = 0;

    public MyLightShape(int left, int top, int right, int bottom) {
        this.left = left;
        this.top = top;
        this.right = right;
        this.bottom = bottom;
        // Corner radius for both rounded rects: Utils.dip2px of 5.0, fixed at construction.
        guideRadius = Utils.dip2px(App.get().getBaseContext(), 5.0);
    }

    public MyLightShape(int margin) {
        this(margin, margin, margin, margin);
    }

    @Override
    public void shape(Bitmap bitmap, HighLight.ViewPosInfo viewPosInfo) {
        int dashGap = Utils.dip2px(App.get().getBaseContext(), 1.0);
        // Dash and gap are 10 px each; the 1 dp value serves as both the dash phase and the stroke
        // width.
        DashPathEffect dashPathEffect = new DashPathEffect(new float[]{10.0f, 10.0f}, dashGap);
        Canvas canvas = new Canvas(bitmap);
        // Each offset is added to its own edge, so MyLightShape(10) turns (100,100,200,200) into
        // (110,110,210,210): same size, shifted.
        viewPosInfo.rectF.left += left;
        viewPosInfo.rectF.top += top;
        viewPosInfo.rectF.right += right;
        viewPosInfo.rectF.bottom += bottom;
        //画board
        Paint boardPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        boardPaint.setDither(true);
        boardPaint.setAntiAlias(true);
        boardPaint.setStyle(Paint.Style.STROKE);
        boardPaint.setStrokeWidth(dashGap);
        boardPaint.setColor(Color.WHITE);
        boardPaint.setPathEffect(dashPathEffect);
        canvas.drawRoundRect(new RectF(viewPosInfo.rectF), guideRadius, guideRadius, boardPaint);
        // 画内容
        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setDither(true);
        paint.setAntiAlias(true);
        // The inset is 5 pixels, not dp, on every side.
        viewPosInfo.rectF.left += 5.0F;
        viewPosInfo.rectF.top += 5.0F;
        viewPosInfo.rectF.right -= 5.0F;
        viewPosInfo.rectF.bottom -= 5.0F;

        canvas.drawRoundRect(viewPosInfo.rectF, guideRadius, guideRadius, paint);
    }
}
