/*
 * Connects a LowLevelUpgradeDialog to its inflated layout. The constructor looks up textTv and btn
 * in source, stores them on the dialog and routes btn clicks to onViewClicked. unbind reverses
 * each of those steps and may run only once.
 */
package com.welvilin.pai.dialog;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.welvilin.pai.R;

public class LowLevelUpgradeDialog_ViewBinding implements Unbinder {
  private LowLevelUpgradeDialog target;

  private View view2131230836;

  public LowLevelUpgradeDialog_ViewBinding(final LowLevelUpgradeDialog target, View source) {
    this.target = target;

    View view;
    target.textTv = Utils.findRequiredViewAsType(source, R.id.text_tv, "field 'textTv'", TextView.class);
    // One lookup serves both the btn field and the click handler, and the view is also kept in
    // view2131230836 so unbind can detach its listener later.
    view = Utils.findRequiredView(source, R.id.btn, "field 'btn' and method 'onViewClicked'");
    target.btn = Utils.castView(view, R.id.btn, "field 'btn'", TextView.class);
    view2131230836 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    LowLevelUpgradeDialog target = this.target;
    // Clearing target before anything else makes a second unbind throw at once instead of touching
    // released views.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.textTv = null;
    target.btn = null;

    view2131230836.setOnClickListener(null);
    view2131230836 = null;
  }
}
