/*
 * Swaps a TwinklingRefreshLayout's header for an inflated TextHeaderView and its footer for a
 * LoadingView.
 */
package com.welvilin.pai.ui.refresh;

import android.content.Context;
import android.view.View;

import com.welvilin.pai.R;
import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;
import com.lcodecore.tkrefreshlayout.footer.LoadingView;

public class RefreshUtils {
    public static void replaceHeaderAndLoadingView(Context context, TwinklingRefreshLayout refreshLayout, boolean isWhite) {
        // The inflated root must be a TextHeaderView or the cast fails; init comes next because it
        // looks up the child views.
        TextHeaderView tv = (TextHeaderView) View.inflate(context, R.layout.header_tv, null);
        tv.init(isWhite);
        refreshLayout.setHeaderView(tv);
        refreshLayout.setBottomView(new LoadingView(context));
    }
}
