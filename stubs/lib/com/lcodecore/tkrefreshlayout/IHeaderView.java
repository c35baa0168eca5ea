// Stand-in for TwinklingRefreshLayout (com.lcodecore.tkrefreshlayout): the pull-to-refresh header the layout drives.
package com.lcodecore.tkrefreshlayout;

import android.view.View;

/**
 * fraction is the pulled distance over headHeight: 1 and more means releasing now refreshes.
 */
public interface IHeaderView {
    View getView();

    void onPullingDown(float fraction, float maxHeadHeight, float headHeight);

    void onPullReleasing(float fraction, float maxHeadHeight, float headHeight);

    void startAnim(float maxHeadHeight, float headHeight);

    /**
     * The refresh is over; the header calls animEndListener when it is ready to be hidden.
     */
    void onFinish(OnAnimEndListener animEndListener);

    void reset();
}
