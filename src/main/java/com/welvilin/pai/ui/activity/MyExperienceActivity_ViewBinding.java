/*
 * Binds MyExperienceActivity's header, list and icon views from a root view and sends taps on the
 * back and help icons to its onViewClicked. unbind clears the fields, detaches both click
 * listeners and may be called once only.
 */
package com.welvilin.pai.ui.activity;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.welvilin.pai.R;

public class MyExperienceActivity_ViewBinding implements Unbinder {
  private MyExperienceActivity target;

  /**
   * This field and the next keep the back and help views so unbind can remove the listener from
   * the exact view it was set on.
   */
  private View view2131231126;

  private View view2131231134;

  public MyExperienceActivity_ViewBinding(MyExperienceActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * target is final because the anonymous click listeners capture it.
   */
  public MyExperienceActivity_ViewBinding(final MyExperienceActivity target, View source) {
    this.target = target;

    View view;
    // One lookup serves both the field cast and the listener, and a missing id throws with a
    // message naming both.
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onViewClicked'");
    target.ivBack = Utils.castView(view, R.id.iv_back, "field 'ivBack'", ImageView.class);
    view2131231126 = view;
    // Butter Knife's debouncing listener ignores clicks that arrive in quick succession, so a fast
    // double tap normally reaches onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_my_paimi_title, "field 'tvTitle'", TextView.class);
    target.tvExperienceValue = Utils.findRequiredViewAsType(source, R.id.tv_current_experience_value, "field 'tvExperienceValue'", TextView.class);
    view = Utils.findRequiredView(source, R.id.iv_corner_help, "field 'ivCornerHelp' and method 'onViewClicked'");
    target.ivCornerHelp = Utils.castView(view, R.id.iv_corner_help, "field 'ivCornerHelp'", ImageView.class);
    view2131231134 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvCurrentExperienceHint = Utils.findRequiredViewAsType(source, R.id.tv_current_experience_hint, "field 'tvCurrentExperienceHint'", TextView.class);
    target.layoutHeader = Utils.findRequiredViewAsType(source, R.id.layout_header, "field 'layoutHeader'", LinearLayout.class);
    target.paimiHistoryRv = Utils.findRequiredViewAsType(source, R.id.rv_paimi_history, "field 'paimiHistoryRv'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    MyExperienceActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivBack = null;
    target.tvTitle = null;
    target.tvExperienceValue = null;
    target.ivCornerHelp = null;
    target.tvCurrentExperienceHint = null;
    target.layoutHeader = null;
    target.paimiHistoryRv = null;

    // Removing the listeners drops the activity reference that each captured listener holds.
    view2131231126.setOnClickListener(null);
    view2131231126 = null;
    view2131231134.setOnClickListener(null);
    view2131231134 = null;
  }
}
