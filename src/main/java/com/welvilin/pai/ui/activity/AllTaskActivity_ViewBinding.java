/*
 * Connects AllTaskActivity's annotated view fields to views found in its layout, and routes clicks
 * on make_money_img to onViewClicked. unbind reverses this: it nulls the fields and removes the
 * click listener.
 */
package com.welvilin.pai.ui.activity;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.welvilin.pai.R;
import com.welvilin.pai.ui.view.TitleView;

public class AllTaskActivity_ViewBinding implements Unbinder {
  private AllTaskActivity target;

  private View makeMoneyImgView;

  public AllTaskActivity_ViewBinding(AllTaskActivity target) {
    // With no source view given, views are looked up from the window's decor view, which covers
    // the whole content.
    this(target, target.getWindow().getDecorView());
  }

  public AllTaskActivity_ViewBinding(final AllTaskActivity target, View source) {
    this.target = target;

    target.titleView = Utils.findRequiredViewAsType(source, R.id.title_view, "field 'titleView'", TitleView.class);
    target.taskRv = Utils.findRequiredViewAsType(source, R.id.task_rv, "field 'taskRv'", RecyclerView.class);
    View view;
    // Kept as a plain View so unbind can still remove its listener after the typed field has been
    // nulled.
    view = Utils.findRequiredView(source, R.id.make_money_img, "field 'makeMoneyImg' and method 'onViewClicked'");
    target.makeMoneyImg = Utils.castView(view, R.id.make_money_img, "field 'makeMoneyImg'", ImageView.class);
    makeMoneyImgView = view;
    // DebouncingOnClickListener drops rapid repeat clicks, so one burst of taps calls
    // onViewClicked only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
    target.listLoadingLayout = Utils.findRequiredView(source, R.id.list_loading_layout, "field 'listLoadingLayout'");
  }

  @Override
  public void unbind() {
    AllTaskActivity target = this.target;
    // A second unbind fails loudly instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleView = null;
    target.taskRv = null;
    target.makeMoneyImg = null;
    target.listLoadingLayout = null;

    makeMoneyImgView.setOnClickListener(null);
    makeMoneyImgView = null;
  }
}
