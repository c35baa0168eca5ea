/*
 * Connects DuihuanDialog's image and text fields to its layout and routes taps on the close icon
 * to onViewClicked, undoing both on unbind.
 */
package com.welvilin.pai.dialog;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.welvilin.pai.R;

public class DuihuanDialog_ViewBinding implements Unbinder {
  private DuihuanDialog target;

  /**
   * Kept so unbind can remove the close icon's click listener after the target fields are cleared.
   */
  private View view7f0800aa;

  @UiThread
  public DuihuanDialog_ViewBinding(DuihuanDialog target, View source) {
    this.target = target;

    View view;
    // Looked up once because the close icon is both a field and a click source; castView then
    // checks it is an ImageView.
    view = Utils.findRequiredView(source, R.id.close_icon, "field 'closeIcon' and method 'onViewClicked'");
    target.closeIcon = Utils.castView(view, R.id.close_icon, "field 'closeIcon'", ImageView.class);
    view7f0800aa = view;
    // DebouncingOnClickListener drops a second tap that arrives before the first is handled, so
    // quick double taps call onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.investValue = Utils.findRequiredViewAsType(source, R.id.invest_value, "field 'investValue'", TextView.class);
    target.investTitle = Utils.findRequiredViewAsType(source, R.id.invest_title, "field 'investTitle'", TextView.class);
    target.needPaimiNum = Utils.findRequiredViewAsType(source, R.id.need_paimi_num, "field 'needPaimiNum'", TextView.class);
    target.duihuanTv = Utils.findRequiredViewAsType(source, R.id.duihuan_tv, "field 'duihuanTv'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    DuihuanDialog target = this.target;
    // A second unbind throws because target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.closeIcon = null;
    target.investValue = null;
    target.investTitle = null;
    target.needPaimiNum = null;
    target.duihuanTv = null;

    view7f0800aa.setOnClickListener(null);
    view7f0800aa = null;
  }
}
