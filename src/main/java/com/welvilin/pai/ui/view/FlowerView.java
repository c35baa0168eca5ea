/*
 * Draws a square frame of flowers: one background bitmap repeated in all four corners, each
 * rotated to face its corner, plus a foreground bitmap per corner sized by four relative values.
 * onMeasure squares the view when one side is exact, and onSizeChanged derives all sizes from the
 * width and rebuilds the matrices. Foreground matrices exist only once both a size and scales are
 * known.
 */
package com.welvilin.pai.ui.view;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

import com.welvilin.pai.App;
import com.welvilin.pai.R;
import com.welvilin.pai.utils.LogUtil;

public class FlowerView extends View {
    Bitmap flowerBgLeftDown, flowerFgRightDown;
    Paint paint;
    /**
     * Side length in pixels, taken from the width; 0 until onSizeChanged, which keeps onDraw from
     * drawing.
     */
    int len = 0;

    float flowerBgLen, flowerFgHeight;
    Matrix flowerBgMatrixLeftTop, flowerBgMatrixLeftBottom, flowerBgMatrixRightTop, flowerBgMatrixRightBottom;
    Matrix flowerFgMatrixLeftTop, flowerFgMatrixLeftBottom, flowerFgMatrixRightTop, flowerFgMatrixRightBottom;

    float flowerFgScaleLeftTop, flowerFgScaleLeftBottom, flowerFgScaleRightTop, flowerFgScaleRightBottom;
    /**
     * Set once setFlowerFgValues has run; foreground matrices are built only when this is true.
     */
    boolean hasScaleSet = false;

    public FlowerView(Context context) {
        super(context);
        init();
    }

    public FlowerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    private void init() {
        // Level 5 or above selects the high-level bitmap pair; init runs only from the
        // constructors.
        if (App.get().getUserInfo().getLevel() >= 5) {
            flowerBgLeftDown = BitmapFactory.decodeResource(getResources(), R.drawable.flower_bg_left_down_high_level);
            flowerFgRightDown = BitmapFactory.decodeResource(getResources(), R.drawable.flower_fg_right_down_high_level);
        } else {
            flowerBgLeftDown = BitmapFactory.decodeResource(getResources(), R.drawable.flower_bg_left_down_low_level);
            flowerFgRightDown = BitmapFactory.decodeResource(getResources(), R.drawable.flower_fg_right_down_low_level);
        }
        paint = new Paint();
        paint.setAntiAlias(true);

        LogUtil.getInstance().e("kke", "EXACTLY = " + View.MeasureSpec.EXACTLY);//1073741824
        LogUtil.getInstance().e("kke", "AT_MOST = " + View.MeasureSpec.AT_MOST);//-2147483648
        LogUtil.getInstance().e("kke", "UNSPECIFIED = " + View.MeasureSpec.UNSPECIFIED);//0
    }

    public void setFlowerFgValues(int lt, int lb, int rt, int rb) {
        // max is the largest positive value, or 1 when none is positive, so the divisions below
        // never divide by zero.
        int max = lt > 0 ? lt : 0;
        max = lb > max ? lb : max;
        max = rt > max ? rt : max;
        max = rb > max ? rb : max;
        max = max > 0 ? max : 1;

        float fl = lt * 1.0f / max;
        float fb = lb * 1.0f / max;
        float fr = rt * 1.0f / max;
        float ff = rb * 1.0f / max;
        // Each ratio is floored at 0.2; e.g. (10, 5, 0, 20) gives max 20 and scales 0.5, 0.25,
        // 0.2, 1.0, while all-zero or negative input gives 0.2 everywhere.
        fl = fl < 0.2f ? 0.2f : fl;
        fb = fb < 0.2f ? 0.2f : fb;
        fr = fr < 0.2f ? 0.2f : fr;
        ff = ff < 0.2f ? 0.2f : ff;
        setFlowerFgScales(fl, fb, fr, ff);
    }

    private void setFlowerFgScales(float lt, float lb, float rt, float rb) {
        hasScaleSet = true;
        flowerFgScaleLeftTop = lt;
        flowerFgScaleLeftBottom = lb;
        flowerFgScaleRightTop = rt;
        flowerFgScaleRightBottom = rb;
        createFlowerFgMatrixs();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // onSizeChanged builds the background matrices in the same call that makes len positive,
        // so they exist here.
        if (len > 0) {
            canvas.drawBitmap(flowerBgLeftDown, flowerBgMatrixLeftTop, paint);
            canvas.drawBitmap(flowerBgLeftDown, flowerBgMatrixLeftBottom, paint);
            canvas.drawBitmap(flowerBgLeftDown, flowerBgMatrixRightTop, paint);
            canvas.drawBitmap(flowerBgLeftDown, flowerBgMatrixRightBottom, paint);
            if (flowerFgMatrixLeftTop != null) {
                canvas.drawBitmap(flowerFgRightDown, flowerFgMatrixLeftTop, paint);
                canvas.drawBitmap(flowerFgRightDown, flowerFgMatrixLeftBottom, paint);
                canvas.drawBitmap(flowerFgRightDown, flowerFgMatrixRightTop, paint);
                canvas.drawBitmap(flowerFgRightDown, flowerFgMatrixRightBottom, paint);
            }
        }
    }

    /**
     * 设置背景花
     */
    private void createFlowerBgMatrixs() {
        // Separate x and y factors stretch the bitmap to an exact flowerBgLen square whatever its
        // aspect ratio.
        float s = flowerBgLen / flowerBgLeftDown.getWidth();
        float s2 = flowerBgLen / flowerBgLeftDown.getHeight();
        //左上
        flowerBgMatrixLeftTop = new Matrix();
        flowerBgMatrixLeftTop.postScale(s, s2);
        // Rotating about the scaled square's center keeps it in the top-left corner; the unrotated
        // bitmap is the one placed bottom-left.
        flowerBgMatrixLeftTop.postRotate(90, flowerBgLen / 2, flowerBgLen / 2);
        //左下
        flowerBgMatrixLeftBottom = new Matrix();
        flowerBgMatrixLeftBottom.postScale(s, s2);
        flowerBgMatrixLeftBottom.postTranslate(0, len - flowerBgLen);
        //右上
        flowerBgMatrixRightTop = new Matrix();
        flowerBgMatrixRightTop.postScale(s, s2);
        flowerBgMatrixRightTop.postRotate(180, flowerBgLen / 2, flowerBgLen / 2);
        // Rotation happens at the origin first, then the translate moves the square to the right
        // edge.
        flowerBgMatrixRightTop.postTranslate(len - flowerBgLen, 0);
        //右下
        flowerBgMatrixRightBottom = new Matrix();
        flowerBgMatrixRightBottom.postScale(s, s2);
        flowerBgMatrixRightBottom.postRotate(270, flowerBgLen / 2, flowerBgLen / 2);
        flowerBgMatrixRightBottom.postTranslate(len - flowerBgLen, len - flowerBgLen);
    }

    private void createFlowerFgMatrixs() {
        if (flowerFgHeight > 0 && hasScaleSet) {
            // y scales the bitmap height to flowerFgHeight and x is the width it then has, e.g. a
            // 100x200 bitmap with flowerFgHeight 256 gives y 1.28 and x 128.
            float y = flowerFgHeight / flowerFgRightDown.getHeight();
            float x = flowerFgHeight * flowerFgRightDown.getWidth() / flowerFgRightDown.getHeight();
            //左上角
            flowerFgMatrixLeftTop = new Matrix();
            // Each corner rotates about the bitmap's own center in unscaled pixels, then scales by
            // y times that corner's factor, then translates by offsets built from flowerBgLen, len
            // and its scaled size.
            flowerFgMatrixLeftTop.postRotate(180, flowerFgRightDown.getWidth() / 2, flowerFgRightDown.getHeight() / 2);
            flowerFgMatrixLeftTop.postScale(y * flowerFgScaleLeftTop, y * flowerFgScaleLeftTop);
            // After the 180 rotation the bounds are unchanged, so subtracting the scaled width and
            // height lands its bottom-right corner on (flowerBgLen, flowerBgLen).
            flowerFgMatrixLeftTop.postTranslate(flowerBgLen - x * flowerFgScaleLeftTop, flowerBgLen - flowerFgHeight * flowerFgScaleLeftTop);
            //左下角
            flowerFgMatrixLeftBottom = new Matrix();
            flowerFgMatrixLeftBottom.postRotate(90, flowerFgRightDown.getWidth() / 2, flowerFgRightDown.getHeight() / 2);
            flowerFgMatrixLeftBottom.postScale(y * flowerFgScaleLeftBottom, y * flowerFgScaleLeftBottom);
            flowerFgMatrixLeftBottom.postTranslate(flowerBgLen - flowerFgHeight * flowerFgScaleLeftBottom, len - flowerBgLen);
            //右上
            flowerFgMatrixRightTop = new Matrix();
            flowerFgMatrixRightTop.postRotate(270, flowerFgRightDown.getWidth() / 2, flowerFgRightDown.getHeight() / 2);
            flowerFgMatrixRightTop.postScale(y * flowerFgScaleRightTop, y * flowerFgScaleRightTop);
            flowerFgMatrixRightTop.postTranslate(len - flowerBgLen, flowerBgLen - x * flowerFgScaleRightTop);
            //右下
            flowerFgMatrixRightBottom = new Matrix();
            // Unrotated, so its top-left corner sits at (len - flowerBgLen, len - flowerBgLen).
            flowerFgMatrixRightBottom.postScale(y * flowerFgScaleRightBottom, y * flowerFgScaleRightBottom);
            flowerFgMatrixRightBottom.postTranslate(len - flowerBgLen, len - flowerBgLen);
        }
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        //获取宽度的测量模式
        int wModle = View.MeasureSpec.getMode(widthMeasureSpec);
        int hModle = View.MeasureSpec.getMode(heightMeasureSpec);
        int width = MeasureSpec.getSize(widthMeasureSpec);
        int height = MeasureSpec.getSize(heightMeasureSpec);
        // Exact width with a free height gives a width-by-width square, and the reverse gives
        // height by height; any other mix keeps the size super.onMeasure chose.
        if (wModle == View.MeasureSpec.EXACTLY && (hModle == View.MeasureSpec.AT_MOST || hModle == View.MeasureSpec.UNSPECIFIED)) {
            setMeasuredDimension(width, width);
        } else if ((wModle == View.MeasureSpec.AT_MOST || wModle == View.MeasureSpec.UNSPECIFIED) && hModle == View.MeasureSpec.EXACTLY) {
            setMeasuredDimension(height, height);
        }
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        // len follows the width only; the height is not read.
        len = w;
        // Sizes scale from a 358-wide reference: at w = 716 the scale is 2, flowerBgLen 324 and
        // flowerFgHeight 256.
        float scale = w * 1.0f / 358;
        flowerBgLen = 162 * scale;
        flowerFgHeight = 128 * scale;
        createFlowerBgMatrixs();
        createFlowerFgMatrixs();
    }
}
