/*
 * Binds a GiftTitleViewHolder. The constructor finds the all-gift text view, stores it in the
 * holder and sends its clicks to the holder's onViewClicked. unbind drops the field and detaches
 * the listener, and it may be called only once.
 */
package com.welvilin.pai.adapter;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.welvilin.pai.R;

public class MainAdapter$GiftTitleViewHolder_ViewBinding implements Unbinder {
  private MainAdapter.GiftTitleViewHolder target;

  /**
   * Kept here so unbind can still remove the click listener after the holder's field is nulled.
   */
  private View allGiftTvView;

  @UiThread
  public MainAdapter$GiftTitleViewHolder_ViewBinding(final MainAdapter.GiftTitleViewHolder target,
      View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.all_gift_tv, "field 'allGiftTv' and method 'onViewClicked'");
    target.allGiftTv = Utils.castView(view, R.id.all_gift_tv, "field 'allGiftTv'", TextView.class);
    allGiftTvView = view;
    // The debouncing listener drops rapid repeat taps, so a quick double tap reaches onViewClicked
    // only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
  }

  @Override
  public void unbind() {
    MainAdapter.GiftTitleViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.allGiftTv = null;

    allGiftTvView.setOnClickListener(null);
    allGiftTvView = null;
  }
}
