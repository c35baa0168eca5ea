// Stand-in for LargeImageView (com.shizhefei.view.largeimage): shows an image of any size, such as a long
// receipt, fitted to the view's width and scrolled by dragging.
package com.shizhefei.view.largeimage;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.BitmapRegionDecoder;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.RectF;
import android.view.MotionEvent;
import android.view.View;

import com.shizhefei.view.largeimage.factory.BitmapDecoderFactory;

import java.io.IOException;

/**
 * The image is scaled to the view's width; one shorter than the view is centred, one taller can
 * be dragged up and down while the view is enabled. Only the band on screen is decoded, at the
 * sample size the scale allows, so very large images fit in memory.
 */
public class LargeImageView extends View {

    private final Paint mPaint = new Paint(Paint.FILTER_BITMAP_FLAG);
    private BitmapRegionDecoder mDecoder;
    // Top of the view in image pixels.
    private float mImageTop;
    private float mLastY;
    // The decoded band of the image and where it lies in the image.
    private Bitmap mBand;
    private final Rect mBandRect = new Rect();

    public LargeImageView(Context context) {
        super(context);
    }

    public void setImage(BitmapDecoderFactory factory) {
        releaseDecoder();
        try {
            mDecoder = factory.made();
        } catch (IOException e) {
            // An unreadable file shows nothing.
            mDecoder = null;
        }
        mImageTop = 0;
        invalidate();
    }

    private void releaseDecoder() {
        if (mDecoder != null) {
            mDecoder.recycle();
            mDecoder = null;
        }
        mBand = null;
    }

    /**
     * View pixels per image pixel.
     */
    private float scale() {
        return (float) getWidth() / mDecoder.getWidth();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        if (mDecoder == null || getWidth() == 0 || getHeight() == 0) {
            return;
        }
        float scale = scale();
        int imageWidth = mDecoder.getWidth();
        int imageHeight = mDecoder.getHeight();
        float shownHeight = imageHeight * scale;
        if (shownHeight <= getHeight()) {
            // The whole image fits: centred vertically.
            Rect whole = new Rect(0, 0, imageWidth, imageHeight);
            float top = (getHeight() - shownHeight) / 2;
            drawBand(canvas, whole, new RectF(0, top, getWidth(), top + shownHeight), scale);
            return;
        }
        int top = (int) mImageTop;
        int bottom = Math.min(imageHeight, (int) Math.ceil(mImageTop + getHeight() / scale));
        drawBand(canvas, new Rect(0, top, imageWidth, bottom),
                new RectF(0, (top - mImageTop) * scale, getWidth(), (bottom - mImageTop) * scale), scale);
    }

    private void drawBand(Canvas canvas, Rect imageRect, RectF viewRect, float scale) {
        if (mBand == null || !mBandRect.equals(imageRect)) {
            BitmapFactory.Options options = new BitmapFactory.Options();
            options.inSampleSize = 1;
            // Largest power of two that still leaves at least one image pixel per view pixel.
            while (scale * options.inSampleSize * 2 <= 1) {
                options.inSampleSize *= 2;
            }
            mBand = mDecoder.decodeRegion(imageRect, options);
            mBandRect.set(imageRect);
        }
        if (mBand != null) {
            canvas.drawBitmap(mBand, null, viewRect, mPaint);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (!isEnabled() || mDecoder == null) {
            return false;
        }
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                mLastY = event.getY();
                return true;
            case MotionEvent.ACTION_MOVE:
                float maxTop = mDecoder.getHeight() - getHeight() / scale();
                mImageTop -= (event.getY() - mLastY) / scale();
                mImageTop = Math.max(0, Math.min(mImageTop, Math.max(0, maxTop)));
                mLastY = event.getY();
                invalidate();
                return true;
        }
        return true;
    }
}
