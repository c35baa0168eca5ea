/*
 * Connects ShowImageActivity's three view fields to the views with matching ids, and clears them
 * again on unbind. The one-argument constructor searches the window's decor view.
 * findRequiredViewAsType throws, naming the field, if a view is missing or has another type.
 */
package com.welvilin.pai.ui.activity;

import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.welvilin.pai.R;
import com.welvilin.pai.ui.view.TitleView;

public class ShowImageActivity_ViewBinding implements Unbinder {
  private ShowImageActivity target;

  public ShowImageActivity_ViewBinding(ShowImageActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public ShowImageActivity_ViewBinding(ShowImageActivity target, View source) {
    this.target = target;

    target.titleView = Utils.findRequiredViewAsType(source, R.id.title_view, "field 'titleView'", TitleView.class);
    target.imageVp = Utils.findRequiredViewAsType(source, R.id.image_vp, "field 'imageVp'", ViewPager.class);
    target.imagePointLayout = Utils.findRequiredViewAsType(source, R.id.image_point_layout, "field 'imagePointLayout'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    ShowImageActivity target = this.target;
    // Because target is set to null on the first call, a second unbind throws instead of doing
    // nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleView = null;
    target.imageVp = null;
    target.imagePointLayout = null;
  }
}
