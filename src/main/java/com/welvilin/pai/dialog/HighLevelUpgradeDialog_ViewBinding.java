/*
 * Uses ButterKnife to bind HighLevelUpgradeDialog's text view and button, and sends button clicks
 * to onViewClicked through a debouncing listener. unbind nulls both fields and detaches the
 * listener. It throws if the bindings were already cleared.
 */
package com.welvilin.pai.dialog;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.welvilin.pai.R;

public class HighLevelUpgradeDialog_ViewBinding implements Unbinder {
  private HighLevelUpgradeDialog target;

  /**
   * The raw button view is kept so its listener can be removed in unbind.
   */
  private View btnView;

  public HighLevelUpgradeDialog_ViewBinding(final HighLevelUpgradeDialog target, View source) {
    this.target = target;

    View view;
    target.textTv = Utils.findRequiredViewAsType(source, R.id.text_tv, "field 'textTv'", TextView.class);
    // The button is both stored as a field and used as the click source, so a single lookup serves
    // both.
    view = Utils.findRequiredView(source, R.id.btn, "field 'btn' and method 'onViewClicked'");
    target.btn = Utils.castView(view, R.id.btn, "field 'btn'", TextView.class);
    btnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    HighLevelUpgradeDialog target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.textTv = null;
    target.btn = null;

    btnView.setOnClickListener(null);
    btnView = null;
  }
}
