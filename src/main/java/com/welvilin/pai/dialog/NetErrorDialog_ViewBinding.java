/*
 * Routes clicks on the root view of a NetErrorDialog's layout to onViewClicked and keeps that view
 * so unbind can remove the listener. No dialog fields are filled, so unbind only detaches the
 * listener and blocks a repeat call.
 */
package com.welvilin.pai.dialog;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.welvilin.pai.R;

public class NetErrorDialog_ViewBinding implements Unbinder {
  private NetErrorDialog target;

  private View view2131231561;

  public NetErrorDialog_ViewBinding(final NetErrorDialog target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.root, "method 'onViewClicked'");
    view2131231561 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    NetErrorDialog target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    view2131231561.setOnClickListener(null);
    view2131231561 = null;
  }
}
