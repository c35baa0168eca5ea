/*
 * Binds a GiftViewHolder to a gift cell. The constructor resolves the cell's eight child views by
 * id into the holder's fields, and unbind sets every one of them back to null.
 */
package com.welvilin.pai.adapter;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.welvilin.pai.R;

public class MainAdapter$GiftViewHolder_ViewBinding implements Unbinder {
  private MainAdapter.GiftViewHolder target;

  @UiThread
  public MainAdapter$GiftViewHolder_ViewBinding(MainAdapter.GiftViewHolder target, View source) {
    this.target = target;

    // Each lookup throws at bind time, naming the field, when the layout lacks the id or the view
    // has a different type. A layout change that breaks a binding therefore shows up on the first
    // inflate rather than later as a null field.
    target.gifLayout = Utils.findRequiredViewAsType(source, R.id.gift_parent_layout, "field 'gifLayout'", LinearLayout.class);
    target.giftName = Utils.findRequiredViewAsType(source, R.id.gift_name, "field 'giftName'", TextView.class);
    target.giftImg = Utils.findRequiredViewAsType(source, R.id.gift_img, "field 'giftImg'", ImageView.class);
    target.paimiNum = Utils.findRequiredViewAsType(source, R.id.paimi_num, "field 'paimiNum'", TextView.class);
    target.goodsDuihuanTv = Utils.findRequiredViewAsType(source, R.id.goods_duihuan_tv, "field 'goodsDuihuanTv'", TextView.class);
    target.lockImg = Utils.findRequiredViewAsType(source, R.id.gift_lock_img, "field 'lockImg'", ImageView.class);
    // imgMask is kept as a plain View, so no type cast is checked for it.
    target.imgMask = Utils.findRequiredView(source, R.id.img_mask, "field 'imgMask'");
    target.noStockIcon = Utils.findRequiredViewAsType(source, R.id.no_stock_icon, "field 'noStockIcon'", ImageView.class);
  }

  @Override
  public void unbind() {
    MainAdapter.GiftViewHolder target = this.target;
    // Unbinding twice throws, since target is already null after the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.gifLayout = null;
    target.giftName = null;
    target.giftImg = null;
    target.paimiNum = null;
    target.goodsDuihuanTv = null;
    target.lockImg = null;
    target.imgMask = null;
    target.noStockIcon = null;
  }
}
