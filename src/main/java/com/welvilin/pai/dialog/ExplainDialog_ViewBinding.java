/*
 * Uses ButterKnife to bind ExplainDialog's reason field, and points both cancel_btn and
 * explain_btn at the single onViewClicked(View) through debouncing click listeners. unbind clears
 * the field and both listeners. It throws if called twice.
 */
package com.welvilin.pai.dialog;

import android.view.View;
import android.widget.EditText;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.welvilin.pai.R;

public class ExplainDialog_ViewBinding implements Unbinder {
  private ExplainDialog target;

  /**
   * This and explainBtnView hold the button views only so unbind can detach their listeners.
   */
  private View cancelBtnView;

  private View explainBtnView;

  public ExplainDialog_ViewBinding(final ExplainDialog target, View source) {
    this.target = target;

    View view;
    target.reasonEt = Utils.findRequiredViewAsType(source, R.id.reason_et, "field 'reasonEt'", EditText.class);
    // No field is bound for the buttons; only their clicks are wired.
    view = Utils.findRequiredView(source, R.id.cancel_btn, "method 'onViewClicked'");
    cancelBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // The clicked view itself is passed on, because onViewClicked tells the two buttons apart
        // by id.
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.explain_btn, "method 'onViewClicked'");
    explainBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    ExplainDialog target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target is cleared first, so a second unbind hits the IllegalStateException above.
    this.target = null;

    target.reasonEt = null;

    cancelBtnView.setOnClickListener(null);
    cancelBtnView = null;
    explainBtnView.setOnClickListener(null);
    explainBtnView = null;
  }
}
