/*
 * Connects EditUploadDetailActivity to its layout. The constructor finds each required view by id
 * and stores it in the activity's package-visible fields. It attaches debounced click listeners
 * that call onViewClickedTime for the date view and edit for the confirm button. unbind clears
 * those fields and listeners and may succeed only once.
 */
package com.welvilin.pai.ui.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.welvilin.pai.R;
import com.welvilin.pai.ui.view.TitleView;

public class EditUploadDetailActivity_ViewBinding implements Unbinder {
  private EditUploadDetailActivity target;

  private View viewBuyDate;

  private View viewEnsure;

  public EditUploadDetailActivity_ViewBinding(EditUploadDetailActivity target) {
    // Views are searched from the window's decor view.
    this(target, target.getWindow().getDecorView());
  }

  public EditUploadDetailActivity_ViewBinding(final EditUploadDetailActivity target, View source) {
    this.target = target;

    View view;
    target.titleView = Utils.findRequiredViewAsType(source, R.id.title_view, "field 'titleView'", TitleView.class);
    target.shopNameEt = Utils.findRequiredViewAsType(source, R.id.shop_name_et, "field 'shopNameEt'", EditText.class);
    target.totalPriceEt = Utils.findRequiredViewAsType(source, R.id.total_price_et, "field 'totalPriceEt'", EditText.class);
    view = Utils.findRequiredView(source, R.id.buy_date_tv, "field 'buyDateTv' and method 'onViewClickedTime'");
    target.buyDateTv = Utils.castView(view, R.id.buy_date_tv, "field 'buyDateTv'", TextView.class);
    viewBuyDate = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClickedTime();
      }
    });
    // The time view is bound only as a field and gets no click listener.
    target.buyTimeTv = Utils.findRequiredViewAsType(source, R.id.buy_time_tv, "field 'buyTimeTv'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ensure_btn, "field 'ensureBtn' and method 'edit'");
    target.ensureBtn = Utils.castView(view, R.id.ensure_btn, "field 'ensureBtn'", TextView.class);
    viewEnsure = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.edit();
      }
    });
  }

  @Override
  public void unbind() {
    EditUploadDetailActivity target = this.target;
    // A second unbind throws, because the first set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleView = null;
    target.shopNameEt = null;
    target.totalPriceEt = null;
    target.buyDateTv = null;
    target.buyTimeTv = null;
    target.ensureBtn = null;

    // Detaching the listeners drops the anonymous listeners' captured references to the activity.
    viewBuyDate.setOnClickListener(null);
    viewBuyDate = null;
    viewEnsure.setOnClickListener(null);
    viewEnsure = null;
  }
}
