/*
 * Fills NewCouponDialog's icon, name, okBtn and content from the layout and routes ok_btn clicks
 * to onViewClicked, which dismisses the dialog and, for lucky-draw coupons, opens the draw page.
 * unbind nulls the four fields and detaches the listener. A missing or mistyped view makes the
 * constructor throw and name the field.
 */
package com.welvilin.pai.dialog;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.welvilin.pai.R;

public class NewCouponDialog_ViewBinding implements Unbinder {
  private NewCouponDialog target;

  private View view2131231367;

  public NewCouponDialog_ViewBinding(final NewCouponDialog target, View source) {
    this.target = target;

    View view;
    target.icon = Utils.findRequiredViewAsType(source, R.id.icon, "field 'icon'", ImageView.class);
    target.name = Utils.findRequiredViewAsType(source, R.id.name, "field 'name'", TextView.class);
    // One lookup serves both okBtn and the click handler, and castView then checks that the view
    // is a TextView.
    view = Utils.findRequiredView(source, R.id.ok_btn, "field 'okBtn' and method 'onViewClicked'");
    target.okBtn = Utils.castView(view, R.id.ok_btn, "field 'okBtn'", TextView.class);
    view2131231367 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // content is bound after the listener is attached, but nothing reads these fields during
    // construction, so the order of lookups has no effect.
    target.content = Utils.findRequiredViewAsType(source, R.id.content, "field 'content'", TextView.class);
  }

  @Override
  public void unbind() {
    NewCouponDialog target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.icon = null;
    target.name = null;
    target.okBtn = null;
    target.content = null;

    // ok_btn is the only view with a listener, so it is the only one detached here.
    view2131231367.setOnClickListener(null);
    view2131231367 = null;
  }
}
