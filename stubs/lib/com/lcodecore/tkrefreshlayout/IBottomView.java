// Stand-in for TwinklingRefreshLayout (com.lcodecore.tkrefreshlayout): the load-more footer the layout drives.
package com.lcodecore.tkrefreshlayout;

import android.view.View;

/**
 * fraction is the pulled distance over bottomHeight: 1 and more means releasing now loads more.
 */
public interface IBottomView {
    View getView();

    void onPullingUp(float fraction, float maxBottomHeight, float bottomHeight);

    void startAnim(float maxBottomHeight, float bottomHeight);

    void onFinish();

    void reset();
}
