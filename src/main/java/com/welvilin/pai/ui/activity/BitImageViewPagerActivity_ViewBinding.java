/*
 * Finds the activity's title view, view pager and radio group under a root view and stores them
 * into its fields. unbind sets those fields back to null. The one-argument constructor uses the
 * window's decor view as the root.
 */
package com.welvilin.pai.ui.activity;

import android.support.annotation.UiThread;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.RadioGroup;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.welvilin.pai.R;
import com.welvilin.pai.ui.view.TitleView;

public class BitImageViewPagerActivity_ViewBinding implements Unbinder {
  private BitImageViewPagerActivity target;

  @UiThread
  public BitImageViewPagerActivity_ViewBinding(BitImageViewPagerActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public BitImageViewPagerActivity_ViewBinding(BitImageViewPagerActivity target, View source) {
    this.target = target;

    // Each lookup throws with a message naming the field if the view is missing or has another
    // type.
    target.titleView = Utils.findRequiredViewAsType(source, R.id.title_view, "field 'titleView'", TitleView.class);
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.view_pager, "field 'viewPager'", ViewPager.class);
    target.rg = Utils.findRequiredViewAsType(source, R.id.rg, "field 'rg'", RadioGroup.class);
  }

  @Override
  public void unbind() {
    BitImageViewPagerActivity target = this.target;
    // A second unbind call throws instead of passing silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleView = null;
    target.viewPager = null;
    target.rg = null;
  }
}
