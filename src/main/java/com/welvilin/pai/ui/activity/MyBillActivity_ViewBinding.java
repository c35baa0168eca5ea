/*
 * Finds every view that MyBillActivity shows and stores it in that activity's fields, then clears
 * those fields again on request. The constructor looks up each id under a root view, using the
 * window's decor view when no root is given. It fails at once if an id is missing or the view has
 * the wrong type. unbind undoes the assignments exactly once, and after that the activity must not
 * use these fields.
 */
package com.welvilin.pai.ui.activity;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.welvilin.pai.R;
import com.welvilin.pai.ui.view.FlowerView;
import com.welvilin.pai.ui.view.TitleView;

public class MyBillActivity_ViewBinding implements Unbinder {
  /**
   * Holds the activity only between construction and unbind; a null value here is what marks the
   * binding as already cleared.
   */
  private MyBillActivity target;

  /**
   * The decor view is searched only at this moment, so call this after the content view is set,
   * because views added later are never looked up.
   */
  public MyBillActivity_ViewBinding(MyBillActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * source can be any view whose subtree holds all these ids. Each lookup throws
   * IllegalStateException naming the quoted field if the id is absent or the view cannot be cast,
   * so a layout edit that drops or retypes an id fails here instead of later as a null pointer.
   */
  public MyBillActivity_ViewBinding(MyBillActivity target, View source) {
    this.target = target;

    // titleBlock and titleIcon are stored as plain View without a cast, so their layout elements
    // may be any widget type; the other lookups must match TextView, TitleView or FlowerView.
    target.titleBlock = Utils.findRequiredView(source, R.id.title_block, "field 'titleBlock'");
    target.titleView = Utils.findRequiredViewAsType(source, R.id.title_view, "field 'titleView'", TitleView.class);
    target.titleIcon = Utils.findRequiredView(source, R.id.title_icon, "field 'titleIcon'");
    target.titleTv = Utils.findRequiredViewAsType(source, R.id.title_tv, "field 'titleTv'", TextView.class);
    // Each bill category (total, shop, net, restaurant, noBill) binds a value TextView followed by
    // its label TextView, for both times and money.
    target.totalMoneyTv = Utils.findRequiredViewAsType(source, R.id.total_money_tv, "field 'totalMoneyTv'", TextView.class);
    target.totalMoneyLabelTv = Utils.findRequiredViewAsType(source, R.id.total_money_label_tv, "field 'totalMoneyLabelTv'", TextView.class);
    target.totalTimesTv = Utils.findRequiredViewAsType(source, R.id.total_times_tv, "field 'totalTimesTv'", TextView.class);
    target.totalTimesLabelTv = Utils.findRequiredViewAsType(source, R.id.total_times_label_tv, "field 'totalTimesLabelTv'", TextView.class);
    target.congratulationTv = Utils.findRequiredViewAsType(source, R.id.congratulation_tv, "field 'congratulationTv'", TextView.class);
    target.shopBillTimesTv = Utils.findRequiredViewAsType(source, R.id.shop_bill_times_tv, "field 'shopBillTimesTv'", TextView.class);
    target.shopBillTimesLabelTv = Utils.findRequiredViewAsType(source, R.id.shop_bill_times_label_tv, "field 'shopBillTimesLabelTv'", TextView.class);
    target.shopBillMoneyTv = Utils.findRequiredViewAsType(source, R.id.shop_bill_money_tv, "field 'shopBillMoneyTv'", TextView.class);
    target.shopBillMoneyLabelTv = Utils.findRequiredViewAsType(source, R.id.shop_bill_money_label_tv, "field 'shopBillMoneyLabelTv'", TextView.class);
    target.netBillTimesTv = Utils.findRequiredViewAsType(source, R.id.net_bill_times_tv, "field 'netBillTimesTv'", TextView.class);
    target.netBillTimesLabelTv = Utils.findRequiredViewAsType(source, R.id.net_bill_times_label_tv, "field 'netBillTimesLabelTv'", TextView.class);
    target.netBillMoneyTv = Utils.findRequiredViewAsType(source, R.id.net_bill_money_tv, "field 'netBillMoneyTv'", TextView.class);
    target.netBillMoneyLabelTv = Utils.findRequiredViewAsType(source, R.id.net_bill_money_label_tv, "field 'netBillMoneyLabelTv'", TextView.class);
    target.restaurantBillTimesTv = Utils.findRequiredViewAsType(source, R.id.restaurant_bill_times_tv, "field 'restaurantBillTimesTv'", TextView.class);
    target.restaurantBillTimesLabelTv = Utils.findRequiredViewAsType(source, R.id.restaurant_bill_times_label_tv, "field 'restaurantBillTimesLabelTv'", TextView.class);
    target.restaurantBillMoneyTv = Utils.findRequiredViewAsType(source, R.id.restaurant_bill_money_tv, "field 'restaurantBillMoneyTv'", TextView.class);
    target.restaurantBillMoneyLabelTv = Utils.findRequiredViewAsType(source, R.id.restaurant_bill_money_label_tv, "field 'restaurantBillMoneyLabelTv'", TextView.class);
    target.noBillTimesTv = Utils.findRequiredViewAsType(source, R.id.no_bill_times_tv, "field 'noBillTimesTv'", TextView.class);
    target.noBillTimesLabelTv = Utils.findRequiredViewAsType(source, R.id.no_bill_times_label_tv, "field 'noBillTimesLabelTv'", TextView.class);
    target.noBillMoneyTv = Utils.findRequiredViewAsType(source, R.id.no_bill_money_tv, "field 'noBillMoneyTv'", TextView.class);
    target.noBillMoneyLabelTv = Utils.findRequiredViewAsType(source, R.id.no_bill_money_label_tv, "field 'noBillMoneyLabelTv'", TextView.class);
    target.flowerView = Utils.findRequiredViewAsType(source, R.id.flower_view, "field 'flowerView'", FlowerView.class);
  }

  @Override
  public void unbind() {
    MyBillActivity target = this.target;
    // A second unbind throws instead of quietly doing nothing, so whoever owns this binding must
    // call it once only.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields drops the activity's references into the view tree; no click listeners
    // were attached here, so nothing else needs detaching.
    target.titleBlock = null;
    target.titleView = null;
    target.titleIcon = null;
    target.titleTv = null;
    target.totalMoneyTv = null;
    target.totalMoneyLabelTv = null;
    target.totalTimesTv = null;
    target.totalTimesLabelTv = null;
    target.congratulationTv = null;
    target.shopBillTimesTv = null;
    target.shopBillTimesLabelTv = null;
    target.shopBillMoneyTv = null;
    target.shopBillMoneyLabelTv = null;
    target.netBillTimesTv = null;
    target.netBillTimesLabelTv = null;
    target.netBillMoneyTv = null;
    target.netBillMoneyLabelTv = null;
    target.restaurantBillTimesTv = null;
    target.restaurantBillTimesLabelTv = null;
    target.restaurantBillMoneyTv = null;
    target.restaurantBillMoneyLabelTv = null;
    target.noBillTimesTv = null;
    target.noBillTimesLabelTv = null;
    target.noBillMoneyTv = null;
    target.noBillMoneyLabelTv = null;
    target.flowerView = null;
  }
}
