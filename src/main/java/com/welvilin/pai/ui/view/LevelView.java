/*
 * Draws an experience-level indicator as bitmaps placed around the centre of the view. init reads
 * styled attributes that supply the drawables, the level, the lit percentage and the scale. onDraw
 * delegates to drawNodes, which first derives the node count, the mode and the lit count from the
 * level and the percentage. It then either rings the view with lit and unlit node bitmaps, or lays
 * holder bitmaps along a 240-degree arc with a gradient band over the lit part. Most numeric
 * setters call invalidate(); setmMode and the drawable setters do not.
 */
package com.welvilin.pai.ui.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.SweepGradient;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;

import com.welvilin.pai.R;

public class LevelView extends View {


    public Drawable getmHighLevelNodeHodler() {
        return mHighLevelNodeHolder;
    }

    public void setmHighLevelNodeHodler(Drawable mHighLevelNodeHolder) {
        this.mHighLevelNodeHolder = mHighLevelNodeHolder;
    }

    private int mMode = 1;//0，1~4级 1，5级以上

    public int getmMode() {
        return mMode;
    }

    public void setmMode(int mMode) {
        this.mMode = mMode;
    }

    public float getmNodePercent() {
        return mNodePercent;
    }

    public void setNodePercent(float mNodePercent) {
        this.mNodePercent = mNodePercent;
        invalidate();
    }

    private Drawable mHighLevelNodeHolder;
    private Drawable mNodeHolder;
    private Drawable  mNodeImage;
    /**
     * drawNodes overwrites mNodeCount whenever mLevel is 1 or more, and recomputes mNodeLight from
     * mNodePercent on every draw. So setmNodeLight has no lasting effect on drawing, and
     * setmNodeCount matters only when mLevel is 0 or below.
     */
    private int mNodeCount = 6;
    private int mLevel = 1;
    private int mNodeLight = 4;
    private float mNodePercent = 25;//节点点亮百分比
    private float mNodeScale = 1;//节点图片缩放比例
    private float mDistance = 0;
    public LevelView(Context context) {
        super(context);
        init(null, 0);
    }

    public LevelView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(attrs, 0);
    }

    public LevelView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        init(attrs, defStyle);
    }

    private void init(AttributeSet attrs, int defStyle) {

        // Values are read by position within R.styleable.LevelView, so each index must match that
        // styleable's attribute order. With the one-argument constructor attrs is null, every
        // field keeps its initial value, and the drawables stay null until their setters are
        // called.
        final TypedArray a = getContext().obtainStyledAttributes(
                attrs, R.styleable.LevelView, defStyle, 0);

        mDistance = a.getDimension(2, mDistance);
        mLevel = a.getInt(0,mLevel);//经验等级
        mNodeHolder = a.getDrawable(
4);
        mNodeImage = a.getDrawable(
                5);
        mHighLevelNodeHolder= a.getDrawable(
                3);
        mNodeCount = a.getInteger(1,mNodeCount);
        mNodeLight = a.getInteger(6,mNodeLight);
        mNodeScale=a.getFloat(8,mNodeScale);
        mNodePercent=a.getFloat(7,mNodePercent);
        // The array goes back to the framework here, so a must not be read after this line.
        a.recycle();

    }


    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        getPaddingLeft();
        getPaddingTop();
        getPaddingRight();
        getPaddingBottom();

        getWidth();
        getHeight();

        drawNodes(canvas);
    }


    /**
     * Precondition: all three drawables must be non-null BitmapDrawable instances, because each
     * one is cast and its bitmap is read on every draw.
     */
    private void drawNodes(Canvas canvas) {

        // The level decides the layout: levels 1–2 give 6 nodes and levels 3–4 give 8, both in
        // ring mode 0, while any level above 4 gives 25 nodes in arc mode 1. For level 0 or below
        // no branch runs, and the previous count and mode stay.
        if (mLevel == 1 || mLevel == 2) {
            mNodeCount = 6;
            mMode = 0;
        }
        if (mLevel == 3 || mLevel == 4) {
            mNodeCount = 8;
            mMode = 0;
        }
        if (mLevel > 4) {
            mNodeCount = 25;
            mMode = 1;
        }
        // Lit nodes are truncated, not rounded: with 8 nodes at 30 percent, 30 / 100 * 8 = 2.4
        // gives 2 lit nodes, and 100 percent lights all 8.
        mNodeLight = (int) (mNodePercent / 100 * mNodeCount);
        Bitmap holder = ((BitmapDrawable)mNodeHolder).getBitmap();
        Bitmap node = ((BitmapDrawable)mNodeImage).getBitmap();
        Bitmap highLevelHolder = ((BitmapDrawable)mHighLevelNodeHolder).getBitmap();
        ((BitmapDrawable) mHighLevelNodeHolder).setGravity(Gravity.CENTER);
        ((BitmapDrawable) mNodeHolder).setGravity(Gravity.CENTER);
        ((BitmapDrawable) mNodeImage).setGravity(Gravity.CENTER);

        if (mMode == 0) {

            // Scaling starts from the drawable's own bitmap on each draw, so mNodeScale never
            // compounds; a scale of 0.5 turns a 40-pixel bitmap into 20 pixels.
            holder = Bitmap.createScaledBitmap(holder, (int) (holder.getWidth() * mNodeScale), (int) (holder.getHeight() * mNodeScale), true);
            node = Bitmap.createScaledBitmap(node, (int) (node.getWidth() * mNodeScale), (int) (node.getHeight() * mNodeScale), true);
            // Each node is drawn centred and then moved up by upPadding. With a 200-pixel-high
            // canvas and a 30-pixel node, upPadding is 70, so the node's centre sits at y 30 and
            // its top at y 15 before rotation.
            float upPadding = canvas.getHeight() / 2 - node.getHeight();
            for (int i = 0; i < mNodeCount; i++) {
                // With 6 nodes the step is 60 degrees, so the rotations are 30, 90, 150, 210, 270
                // and 330 degrees around the canvas centre.
                Double offset = (360.0d / mNodeCount) / 2;//起始角度为节点角度的一半
                Double degree = offset + (360.0d / mNodeCount) * i;


                // save and restore around each rotation keep the rotations from adding up from one
                // node to the next.
                canvas.save();
                canvas.rotate(degree.floatValue(), canvas.getWidth() / 2, canvas.getHeight() / 2);
                // The first mNodeLight positions get the lit image and the rest get the holder
                // image.
                if (i < mNodeLight) {
                    canvas.drawBitmap(node, canvas.getWidth() / 2 - node.getWidth() / 2, canvas.getHeight() / 2 - node.getHeight() / 2 - upPadding, null);

                } else {
                    canvas.drawBitmap(holder, canvas.getWidth() / 2 - holder.getWidth() / 2, canvas.getHeight() / 2 - holder.getHeight() / 2 - upPadding, null);

                }
                canvas.restore();
            }
        } else {
            // Arc mode draws only the high-level holder, squashed to 0.7 of its scaled height; its
            // centre lies at radius upPadding, which is derived from the canvas width.
            highLevelHolder = Bitmap.createScaledBitmap(highLevelHolder, (int) (highLevelHolder.getWidth() * mNodeScale), (int) (highLevelHolder.getHeight() * mNodeScale * 0.7), true);
            float upPadding = canvas.getWidth() / 2 - highLevelHolder.getHeight();
            for (int i = 0; i < mNodeCount; i++) {
                Double offset = 240d;
                // The nodes span 240 degrees starting at 240. With 25 nodes the step is 240 / 24 =
                // 10, giving 240, 250 … 480 degrees, so the nodes run from lower left over the top
                // to lower right.
                Double degree = offset + (240.0d / (mNodeCount - 1)) * i;
                canvas.save();
                canvas.rotate(degree.floatValue(), canvas.getWidth() / 2, canvas.getWidth() / 2);
                canvas.drawBitmap(highLevelHolder, canvas.getWidth() / 2 - highLevelHolder.getWidth() / 2, canvas.getWidth() / 2 - highLevelHolder.getHeight() / 2 - upPadding, null);
                canvas.restore();

            }

            canvas.save();
            // The 150-degree turn puts arc angle 0 at the first node: a bitmap drawn straight up
            // sits at arc angle 270, and rotating it by 240 lands it at 510, which is 150.
            canvas.rotate(150, canvas.getWidth() / 2, canvas.getWidth() / 2);//旋转150度
            // pos is the lit sweep as a fraction of a full turn and serves as the gradient's end
            // stop. For example, 25 nodes with 12 lit give 10 × 11 = 110 degrees, so pos ≈ 0.306
            // and the colour runs from start to end across exactly the lit arc.
            float pos = 240f / (mNodeCount - 1) * (mNodeLight - 1) / 360;
            int[] colors = new int[] {
                    getResources().getColor(R.color.exp_bar_start),
                    getResources().getColor(R.color.exp_bar_end)
            };
            float[] postions = new float[] {0, pos};//位置
            SweepGradient sweepGradient = new SweepGradient(canvas.getWidth() / 2, canvas.getHeight() / 2, colors, postions);
            //按照上面的定义画出渐变
            Paint paint = new Paint();
            paint.setShader(sweepGradient);
            paint.setStrokeCap(Paint.Cap.SQUARE);

            // The stroke is as thick as the squashed holder bitmap, and the square's half-side is
            // upPadding, so the band runs through the centres of the holder bitmaps.
            float stroke = highLevelHolder.getHeight();
            RectF rec = new RectF(canvas.getWidth() / 2 - upPadding, canvas.getWidth() / 2 - upPadding, canvas.getWidth() / 2 + upPadding, canvas.getWidth() / 2 + upPadding);
            paint.setStyle(Paint.Style.STROKE);
            //设置画笔宽度
            paint.setAntiAlias(true);//抗锯齿
            paint.setStrokeWidth(stroke);
            // With no lit node the sweep 240 / 24 × (0 − 1) would be negative, so the arc is
            // skipped; a single lit node gives a zero sweep.
            if (mNodeLight > 0) {
                canvas.drawArc(rec, 0, 240f / (mNodeCount - 1) * (mNodeLight - 1), false, paint);
            }
            canvas.restore();
        }
    }

    public int getLevel() {
        return mLevel;
    }

    public void setLevel(int level) {
        mLevel = level;
        invalidate();
    }

    public int getmNodeCount() {
        return mNodeCount;
    }

    public void setmNodeCount(int mNodeCount) {
        this.mNodeCount = mNodeCount;
        invalidate();
    }

    public Drawable getmNodeHolder() {
        return mNodeHolder;
    }

    public void setmNodeHolder(Drawable mNodeHolder) {
        this.mNodeHolder = mNodeHolder;
    }

    public Drawable getmNodeImage() {
        return mNodeImage;
    }

    public void setmNodeImage(Drawable mNodeImage) {
        this.mNodeImage = mNodeImage;
    }

    public float getmDistance() {
        return mDistance;
    }

    public void setmDistance(float mDistance) {
        this.mDistance = mDistance;
        invalidate();
    }

    public int getmNodeLight() {
        return mNodeLight;
    }

    public void setmNodeLight(int mNodeLight) {
        this.mNodeLight = mNodeLight;
        invalidate();
    }

    public float getmNodeScale() {
        return mNodeScale;
    }

    public void setmNodeScale(float mNodeScale) {
        this.mNodeScale = mNodeScale;
        invalidate();
    }
}
