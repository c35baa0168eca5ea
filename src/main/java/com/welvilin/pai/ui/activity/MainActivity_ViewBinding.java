/*
 * Binds MainActivity's layout views to its fields and sends debounced clicks on the make-money
 * image to the activity's no-argument onViewClicked(). The constructor resolves each id from the
 * source view and checks its type, and keeps only the single clickable view in a field of its own.
 * unbind() nulls the activity's fields, detaches that one listener and throws if run twice.
 */
package com.welvilin.pai.ui.activity;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.welvilin.pai.R;
import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;

public class MainActivity_ViewBinding implements Unbinder {
  private MainActivity target;

  /**
   * Held only so unbind can remove the click listener from this view.
   */
  private View makeMoneyImgView;

  /**
   * Uses the decor view, so the activity's content must be in place before this runs.
   */
  public MainActivity_ViewBinding(MainActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public MainActivity_ViewBinding(final MainActivity target, View source) {
    this.target = target;

    target.rootLayout = Utils.findRequiredViewAsType(source, R.id.root, "field 'rootLayout'", RelativeLayout.class);
    // The refresh layout and the RecyclerView are bound separately; both ids must exist with the
    // right classes or binding throws IllegalStateException.
    target.mRecyclerViewTrl = Utils.findRequiredViewAsType(source, R.id.lv_trl, "field 'mRecyclerViewTrl'", TwinklingRefreshLayout.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.lv, "field 'mRecyclerView'", RecyclerView.class);
    View view;
    view = Utils.findRequiredView(source, R.id.make_money_img, "field 'makeMoneyImg' and method 'onViewClicked'");
    target.makeMoneyImg = Utils.castView(view, R.id.make_money_img, "field 'makeMoneyImg'", ImageView.class);
    makeMoneyImgView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // The clicked view is not passed on because this is the only view routed to this handler.
        target.onViewClicked();
      }
    });
    // This frame gets a field but no listener in this binding.
    target.goRedActivityBtn = Utils.findRequiredViewAsType(source, R.id.go_red_activity_btn, "field 'goRedActivityBtn'", FrameLayout.class);
    target.redActivityText = Utils.findRequiredViewAsType(source, R.id.red_activity_text, "field 'redActivityText'", TextView.class);
    target.guide_img = Utils.findRequiredViewAsType(source, R.id.guide_img, "field 'guide_img'", ImageView.class);
    target.mainLoadingLayout = Utils.findRequiredView(source, R.id.main_loading_layout, "field 'mainLoadingLayout'");
  }

  @Override
  public void unbind() {
    MainActivity target = this.target;
    // A second unbind finds target already null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rootLayout = null;
    target.mRecyclerViewTrl = null;
    target.mRecyclerView = null;
    target.makeMoneyImg = null;
    target.goRedActivityBtn = null;
    target.redActivityText = null;
    target.guide_img = null;
    target.mainLoadingLayout = null;

    makeMoneyImgView.setOnClickListener(null);
    makeMoneyImgView = null;
  }
}
