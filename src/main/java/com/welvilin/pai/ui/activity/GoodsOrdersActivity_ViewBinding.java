/*
 * Finds the title bar and the order list in the activity's view tree, stores them in the
 * activity's fields, and clears them again in unbind. The one-argument constructor searches from
 * the window's decor view. findRequiredViewAsType fails binding if a view is missing or has the
 * wrong type.
 */
package com.welvilin.pai.ui.activity;

import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.welvilin.pai.R;
import com.welvilin.pai.ui.view.TitleView;

public class GoodsOrdersActivity_ViewBinding implements Unbinder {
  private GoodsOrdersActivity target;

  @UiThread
  public GoodsOrdersActivity_ViewBinding(GoodsOrdersActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public GoodsOrdersActivity_ViewBinding(GoodsOrdersActivity target, View source) {
    this.target = target;

    target.titleView = Utils.findRequiredViewAsType(source, R.id.title_view, "field 'titleView'", TitleView.class);
    target.ordersRv = Utils.findRequiredViewAsType(source, R.id.orders_rv, "field 'ordersRv'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    GoodsOrdersActivity target = this.target;
    // unbind can run only once, because target is nulled right after this check.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleView = null;
    target.ordersRv = null;
  }
}
