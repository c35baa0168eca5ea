/*
 * Binds MyPaimiActivity's annotated fields to views found by id under a root view. It hooks the
 * back and help icons to the activity's onViewClicked through debounced click listeners. The two
 * clickable views are also kept in this object so unbind can remove their listeners after it nulls
 * every bound field. unbind may run only once.
 */
package com.welvilin.pai.ui.activity;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.welvilin.pai.R;
import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;

public class MyPaimiActivity_ViewBinding implements Unbinder {
    /**
     * Cleared by unbind, so a null value there means the bindings were already released.
     */
    private MyPaimiActivity target;

    private View viewIvBack;
    private View viewIvCornerHelp;

    public MyPaimiActivity_ViewBinding(MyPaimiActivity target) {
        // Uses the decor view as the root, so the activity's content must be set before this
        // constructor runs.
        this(target, target.getWindow().getDecorView());
    }

    public MyPaimiActivity_ViewBinding(final MyPaimiActivity target, View source) {
        this.target = target;

        View view;
        // A missing id throws with this description, which names both the field and the handler it
        // would feed.
        view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onViewClicked'");
        target.ivBack = Utils.castView(view, R.id.iv_back, "field 'ivBack'", ImageView.class);
        viewIvBack = view;
        // Forwards the clicked view so onViewClicked can tell back from help by its id.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_my_paimi_title, "field 'tvTitle'", TextView.class);
        target.tvPaimiValue = Utils.findRequiredViewAsType(source, R.id.tv_paimi_value, "field 'tvPaimiValue'", TextView.class);
        target.ivPaimiIcon = Utils.findRequiredViewAsType(source, R.id.iv_paimi_icon, "field 'ivPaimiIcon'", ImageView.class);
        target.tvPaimiValueHint = Utils.findRequiredViewAsType(source, R.id.tv_paimi_value_hint, "field 'tvPaimiValueHint'", TextView.class);
        target.tvRedeemReward = Utils.findRequiredViewAsType(source, R.id.tv_redeem_reward, "field 'tvRedeemReward'", TextView.class);
        target.filterTv = Utils.findRequiredViewAsType(source, R.id.tv_filter, "field 'filterTv'", TextView.class);
        // Each typed lookup both requires the id and checks the view's class, so a layout that
        // swaps in another widget type fails here rather than later in the activity.
        target.mRecyclerViewTrl = Utils.findRequiredViewAsType(source, R.id.lv_trl, "field 'mRecyclerViewTrl'", TwinklingRefreshLayout.class);
        target.rvPaimiHistory = Utils.findRequiredViewAsType(source, R.id.rv_paimi_history, "field 'rvPaimiHistory'", RecyclerView.class);
        view = Utils.findRequiredView(source, R.id.iv_corner_help, "field 'ivCornerHelp' and method 'onViewClicked'");
        target.ivCornerHelp = Utils.castView(view, R.id.iv_corner_help, "field 'ivCornerHelp'", ImageView.class);
        viewIvCornerHelp = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.layoutPaimiHeader = Utils.findRequiredViewAsType(source, R.id.layout_paimi_header, "field 'layoutPaimiHeader'", LinearLayout.class);
        // The two loading placeholders are bound as plain View, so no type check applies to them.
        target.titleLoadingLayout = Utils.findRequiredView(source, R.id.title_loading_layout, "field 'titleLoadingLayout'");
        target.listLoadingLayout = Utils.findRequiredView(source, R.id.list_loading_layout, "field 'listLoadingLayout'");
    }

    @Override
    public void unbind() {
        MyPaimiActivity target = this.target;
        // A second unbind call fails fast here instead of touching references that are already
        // null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.ivBack = null;
        target.tvTitle = null;
        target.tvPaimiValue = null;
        target.ivPaimiIcon = null;
        target.tvPaimiValueHint = null;
        target.tvRedeemReward = null;
        target.filterTv = null;
        target.mRecyclerViewTrl = null;
        target.rvPaimiHistory = null;
        target.ivCornerHelp = null;
        target.layoutPaimiHeader = null;
        target.titleLoadingLayout = null;
        target.listLoadingLayout = null;

        // Listeners are removed through the retained references, because the activity fields were
        // just cleared above.
        viewIvBack.setOnClickListener(null);
        viewIvBack = null;
        viewIvCornerHelp.setOnClickListener(null);
        viewIvCornerHelp = null;
    }
}
