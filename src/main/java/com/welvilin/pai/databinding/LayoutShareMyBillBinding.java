/*
 * Binds the views of R.layout.layout_share_my_bill to typed fields. inflate loads the layout
 * without attaching it, adds it to a parent on request, and hands the new tree to bind. bind looks
 * up thirty-four descendants by ID in a fixed order and, once every lookup succeeds, passes them
 * with the root into the private constructor. A single missing ID stops binding with a
 * NullPointerException that names the field. All fields are final, so a binding stays tied to the
 * one view tree it was built from; callers reach the views through the public fields and the tree
 * through getRoot.
 */
package com.welvilin.pai.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.welvilin.pai.R;
import com.welvilin.pai.ui.view.FlowerView;

public final class LayoutShareMyBillBinding implements ViewBinding {
  /**
   * Top-level view returned by getRoot; it is the exact view passed to bind, cast to LinearLayout
   * there.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView congratulationTv;

  @NonNull
  public final FlowerView flowerView;

  /**
   * The net, no-bill, restaurant and shop groups each hold five TextViews: a label, a money label,
   * a money value, a times label and a times value, looked up in that order.
   */
  @NonNull
  public final TextView netBillLabelTv;

  @NonNull
  public final TextView netBillMoneyLabelTv;

  @NonNull
  public final TextView netBillMoneyTv;

  @NonNull
  public final TextView netBillTimesLabelTv;

  @NonNull
  public final TextView netBillTimesTv;

  @NonNull
  public final TextView noBillLabelTv;

  @NonNull
  public final TextView noBillMoneyLabelTv;

  @NonNull
  public final TextView noBillMoneyTv;

  @NonNull
  public final TextView noBillTimesLabelTv;

  @NonNull
  public final TextView noBillTimesTv;

  @NonNull
  public final ImageView qrCodeIv;

  @NonNull
  public final LinearLayout realContentLayout;

  @NonNull
  public final TextView restaurantBillLabelTv;

  @NonNull
  public final TextView restaurantBillMoneyLabelTv;

  @NonNull
  public final TextView restaurantBillMoneyTv;

  @NonNull
  public final TextView restaurantBillTimesLabelTv;

  @NonNull
  public final TextView restaurantBillTimesTv;

  @NonNull
  public final LinearLayout root;

  @NonNull
  public final TextView shopBillLabelTv;

  @NonNull
  public final TextView shopBillMoneyLabelTv;

  @NonNull
  public final TextView shopBillMoneyTv;

  @NonNull
  public final TextView shopBillTimesLabelTv;

  @NonNull
  public final TextView shopBillTimesTv;

  @NonNull
  public final TextView tipsTv;

  @NonNull
  public final View titleIcon;

  @NonNull
  public final FrameLayout titleLayout;

  @NonNull
  public final TextView titleTv;

  @NonNull
  public final RelativeLayout topLayout;

  /**
   * The totals pair a money label and value with a times label and value, without the row label
   * that the groups above have.
   */
  @NonNull
  public final TextView totalMoneyLabelTv;

  @NonNull
  public final TextView totalMoneyTv;

  @NonNull
  public final TextView totalTimesLabelTv;

  @NonNull
  public final TextView totalTimesTv;

  /**
   * Private so that instances come only from bind; it stores each argument as given and checks
   * nothing, relying on bind to have found every view first.
   */
  private LayoutShareMyBillBinding(@NonNull LinearLayout rootView,
      @NonNull TextView congratulationTv, @NonNull FlowerView flowerView,
      @NonNull TextView netBillLabelTv, @NonNull TextView netBillMoneyLabelTv,
      @NonNull TextView netBillMoneyTv, @NonNull TextView netBillTimesLabelTv,
      @NonNull TextView netBillTimesTv, @NonNull TextView noBillLabelTv,
      @NonNull TextView noBillMoneyLabelTv, @NonNull TextView noBillMoneyTv,
      @NonNull TextView noBillTimesLabelTv, @NonNull TextView noBillTimesTv,
      @NonNull ImageView qrCodeIv, @NonNull LinearLayout realContentLayout,
      @NonNull TextView restaurantBillLabelTv, @NonNull TextView restaurantBillMoneyLabelTv,
      @NonNull TextView restaurantBillMoneyTv, @NonNull TextView restaurantBillTimesLabelTv,
      @NonNull TextView restaurantBillTimesTv, @NonNull LinearLayout root,
      @NonNull TextView shopBillLabelTv, @NonNull TextView shopBillMoneyLabelTv,
      @NonNull TextView shopBillMoneyTv, @NonNull TextView shopBillTimesLabelTv,
      @NonNull TextView shopBillTimesTv, @NonNull TextView tipsTv, @NonNull View titleIcon,
      @NonNull FrameLayout titleLayout, @NonNull TextView titleTv,
      @NonNull RelativeLayout topLayout, @NonNull TextView totalMoneyLabelTv,
      @NonNull TextView totalMoneyTv, @NonNull TextView totalTimesLabelTv,
      @NonNull TextView totalTimesTv) {
    // Parameters follow rootView and then field order; because many neighbours share the TextView
    // type, a swapped argument in bind would still compile and silently bind the wrong view.
    this.rootView = rootView;
    this.congratulationTv = congratulationTv;
    this.flowerView = flowerView;
    this.netBillLabelTv = netBillLabelTv;
    this.netBillMoneyLabelTv = netBillMoneyLabelTv;
    this.netBillMoneyTv = netBillMoneyTv;
    this.netBillTimesLabelTv = netBillTimesLabelTv;
    this.netBillTimesTv = netBillTimesTv;
    this.noBillLabelTv = noBillLabelTv;
    this.noBillMoneyLabelTv = noBillMoneyLabelTv;
    this.noBillMoneyTv = noBillMoneyTv;
    this.noBillTimesLabelTv = noBillTimesLabelTv;
    this.noBillTimesTv = noBillTimesTv;
    this.qrCodeIv = qrCodeIv;
    this.realContentLayout = realContentLayout;
    this.restaurantBillLabelTv = restaurantBillLabelTv;
    this.restaurantBillMoneyLabelTv = restaurantBillMoneyLabelTv;
    this.restaurantBillMoneyTv = restaurantBillMoneyTv;
    this.restaurantBillTimesLabelTv = restaurantBillTimesLabelTv;
    this.restaurantBillTimesTv = restaurantBillTimesTv;
    this.root = root;
    this.shopBillLabelTv = shopBillLabelTv;
    this.shopBillMoneyLabelTv = shopBillMoneyLabelTv;
    this.shopBillMoneyTv = shopBillMoneyTv;
    this.shopBillTimesLabelTv = shopBillTimesLabelTv;
    this.shopBillTimesTv = shopBillTimesTv;
    this.tipsTv = tipsTv;
    this.titleIcon = titleIcon;
    this.titleLayout = titleLayout;
    this.titleTv = titleTv;
    this.topLayout = topLayout;
    this.totalMoneyLabelTv = totalMoneyLabelTv;
    this.totalMoneyTv = totalMoneyTv;
    this.totalTimesLabelTv = totalTimesLabelTv;
    this.totalTimesTv = totalTimesTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // The same LinearLayout on every call; the narrowed return type spares callers a cast from
    // View.
    return rootView;
  }

  @NonNull
  public static LayoutShareMyBillBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, LayoutInflater cannot build layout parameters for the root, so its layout_
    // attributes from the XML take no effect.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutShareMyBillBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so LayoutInflater returns the inflated view itself rather than
    // parent, while a non-null parent still lets it build layout parameters for the root from the
    // XML.
    View root = inflater.inflate(R.layout.layout_share_my_bill, parent, false);
    // Attachment is done by hand after inflation, so a caller passing true must also pass a
    // non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after addView, so if a view is missing the exception is thrown with the new tree
    // already added to parent.
    return bind(root);
  }

  /**
   * Accepts any view whose tree contains every required ID, including one inflated elsewhere, and
   * builds a new binding on each call without inflating anything.
   */
  @NonNull
  public static LayoutShareMyBillBinding bind(@NonNull View rootView) {
    // Each lookup records the field name so that a missing view can be reported by it.
    int id;
    // Every break is preceded by assigning missingName, so at the throw it always names the lookup
    // that just failed.
    String missingName;
    // Labeled block: a failed lookup breaks out past the return to the throw below, while success
    // returns from inside the block.
    missingId: {
      // Lookups run in alphabetical field order and stop at the first failure: if flower_view and
      // tips_tv were both absent, the message would name flowerView and tips_tv would never be
      // searched.
      id = R.id.congratulation_tv;
      missingName = "congratulationTv";
      // A null rootView throws NullPointerException at this first call, before any named message
      // is built.
      TextView congratulationTv = rootView.findViewById(id);
      if (congratulationTv == null) {
        break missingId;
      }

      id = R.id.flower_view;
      missingName = "flowerView";
      // findViewById is generic, so this assignment casts implicitly; a view of another class at
      // flower_view throws ClassCastException, not the missing-view exception.
      FlowerView flowerView = rootView.findViewById(id);
      if (flowerView == null) {
        break missingId;
      }

      id = R.id.net_bill_label_tv;
      missingName = "netBillLabelTv";
      TextView netBillLabelTv = rootView.findViewById(id);
      if (netBillLabelTv == null) {
        break missingId;
      }

      id = R.id.net_bill_money_label_tv;
      missingName = "netBillMoneyLabelTv";
      TextView netBillMoneyLabelTv = rootView.findViewById(id);
      if (netBillMoneyLabelTv == null) {
        break missingId;
      }

      id = R.id.net_bill_money_tv;
      missingName = "netBillMoneyTv";
      TextView netBillMoneyTv = rootView.findViewById(id);
      if (netBillMoneyTv == null) {
        break missingId;
      }

      id = R.id.net_bill_times_label_tv;
      missingName = "netBillTimesLabelTv";
      TextView netBillTimesLabelTv = rootView.findViewById(id);
      if (netBillTimesLabelTv == null) {
        break missingId;
      }

      id = R.id.net_bill_times_tv;
      missingName = "netBillTimesTv";
      TextView netBillTimesTv = rootView.findViewById(id);
      if (netBillTimesTv == null) {
        break missingId;
      }

      id = R.id.no_bill_label_tv;
      missingName = "noBillLabelTv";
      TextView noBillLabelTv = rootView.findViewById(id);
      if (noBillLabelTv == null) {
        break missingId;
      }

      id = R.id.no_bill_money_label_tv;
      missingName = "noBillMoneyLabelTv";
      TextView noBillMoneyLabelTv = rootView.findViewById(id);
      if (noBillMoneyLabelTv == null) {
        break missingId;
      }

      id = R.id.no_bill_money_tv;
      missingName = "noBillMoneyTv";
      TextView noBillMoneyTv = rootView.findViewById(id);
      if (noBillMoneyTv == null) {
        break missingId;
      }

      id = R.id.no_bill_times_label_tv;
      missingName = "noBillTimesLabelTv";
      TextView noBillTimesLabelTv = rootView.findViewById(id);
      if (noBillTimesLabelTv == null) {
        break missingId;
      }

      id = R.id.no_bill_times_tv;
      missingName = "noBillTimesTv";
      TextView noBillTimesTv = rootView.findViewById(id);
      if (noBillTimesTv == null) {
        break missingId;
      }

      id = R.id.qr_code_iv;
      missingName = "qrCodeIv";
      ImageView qrCodeIv = rootView.findViewById(id);
      if (qrCodeIv == null) {
        break missingId;
      }

      id = R.id.real_content_layout;
      missingName = "realContentLayout";
      LinearLayout realContentLayout = rootView.findViewById(id);
      if (realContentLayout == null) {
        break missingId;
      }

      id = R.id.restaurant_bill_label_tv;
      missingName = "restaurantBillLabelTv";
      TextView restaurantBillLabelTv = rootView.findViewById(id);
      if (restaurantBillLabelTv == null) {
        break missingId;
      }

      id = R.id.restaurant_bill_money_label_tv;
      missingName = "restaurantBillMoneyLabelTv";
      TextView restaurantBillMoneyLabelTv = rootView.findViewById(id);
      if (restaurantBillMoneyLabelTv == null) {
        break missingId;
      }

      id = R.id.restaurant_bill_money_tv;
      missingName = "restaurantBillMoneyTv";
      TextView restaurantBillMoneyTv = rootView.findViewById(id);
      if (restaurantBillMoneyTv == null) {
        break missingId;
      }

      id = R.id.restaurant_bill_times_label_tv;
      missingName = "restaurantBillTimesLabelTv";
      TextView restaurantBillTimesLabelTv = rootView.findViewById(id);
      if (restaurantBillTimesLabelTv == null) {
        break missingId;
      }

      id = R.id.restaurant_bill_times_tv;
      missingName = "restaurantBillTimesTv";
      TextView restaurantBillTimesTv = rootView.findViewById(id);
      if (restaurantBillTimesTv == null) {
        break missingId;
      }

      id = R.id.root;
      missingName = "root";
      // findViewById checks rootView itself as well as its descendants, so if the top-level view
      // carries R.id.root this field and rootView refer to the same view.
      LinearLayout root = rootView.findViewById(id);
      if (root == null) {
        break missingId;
      }

      id = R.id.shop_bill_label_tv;
      missingName = "shopBillLabelTv";
      TextView shopBillLabelTv = rootView.findViewById(id);
      if (shopBillLabelTv == null) {
        break missingId;
      }

      id = R.id.shop_bill_money_label_tv;
      missingName = "shopBillMoneyLabelTv";
      TextView shopBillMoneyLabelTv = rootView.findViewById(id);
      if (shopBillMoneyLabelTv == null) {
        break missingId;
      }

      id = R.id.shop_bill_money_tv;
      missingName = "shopBillMoneyTv";
      TextView shopBillMoneyTv = rootView.findViewById(id);
      if (shopBillMoneyTv == null) {
        break missingId;
      }

      id = R.id.shop_bill_times_label_tv;
      missingName = "shopBillTimesLabelTv";
      TextView shopBillTimesLabelTv = rootView.findViewById(id);
      if (shopBillTimesLabelTv == null) {
        break missingId;
      }

      id = R.id.shop_bill_times_tv;
      missingName = "shopBillTimesTv";
      TextView shopBillTimesTv = rootView.findViewById(id);
      if (shopBillTimesTv == null) {
        break missingId;
      }

      id = R.id.tips_tv;
      missingName = "tipsTv";
      TextView tipsTv = rootView.findViewById(id);
      if (tipsTv == null) {
        break missingId;
      }

      id = R.id.title_icon;
      missingName = "titleIcon";
      // Declared as View, so this lookup can fail only when the ID is absent, never on type.
      View titleIcon = rootView.findViewById(id);
      if (titleIcon == null) {
        break missingId;
      }

      id = R.id.title_layout;
      missingName = "titleLayout";
      FrameLayout titleLayout = rootView.findViewById(id);
      if (titleLayout == null) {
        break missingId;
      }

      id = R.id.title_tv;
      missingName = "titleTv";
      TextView titleTv = rootView.findViewById(id);
      if (titleTv == null) {
        break missingId;
      }

      id = R.id.top_layout;
      missingName = "topLayout";
      RelativeLayout topLayout = rootView.findViewById(id);
      if (topLayout == null) {
        break missingId;
      }

      id = R.id.total_money_label_tv;
      missingName = "totalMoneyLabelTv";
      TextView totalMoneyLabelTv = rootView.findViewById(id);
      if (totalMoneyLabelTv == null) {
        break missingId;
      }

      id = R.id.total_money_tv;
      missingName = "totalMoneyTv";
      TextView totalMoneyTv = rootView.findViewById(id);
      if (totalMoneyTv == null) {
        break missingId;
      }

      id = R.id.total_times_label_tv;
      missingName = "totalTimesLabelTv";
      TextView totalTimesLabelTv = rootView.findViewById(id);
      if (totalTimesLabelTv == null) {
        break missingId;
      }

      id = R.id.total_times_tv;
      missingName = "totalTimesTv";
      TextView totalTimesTv = rootView.findViewById(id);
      if (totalTimesTv == null) {
        break missingId;
      }

      // The cast runs only after every lookup succeeds, so a root that is not a LinearLayout
      // throws ClassCastException here rather than the missing-view exception; arguments must
      // match the constructor's order.
      return new LayoutShareMyBillBinding((LinearLayout) rootView, congratulationTv, flowerView,
          netBillLabelTv, netBillMoneyLabelTv, netBillMoneyTv, netBillTimesLabelTv, netBillTimesTv,
          noBillLabelTv, noBillMoneyLabelTv, noBillMoneyTv, noBillTimesLabelTv, noBillTimesTv,
          qrCodeIv, realContentLayout, restaurantBillLabelTv, restaurantBillMoneyLabelTv,
          restaurantBillMoneyTv, restaurantBillTimesLabelTv, restaurantBillTimesTv, root,
          shopBillLabelTv, shopBillMoneyLabelTv, shopBillMoneyTv, shopBillTimesLabelTv,
          shopBillTimesTv, tipsTv, titleIcon, titleLayout, titleTv, topLayout, totalMoneyLabelTv,
          totalMoneyTv, totalTimesLabelTv, totalTimesTv);
    }
    // Reached only by a break; for example, with qr_code_iv absent the message ends in qrCodeIv,
    // the field name rather than the resource name.
    throw new NullPointerException("Missing required view with ID: ".concat(missingName));
  }
}
