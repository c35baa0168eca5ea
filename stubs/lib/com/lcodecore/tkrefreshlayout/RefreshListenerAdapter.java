// Stand-in for TwinklingRefreshLayout (com.lcodecore.tkrefreshlayout): the refresh / load-more callbacks.
package com.lcodecore.tkrefreshlayout;

/**
 * Override the callbacks that matter; each runs on the main thread when the user releases a pull
 * far enough, and the work ends with finishRefreshing / finishLoadmore.
 */
public abstract class RefreshListenerAdapter {

    public void onRefresh(TwinklingRefreshLayout refreshLayout) {
    }

    public void onLoadMore(TwinklingRefreshLayout refreshLayout) {
    }
}
