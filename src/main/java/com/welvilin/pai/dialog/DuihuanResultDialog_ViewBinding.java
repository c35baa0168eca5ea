/*
 * Uses ButterKnife to bind the three result views and sure_tv from the inflated layout by id, and
 * to make sure_tv call onViewClicked through a debouncing click listener. unbind reverses this by
 * clearing the fields and the listener. A second unbind throws because the target is cleared on
 * the first.
 */
package com.welvilin.pai.dialog;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.welvilin.pai.R;

public class DuihuanResultDialog_ViewBinding implements Unbinder {
  private DuihuanResultDialog target;

  /**
   * The raw view is kept separately so unbind can still detach its listener after target.sureTv
   * has been nulled.
   */
  private View sureTvView;

  public DuihuanResultDialog_ViewBinding(final DuihuanResultDialog target, View source) {
    this.target = target;

    View view;
    target.duihuanResultImg = Utils.findRequiredViewAsType(source, R.id.duihuan_result_img, "field 'duihuanResultImg'", ImageView.class);
    target.duihuanResultTv = Utils.findRequiredViewAsType(source, R.id.duihuan_result_tv, "field 'duihuanResultTv'", TextView.class);
    target.duihuanResultDes = Utils.findRequiredViewAsType(source, R.id.duihuan_result_des, "field 'duihuanResultDes'", TextView.class);
    // findRequiredView throws if the id is missing from the layout, and the description string is
    // used in that error.
    view = Utils.findRequiredView(source, R.id.sure_tv, "field 'sureTv' and method 'onViewClicked'");
    target.sureTv = Utils.castView(view, R.id.sure_tv, "field 'sureTv'", TextView.class);
    sureTvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
  }

  @Override
  public void unbind() {
    DuihuanResultDialog target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target is nulled before the fields, so a repeated unbind fails at the check above
    // instead of clearing twice.
    this.target = null;

    target.duihuanResultImg = null;
    target.duihuanResultTv = null;
    target.duihuanResultDes = null;
    target.sureTv = null;

    sureTvView.setOnClickListener(null);
    sureTvView = null;
  }
}
