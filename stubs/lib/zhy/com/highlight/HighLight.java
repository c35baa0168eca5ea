// Stand-in for HighLight (zhy.com.highlight): a guide overlay over an activity that darkens the screen, leaves
// its targets visible through cut-out shapes and shows a tip layout beside each.
package zhy.com.highlight;

import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.RectF;
import android.view.View;
import android.view.ViewGroup;

import java.util.ArrayList;
import java.util.List;

import zhy.com.highlight.interfaces.HighLightInterface;
import zhy.com.highlight.view.HightLightView;

/**
 * All added highlights show together on one overlay, laid over the activity's window. A tap on
 * the overlay reaches the click callback and, with autoRemove, takes the overlay away; with
 * intercept off, taps go through to the screen below.
 */
public class HighLight {

    private final Activity mActivity;
    private final List<ViewPosInfo> mViewPosInfos = new ArrayList<>();
    private boolean mAutoRemove = true;
    private boolean mIntercept = true;
    private HighLightInterface.OnClickCallback mClickCallback;
    private HighLightInterface.OnShowCallback mShowCallback;
    private HightLightView mHightLightView;

    public HighLight(Context context) {
        mActivity = (Activity) context;
    }

    public HighLight autoRemove(boolean autoRemove) {
        mAutoRemove = autoRemove;
        return this;
    }

    public HighLight intercept(boolean intercept) {
        mIntercept = intercept;
        return this;
    }

    /**
     * Highlights the activity's view with id viewId; see addHighLight(View, ...).
     */
    public HighLight addHighLight(int viewId, int decorLayoutId, OnPosCallback onPosCallback, LightShape lightShape) {
        return addHighLight(mActivity.findViewById(viewId), decorLayoutId, onPosCallback, lightShape);
    }

    /**
     * Highlights view: lightShape draws what is cut out around it, and the layout decorLayoutId,
     * full width, is placed where onPosCallback puts it.
     */
    public HighLight addHighLight(View view, int decorLayoutId, OnPosCallback onPosCallback, LightShape lightShape) {
        ViewPosInfo info = new ViewPosInfo();
        info.view = view;
        info.layoutId = decorLayoutId;
        info.onPosCallback = onPosCallback;
        info.lightShape = lightShape;
        mViewPosInfos.add(info);
        return this;
    }

    public HighLight setClickCallback(HighLightInterface.OnClickCallback clickCallback) {
        mClickCallback = clickCallback;
        return this;
    }

    public HighLight setOnShowCallback(HighLightInterface.OnShowCallback onShowCallback) {
        mShowCallback = onShowCallback;
        return this;
    }

    public void show() {
        if (mHightLightView != null) {
            return;
        }
        mHightLightView = new HightLightView(mActivity, mViewPosInfos);
        if (mIntercept) {
            mHightLightView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (mClickCallback != null) {
                        mClickCallback.onClick();
                    }
                    if (mAutoRemove) {
                        remove();
                    }
                }
            });
        }
        ((ViewGroup) mActivity.getWindow().getDecorView()).addView(mHightLightView,
                new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        if (mShowCallback != null) {
            mShowCallback.onShow(mHightLightView);
        }
    }

    public boolean isShowing() {
        return mHightLightView != null;
    }

    /**
     * Whether the overlay steps through its highlights one at a time. This stand-in shows them
     * all together, so there is no next step.
     */
    public boolean isNext() {
        return false;
    }

    /**
     * Goes to the next step; with all highlights shown at once the guide is over, and the overlay
     * goes.
     */
    public HighLight next() {
        remove();
        return this;
    }

    public void remove() {
        if (mHightLightView == null) {
            return;
        }
        ViewGroup parent = (ViewGroup) mHightLightView.getParent();
        if (parent != null) {
            parent.removeView(mHightLightView);
        }
        mHightLightView = null;
    }

    /**
     * Draws the part of the overlay to cut out around the target into bitmap, which is as big as
     * the overlay. Whatever is drawn becomes see-through.
     */
    public interface LightShape {
        void shape(Bitmap bitmap, ViewPosInfo viewPosInfo);
    }

    /**
     * Places a tip layout: given the target's rect in the overlay and the overlay's space right
     * of and below it, sets marginInfo. A set bottomMargin puts the tip that far above the
     * overlay's bottom edge, else a set topMargin that far below its top edge.
     */
    public interface OnPosCallback {
        void getPosition(float rightMargin, float bottomMargin, RectF rectF, MarginInfo marginInfo);
    }

    /**
     * One highlight. rectF is the target's rect in the overlay.
     */
    public static class ViewPosInfo {
        public RectF rectF;
        public View view;
        public int layoutId;
        public OnPosCallback onPosCallback;
        public LightShape lightShape;
    }

    /**
     * Where a tip layout goes; a margin left at NaN is not set.
     */
    public static class MarginInfo {
        public float topMargin = Float.NaN;
        public float bottomMargin = Float.NaN;
    }
}
