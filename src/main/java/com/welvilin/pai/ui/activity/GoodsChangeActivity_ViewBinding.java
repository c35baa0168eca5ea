/*
 * Connects GoodsChangeActivity to its layout. The constructor finds each required view by id,
 * stores it in the activity's fields, and attaches debounced click listeners. The back icon calls
 * onViewClicked, the exchange label onMyExchangeCilcked, the phone-bill label
 * onViewClickedPhoneBill, and the fuel-card button onViewClickedAddOilBtn. The clickable views are
 * also kept here so unbind can detach their listeners. unbind nulls every activity field and
 * listener and throws if the bindings were already cleared.
 */
package com.welvilin.pai.ui.activity;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.welvilin.pai.R;
import com.welvilin.pai.ui.view.ShadowLayout;

public class GoodsChangeActivity_ViewBinding implements Unbinder {
  private GoodsChangeActivity target;

  /**
   * These four view references exist only so unbind can remove the listeners set in the
   * constructor.
   */
  private View viewIvBack;

  private View viewMyExchange;

  private View viewPhoneBill;

  private View viewAddOilBtn;

  public GoodsChangeActivity_ViewBinding(GoodsChangeActivity target) {
    // Views are searched from the window's decor view.
    this(target, target.getWindow().getDecorView());
  }

  public GoodsChangeActivity_ViewBinding(final GoodsChangeActivity target, View source) {
    this.target = target;

    View view;
    target.barView = Utils.findRequiredView(source, R.id.bar_view, "field 'barView'");
    // Back icon; its click finishes the activity through onViewClicked.
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'backTv' and method 'onViewClicked'");
    target.backTv = Utils.castView(view, R.id.iv_back, "field 'backTv'", ImageView.class);
    viewIvBack = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
    target.titleTv = Utils.findRequiredViewAsType(source, R.id.tv_my_paimi_title, "field 'titleTv'", TextView.class);
    target.titleLayout = Utils.findRequiredViewAsType(source, R.id.title_layout, "field 'titleLayout'", RelativeLayout.class);
    target.goodsChangeBg = Utils.findRequiredViewAsType(source, R.id.goods_change_bg, "field 'goodsChangeBg'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.my_exchange, "field 'myExchange' and method 'onMyExchangeCilcked'");
    target.myExchange = Utils.castView(view, R.id.my_exchange, "field 'myExchange'", TextView.class);
    viewMyExchange = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onMyExchangeCilcked();
      }
    });
    target.paimiLayout = Utils.findRequiredViewAsType(source, R.id.paimi_layout, "field 'paimiLayout'", ShadowLayout.class);
    view = Utils.findRequiredView(source, R.id.phone_bill, "field 'phoneBill' and method 'onViewClickedPhoneBill'");
    target.phoneBill = Utils.castView(view, R.id.phone_bill, "field 'phoneBill'", TextView.class);
    viewPhoneBill = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClickedPhoneBill();
      }
    });
    target.shoppingRv = Utils.findRequiredViewAsType(source, R.id.shopping_rv, "field 'shoppingRv'", RecyclerView.class);
    target.paimiNumTv = Utils.findRequiredViewAsType(source, R.id.tv_paimi_value, "field 'paimiNumTv'", TextView.class);
    // The fuel-card button is bound only for its click: the activity has no field for it, so
    // unbind clears just its listener.
    view = Utils.findRequiredView(source, R.id.add_oil_btn, "method 'onViewClickedAddOilBtn'");
    viewAddOilBtn = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClickedAddOilBtn();
      }
    });
  }

  @Override
  public void unbind() {
    GoodsChangeActivity target = this.target;
    // Guards against a second unbind, since the first sets target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.barView = null;
    target.backTv = null;
    target.titleTv = null;
    target.titleLayout = null;
    target.goodsChangeBg = null;
    target.myExchange = null;
    target.paimiLayout = null;
    target.phoneBill = null;
    target.shoppingRv = null;
    target.paimiNumTv = null;

    // Detaching the listeners drops the anonymous listeners' captured references to the activity.
    viewIvBack.setOnClickListener(null);
    viewIvBack = null;
    viewMyExchange.setOnClickListener(null);
    viewMyExchange = null;
    viewPhoneBill.setOnClickListener(null);
    viewPhoneBill = null;
    viewAddOilBtn.setOnClickListener(null);
    viewAddOilBtn = null;
  }
}
