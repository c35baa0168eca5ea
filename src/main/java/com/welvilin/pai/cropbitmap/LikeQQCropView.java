package com.welvilin.pai.cropbitmap;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.ScaleGestureDetector;
import android.view.View;

/**
 * Avatar cropper: a round window in the middle of the view over a dimmed picture that can be
 * dragged and pinched. The picture always covers the window, and clip returns the square the
 * window sits in.
 */
public class LikeQQCropView extends View {

    /**
     * Gap between the crop window and the view's sides, in dp.
     */
    private static final int WINDOW_MARGIN_DP = 20;

    private Bitmap mBitmap;
    private final Matrix mMatrix = new Matrix();
    private final RectF mWindow = new RectF();
    private final Paint mBitmapPaint = new Paint(Paint.ANTI_ALIAS_FLAG | Paint.FILTER_BITMAP_FLAG);
    private final Paint mMaskPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint mBorderPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Path mMaskPath = new Path();
    private final ScaleGestureDetector mScaleDetector;
    private float mLastX;
    private float mLastY;

    public LikeQQCropView(Context context, AttributeSet attrs) {
        super(context, attrs);
        mMaskPaint.setColor(0x99000000);
        mBorderPaint.setColor(Color.WHITE);
        mBorderPaint.setStyle(Paint.Style.STROKE);
        mBorderPaint.setStrokeWidth(getResources().getDisplayMetrics().density);
        mScaleDetector = new ScaleGestureDetector(context, new ScaleGestureDetector.SimpleOnScaleGestureListener() {
            @Override
            public boolean onScale(ScaleGestureDetector detector) {
                mMatrix.postScale(detector.getScaleFactor(), detector.getScaleFactor(), detector.getFocusX(), detector.getFocusY());
                keepWindowCovered();
                invalidate();
                return true;
            }
        });
    }

    /**
     * Loads the image file no wider than width pixels and fits it to the window.
     */
    public void setBitmapForWidth(String path, int width) {
        mBitmap = CropViewUtils.compressBitmapForWidth(path, width);
        fitBitmap();
        invalidate();
    }

    /**
     * The part of the picture inside the window, at the window's size in view pixels.
     */
    public Bitmap clip() {
        int size = Math.round(mWindow.width());
        Bitmap result = Bitmap.createBitmap(size, size, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(result);
        canvas.translate(-mWindow.left, -mWindow.top);
        canvas.drawBitmap(mBitmap, mMatrix, mBitmapPaint);
        return result;
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        float margin = WINDOW_MARGIN_DP * getResources().getDisplayMetrics().density;
        float size = Math.min(w, h) - 2 * margin;
        mWindow.set((w - size) / 2, (h - size) / 2, (w + size) / 2, (h + size) / 2);
        mMaskPath.reset();
        mMaskPath.setFillType(Path.FillType.EVEN_ODD);
        mMaskPath.addRect(0, 0, w, h, Path.Direction.CW);
        mMaskPath.addCircle(mWindow.centerX(), mWindow.centerY(), size / 2, Path.Direction.CW);
        fitBitmap();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        if (mBitmap != null) {
            canvas.drawBitmap(mBitmap, mMatrix, mBitmapPaint);
        }
        canvas.drawPath(mMaskPath, mMaskPaint);
        canvas.drawCircle(mWindow.centerX(), mWindow.centerY(), mWindow.width() / 2, mBorderPaint);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (mBitmap == null) {
            return false;
        }
        mScaleDetector.onTouchEvent(event);
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                mLastX = event.getX();
                mLastY = event.getY();
                break;
            case MotionEvent.ACTION_POINTER_UP:
                // The drag goes on from the finger that stays down.
                int index = event.getActionIndex() == 0 ? 1 : 0;
                mLastX = event.getX(index);
                mLastY = event.getY(index);
                break;
            case MotionEvent.ACTION_MOVE:
                // Only one-finger moves drag; two fingers belong to the scale detector.
                if (event.getPointerCount() == 1 && !mScaleDetector.isInProgress()) {
                    mMatrix.postTranslate(event.getX() - mLastX, event.getY() - mLastY);
                    keepWindowCovered();
                    invalidate();
                }
                mLastX = event.getX();
                mLastY = event.getY();
                break;
        }
        return true;
    }

    /**
     * Scales the picture so its shorter side fills the window, centred on it.
     */
    private void fitBitmap() {
        if (mBitmap == null || mWindow.isEmpty()) {
            return;
        }
        float scale = Math.max(mWindow.width() / mBitmap.getWidth(), mWindow.height() / mBitmap.getHeight());
        mMatrix.setScale(scale, scale);
        mMatrix.postTranslate(mWindow.centerX() - mBitmap.getWidth() * scale / 2,
                mWindow.centerY() - mBitmap.getHeight() * scale / 2);
    }

    /**
     * Undoes any zoom-out or drag that would leave part of the window uncovered.
     */
    private void keepWindowCovered() {
        RectF bounds = new RectF(0, 0, mBitmap.getWidth(), mBitmap.getHeight());
        mMatrix.mapRect(bounds);
        if (bounds.width() < mWindow.width() || bounds.height() < mWindow.height()) {
            float scale = Math.max(mWindow.width() / bounds.width(), mWindow.height() / bounds.height());
            mMatrix.postScale(scale, scale, mWindow.centerX(), mWindow.centerY());
            bounds.set(0, 0, mBitmap.getWidth(), mBitmap.getHeight());
            mMatrix.mapRect(bounds);
        }
        float dx = 0;
        float dy = 0;
        if (bounds.left > mWindow.left) {
            dx = mWindow.left - bounds.left;
        } else if (bounds.right < mWindow.right) {
            dx = mWindow.right - bounds.right;
        }
        if (bounds.top > mWindow.top) {
            dy = mWindow.top - bounds.top;
        } else if (bounds.bottom < mWindow.bottom) {
            dy = mWindow.bottom - bounds.bottom;
        }
        mMatrix.postTranslate(dx, dy);
    }
}
