// Stand-in for HighLight (zhy.com.highlight): the overlay view, a dark layer with the targets cut out and the
// tip layouts on top.
package zhy.com.highlight.view;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.PorterDuff;
import android.graphics.RectF;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import java.util.ArrayList;
import java.util.List;

import zhy.com.highlight.HighLight;

public class HightLightView extends FrameLayout {

    private static final int MASK_COLOR = 0xCC000000;

    private final List<HighLight.ViewPosInfo> mViewPosInfos;
    private final List<View> mDecorViews = new ArrayList<>();
    private Bitmap mMask;

    public HightLightView(Context context, List<HighLight.ViewPosInfo> viewPosInfos) {
        super(context);
        mViewPosInfos = viewPosInfos;
        setWillNotDraw(false);
        LayoutInflater inflater = LayoutInflater.from(context);
        for (HighLight.ViewPosInfo info : viewPosInfos) {
            View decor = inflater.inflate(info.layoutId, this, false);
            addView(decor, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
            mDecorViews.add(decor);
        }
    }

    /**
     * Finds each target in this overlay and places its tip layout as its callback says.
     */
    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int width = MeasureSpec.getSize(widthMeasureSpec);
        int height = MeasureSpec.getSize(heightMeasureSpec);
        int[] origin = new int[2];
        int[] location = new int[2];
        getLocationInWindow(origin);
        for (int i = 0; i < mViewPosInfos.size(); i++) {
            HighLight.ViewPosInfo info = mViewPosInfos.get(i);
            info.view.getLocationInWindow(location);
            float left = location[0] - origin[0];
            float top = location[1] - origin[1];
            info.rectF = new RectF(left, top, left + info.view.getWidth(), top + info.view.getHeight());
            HighLight.MarginInfo marginInfo = new HighLight.MarginInfo();
            info.onPosCallback.getPosition(width - info.rectF.right, height - info.rectF.bottom,
                    new RectF(info.rectF), marginInfo);
            // The parameters are changed in place, so this measure pass uses them.
            LayoutParams params = (LayoutParams) mDecorViews.get(i).getLayoutParams();
            if (!Float.isNaN(marginInfo.bottomMargin)) {
                params.gravity = Gravity.BOTTOM;
                params.topMargin = 0;
                params.bottomMargin = (int) marginInfo.bottomMargin;
            } else {
                params.gravity = Gravity.TOP;
                params.topMargin = Float.isNaN(marginInfo.topMargin) ? 0 : (int) marginInfo.topMargin;
                params.bottomMargin = 0;
            }
        }
        mMask = null;
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        if (getWidth() == 0 || getHeight() == 0) {
            return;
        }
        if (mMask == null) {
            mMask = Bitmap.createBitmap(getWidth(), getHeight(), Bitmap.Config.ARGB_8888);
            for (HighLight.ViewPosInfo info : mViewPosInfos) {
                // Shapes may change the rect they get, so each gets its own copy.
                HighLight.ViewPosInfo copy = new HighLight.ViewPosInfo();
                copy.rectF = new RectF(info.rectF);
                info.lightShape.shape(mMask, copy);
            }
            // The dark layer stays only where no shape drew.
            new Canvas(mMask).drawColor(MASK_COLOR, PorterDuff.Mode.SRC_OUT);
        }
        canvas.drawBitmap(mMask, 0, 0, null);
    }
}
