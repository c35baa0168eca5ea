/*
 * Wires up HelpDetailActivity's views. Each field is found by id in the source view and cast to
 * its declared type. The back image and corner-help image also get click listeners that forward to
 * onViewClicked. Those two views are kept in backView and cornerHelpView so unbind can detach
 * their listeners. unbind may run only once: it nulls the target and every bound field, then
 * removes both listeners.
 */
package com.welvilin.pai.ui.activity;

import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.welvilin.pai.R;

public class HelpDetailActivity_ViewBinding implements Unbinder {
  private HelpDetailActivity target;

  /**
   * Kept here only so unbind can remove its click listener after the activity's own field has been
   * nulled.
   */
  private View backView;

  private View cornerHelpView;

  @UiThread
  public HelpDetailActivity_ViewBinding(HelpDetailActivity target) {
    // Uses the window's decor view as the root for every id lookup.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public HelpDetailActivity_ViewBinding(final HelpDetailActivity target, View source) {
    this.target = target;

    target.paimiInfoLayout = Utils.findRequiredViewAsType(source, R.id.layout_paimi_info, "field 'paimiInfoLayout'", LinearLayout.class);
    View view;
    // The view must exist, and the failure message names both the field and the method. castView
    // then requires it to be an ImageView.
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'backTv' and method 'onViewClicked'");
    target.backTv = Utils.castView(view, R.id.iv_back, "field 'backTv'", ImageView.class);
    backView = view;
    // DebouncingOnClickListener ignores clicks that come too soon after one it has just handled,
    // then passes the tapped view to onViewClicked so the id switch there can route it.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Same pattern as the back image: required lookup, cast to ImageView, view kept for unbind,
    // debounced forward to onViewClicked.
    view = Utils.findRequiredView(source, R.id.iv_corner_help, "field 'ivCornerHelp' and method 'onViewClicked'");
    target.ivCornerHelp = Utils.castView(view, R.id.iv_corner_help, "field 'ivCornerHelp'", ImageView.class);
    cornerHelpView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvNumber = Utils.findRequiredViewAsType(source, R.id.tv_number, "field 'tvNumber'", TextView.class);
    target.tvHintTime = Utils.findRequiredViewAsType(source, R.id.tv_hint_time, "field 'tvHintTime'", TextView.class);
    target.tvLine = Utils.findRequiredViewAsType(source, R.id.tv_line, "field 'tvLine'", TextView.class);
    target.tvHint1 = Utils.findRequiredViewAsType(source, R.id.tv_hint_1, "field 'tvHint1'", TextView.class);
    target.ivPaimiIcon = Utils.findRequiredViewAsType(source, R.id.iv_paimi_icon, "field 'ivPaimiIcon'", ImageView.class);
    target.rlHint = Utils.findRequiredViewAsType(source, R.id.rl_hint, "field 'rlHint'", RelativeLayout.class);
    target.mRv = Utils.findRequiredViewAsType(source, R.id.mRv, "field 'mRv'", RecyclerView.class);
    // The loading placeholders are bound as plain View with no cast, so any view type in the
    // layout is accepted.
    target.titleLoadingLayout = Utils.findRequiredView(source, R.id.title_loading_layout, "field 'titleLoadingLayout'");
    target.listLoadingLayout = Utils.findRequiredView(source, R.id.list_loading_layout, "field 'listLoadingLayout'");
  }

  @Override
  public void unbind() {
    HelpDetailActivity target = this.target;
    // A second call throws, because target is set to null just below.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.paimiInfoLayout = null;
    target.backTv = null;
    target.ivCornerHelp = null;
    target.tvNumber = null;
    target.tvHintTime = null;
    target.tvLine = null;
    target.tvHint1 = null;
    target.ivPaimiIcon = null;
    target.rlHint = null;
    target.mRv = null;
    target.titleLoadingLayout = null;
    target.listLoadingLayout = null;

    // Listeners are removed after the fields are nulled, so the two views no longer hold the
    // listener that refers to the activity.
    backView.setOnClickListener(null);
    backView = null;
    cornerHelpView.setOnClickListener(null);
    cornerHelpView = null;
  }
}
