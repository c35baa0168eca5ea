/*
 * Binds a TaskTitleViewHolder. The constructor finds the all-task text view, stores it in the
 * holder and sends its clicks to onViewClicked. unbind clears the field and removes the listener,
 * and it throws if the bindings were already cleared.
 */
package com.welvilin.pai.adapter;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.welvilin.pai.R;

public class MainAdapter$TaskTitleViewHolder_ViewBinding implements Unbinder {
  private MainAdapter.TaskTitleViewHolder target;

  /**
   * Held separately so unbind can still reach the view to detach its listener.
   */
  private View allTaskTvView;

  @UiThread
  public MainAdapter$TaskTitleViewHolder_ViewBinding(final MainAdapter.TaskTitleViewHolder target,
      View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.all_task_tv, "field 'allTaskTv' and method 'onViewClicked'");
    target.allTaskTv = Utils.castView(view, R.id.all_task_tv, "field 'allTaskTv'", TextView.class);
    allTaskTvView = view;
    // Debounced, so rapid repeat taps collapse into one call.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
  }

  @Override
  public void unbind() {
    MainAdapter.TaskTitleViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.allTaskTv = null;

    allTaskTvView.setOnClickListener(null);
    allTaskTvView = null;
  }
}
