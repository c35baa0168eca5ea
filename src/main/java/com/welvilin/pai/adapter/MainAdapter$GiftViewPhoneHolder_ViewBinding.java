/*
 * Binds a GiftViewPhoneHolder. The constructor resolves the image, lock icon, price text and
 * exchange button into the holder, and unbind nulls them once, throwing if it is called again.
 */
package com.welvilin.pai.adapter;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.welvilin.pai.R;

public class MainAdapter$GiftViewPhoneHolder_ViewBinding implements Unbinder {
  private MainAdapter.GiftViewPhoneHolder target;

  @UiThread
  public MainAdapter$GiftViewPhoneHolder_ViewBinding(MainAdapter.GiftViewPhoneHolder target,
      View source) {
    this.target = target;

    // These assignments must finish before the holder's own constructor continues, because it
    // styles lockImg and goodsDuihuanTv straight after binding.
    target.giftImg = Utils.findRequiredViewAsType(source, R.id.gift_img, "field 'giftImg'", ImageView.class);
    target.lockImg = Utils.findRequiredViewAsType(source, R.id.gift_lock_img, "field 'lockImg'", ImageView.class);
    target.paimiNum = Utils.findRequiredViewAsType(source, R.id.paimi_num, "field 'paimiNum'", TextView.class);
    target.goodsDuihuanTv = Utils.findRequiredViewAsType(source, R.id.goods_duihuan_tv, "field 'goodsDuihuanTv'", TextView.class);
  }

  @Override
  public void unbind() {
    MainAdapter.GiftViewPhoneHolder target = this.target;
    // Rejects a second unbind.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.giftImg = null;
    target.lockImg = null;
    target.paimiNum = null;
    target.goodsDuihuanTv = null;
  }
}
