/*
 * Binds an AdViewHolder to its layout: the constructor looks up the banner pager and the
 * dot-indicator row by id and stores them in the holder's fields, and unbind clears them again.
 */
package com.welvilin.pai.adapter;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.welvilin.pai.R;
import com.welvilin.pai.viewpager.AutoViewPager;

public class MainAdapter$AdViewHolder_ViewBinding implements Unbinder {
  private MainAdapter.AdViewHolder target;

  @UiThread
  public MainAdapter$AdViewHolder_ViewBinding(MainAdapter.AdViewHolder target, View source) {
    this.target = target;

    target.adViewPager = Utils.findRequiredViewAsType(source, R.id.ad_viewPager, "field 'adViewPager'", AutoViewPager.class);
    target.adPointLayout = Utils.findRequiredViewAsType(source, R.id.ad_point_layout, "field 'adPointLayout'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    MainAdapter.AdViewHolder target = this.target;
    // A second unbind fails here, because the first one already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.adViewPager = null;
    target.adPointLayout = null;
  }
}
