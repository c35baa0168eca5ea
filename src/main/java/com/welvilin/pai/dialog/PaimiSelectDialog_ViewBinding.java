/*
 * Butter Knife binding for PaimiSelectDialog. The constructor assigns the two RecyclerViews and
 * the all RadioButton to the dialog's fields. It wires the cancel and confirm views to their
 * handlers through DebouncingOnClickListener, which drops rapid repeat clicks. Both click views
 * are kept so unbind can detach their listeners. unbind clears target first, so a second call
 * throws.
 */
package com.welvilin.pai.dialog;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.RadioButton;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.welvilin.pai.R;

public class PaimiSelectDialog_ViewBinding implements Unbinder {
  private PaimiSelectDialog target;

  private View cancelView;
  private View confirmView;

  @UiThread
  public PaimiSelectDialog_ViewBinding(final PaimiSelectDialog target, View source) {
    this.target = target;

    target.rvAcquire = Utils.findRequiredViewAsType(source, R.id.rv_acquire_conditions, "field 'rvAcquire'", RecyclerView.class);
    target.rvExpend = Utils.findRequiredViewAsType(source, R.id.rv_expend_conditions, "field 'rvExpend'", RecyclerView.class);
    target.getPathAll = Utils.findRequiredViewAsType(source, R.id.get_path_all, "field 'getPathAll'", RadioButton.class);
    View view;
    view = Utils.findRequiredView(source, R.id.paimi_shaixuan_cancel, "method 'onCancleViewClicked'");
    cancelView = view;
    // Debouncing keeps a double tap from running dismiss and the confirm callback twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onCancleViewClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.paimi_shaixuan_confirm, "method 'onConfirmViewClicked'");
    confirmView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onConfirmViewClicked();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    PaimiSelectDialog target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvAcquire = null;
    target.rvExpend = null;
    target.getPathAll = null;

    // Removing the listeners drops the views' references to the dialog held by the anonymous click
    // classes.
    cancelView.setOnClickListener(null);
    cancelView = null;
    confirmView.setOnClickListener(null);
    confirmView = null;
  }
}
