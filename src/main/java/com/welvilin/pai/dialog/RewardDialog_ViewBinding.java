/*
 * Binds seven RewardDialog views by ID from a root view and wires the close text and the outer
 * layout to RewardDialog.onViewClicked. The two clickable views are also kept here so unbind can
 * remove their listeners after clearing every field it set on the target.
 */
package com.welvilin.pai.dialog;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.welvilin.pai.R;

public class RewardDialog_ViewBinding implements Unbinder {
  private RewardDialog target;

  private View expCloseScreenView;

  private View expLayoutView;

  public RewardDialog_ViewBinding(RewardDialog target, View source) {
    this.target = target;

    target.addExpNum = Utils.findRequiredViewAsType(source, R.id.add_exp_num, "field 'addExpNum'", TextView.class);
    target.expAddLayout = Utils.findRequiredViewAsType(source, R.id.exp_add_layout, "field 'expAddLayout'", FrameLayout.class);
    View view;
    // Fetched as a plain View first so the same reference can be cast into the field and also
    // receive the listener; the message names both the field and the method, so a missing ID
    // reports both uses.
    view = Utils.findRequiredView(source, R.id.exp_close_screen, "field 'expCloseScreen' and method 'onViewClicked'");
    target.expCloseScreen = Utils.castView(view, R.id.exp_close_screen, "field 'expCloseScreen'", TextView.class);
    expCloseScreenView = view;
    // Butterknife's debouncing listener drops repeated taps that arrive in quick succession, so a
    // double tap does not run onViewClicked twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.exp_layout, "field 'expLayout' and method 'onViewClicked'");
    target.expLayout = Utils.castView(view, R.id.exp_layout, "field 'expLayout'", RelativeLayout.class);
    expLayoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.rewardContent = Utils.findRequiredViewAsType(source, R.id.reward_content, "field 'rewardContent'", TextView.class);
    target.addPaimiNum = Utils.findRequiredViewAsType(source, R.id.add_paimi_num, "field 'addPaimiNum'", TextView.class);
    target.paimiAddLayout = Utils.findRequiredViewAsType(source, R.id.paimi_add_layout, "field 'paimiAddLayout'", FrameLayout.class);
  }

  @Override
  public void unbind() {
    RewardDialog target = this.target;
    // Calling unbind twice throws rather than clearing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.addExpNum = null;
    target.expAddLayout = null;
    target.expCloseScreen = null;
    target.expLayout = null;
    target.rewardContent = null;
    target.addPaimiNum = null;
    target.paimiAddLayout = null;

    // Removing the listeners stops the views holding the anonymous listeners, which reference the
    // target.
    expCloseScreenView.setOnClickListener(null);
    expCloseScreenView = null;
    expLayoutView.setOnClickListener(null);
    expLayoutView = null;
  }
}
