// Stand-in for HighLight (zhy.com.highlight): base of the shapes cut out of the overlay around a target.
package zhy.com.highlight.shape;

import android.graphics.Bitmap;
import android.graphics.RectF;

import zhy.com.highlight.HighLight;

/**
 * First lets the subclass adjust the target's rect, then draw the shape with it.
 */
public abstract class BaseLightShape implements HighLight.LightShape {

    public BaseLightShape() {
    }

    @Override
    public void shape(Bitmap bitmap, HighLight.ViewPosInfo viewPosInfo) {
        // The stand-in configures no extra width or height around the target.
        resetRectF4Shape(viewPosInfo.rectF, 0, 0);
        drawShape(bitmap, viewPosInfo);
    }

    protected abstract void drawShape(Bitmap bitmap, HighLight.ViewPosInfo viewPosInfo);

    /**
     * dx and dy: extra width and height the shape wants around the target.
     */
    protected abstract void resetRectF4Shape(RectF viewPosInfoRectF, float dx, float dy);
}
