// Stand-in for HighLight (zhy.com.highlight): the callbacks of a guide overlay.
package zhy.com.highlight.interfaces;

import zhy.com.highlight.view.HightLightView;

public interface HighLightInterface {

    /**
     * A tap on the overlay.
     */
    interface OnClickCallback {
        void onClick();
    }

    /**
     * The overlay is on screen with its decor layouts inflated.
     */
    interface OnShowCallback {
        void onShow(HightLightView hightLightView);
    }
}
