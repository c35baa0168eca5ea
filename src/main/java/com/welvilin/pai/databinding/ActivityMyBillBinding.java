/*
 * Connects the activity_my_bill layout to typed view references. inflate builds the view tree from
 * the layout resource and hands it to bind. bind looks up 31 child views by resource ID and passes
 * them, with the top view, to the private constructor. The result holds the title bar, the flower
 * view, the four bill groups and the totals in public final fields. bind is the only path that
 * creates an instance, so every field is non-null once one exists; if any lookup fails, no object
 * is built and a NullPointerException names the missing field.
 */
package com.welvilin.pai.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.welvilin.pai.R;
import com.welvilin.pai.ui.view.FlowerView;

public final class ActivityMyBillBinding implements ViewBinding {
  /**
   * The top-level view passed to bind and returned by getRoot; it is private, so callers reach it
   * only through the ViewBinding interface method.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView congratulationTv;

  /**
   * Typed as FlowerView, so bind casts the found view to that class; any other view type under
   * flower_view fails with ClassCastException rather than being reported as missing.
   */
  @NonNull
  public final FlowerView flowerView;

  /**
   * The net, no, restaurant and shop groups each hold five TextViews in the same pattern: a
   * section label, a money label, a money value, a times label and a times value, each found in
   * bind under the matching snake_case ID.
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
  public final TextView restaurantBillLabelTv;

  @NonNull
  public final TextView restaurantBillMoneyLabelTv;

  @NonNull
  public final TextView restaurantBillMoneyTv;

  @NonNull
  public final TextView restaurantBillTimesLabelTv;

  @NonNull
  public final TextView restaurantBillTimesTv;

  /**
   * A child looked up by R.id.root, separate from rootView, which is what getRoot returns.
   */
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

  /**
   * Kept as a plain View, so bind applies no cast and any view type under title_icon is accepted.
   */
  @NonNull
  public final View titleIcon;

  @NonNull
  public final FrameLayout titleLayout;

  @NonNull
  public final TextView titleTv;

  @NonNull
  public final RelativeLayout topLayout;

  /**
   * The totals follow the bill groups' pattern but have no section label: a label and a value for
   * money, and a label and a value for times.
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
   * Only bind calls this, and only after every lookup has returned non-null, which is what backs
   * the NonNull annotations on all 32 parameters. Most parameters share the TextView type, so
   * swapping two arguments would still compile; callers must keep this exact order.
   */
  private ActivityMyBillBinding(@NonNull LinearLayout rootView, @NonNull TextView congratulationTv,
      @NonNull FlowerView flowerView, @NonNull TextView netBillLabelTv,
      @NonNull TextView netBillMoneyLabelTv, @NonNull TextView netBillMoneyTv,
      @NonNull TextView netBillTimesLabelTv, @NonNull TextView netBillTimesTv,
      @NonNull TextView noBillLabelTv, @NonNull TextView noBillMoneyLabelTv,
      @NonNull TextView noBillMoneyTv, @NonNull TextView noBillTimesLabelTv,
      @NonNull TextView noBillTimesTv, @NonNull TextView restaurantBillLabelTv,
      @NonNull TextView restaurantBillMoneyLabelTv, @NonNull TextView restaurantBillMoneyTv,
      @NonNull TextView restaurantBillTimesLabelTv, @NonNull TextView restaurantBillTimesTv,
      @NonNull LinearLayout root, @NonNull TextView shopBillLabelTv,
      @NonNull TextView shopBillMoneyLabelTv, @NonNull TextView shopBillMoneyTv,
      @NonNull TextView shopBillTimesLabelTv, @NonNull TextView shopBillTimesTv,
      @NonNull View titleIcon, @NonNull FrameLayout titleLayout, @NonNull TextView titleTv,
      @NonNull RelativeLayout topLayout, @NonNull TextView totalMoneyLabelTv,
      @NonNull TextView totalMoneyTv, @NonNull TextView totalTimesLabelTv,
      @NonNull TextView totalTimesTv) {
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
    this.titleIcon = titleIcon;
    this.titleLayout = titleLayout;
    this.titleTv = titleTv;
    this.topLayout = topLayout;
    this.totalMoneyLabelTv = totalMoneyLabelTv;
    this.totalMoneyTv = totalMoneyTv;
    this.totalTimesLabelTv = totalTimesLabelTv;
    this.totalTimesTv = totalTimesTv;
  }

  /**
   * Returns the view that bind was given, typed as LinearLayout because bind casts it, not the
   * child field named root.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Passes no parent, so the inflater has no parent to build the top view's layout params from,
   * and the view is not attached anywhere.
   */
  @NonNull
  public static ActivityMyBillBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMyBillBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false still lets the inflater use parent to build the top view's
    // layout params, while attaching is left to the explicit addView below.
    View root = inflater.inflate(R.layout.activity_my_bill, parent, false);
    // parent is dereferenced in this branch, so a true attachToParent needs a non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind checks the newly inflated tree; if the layout lacks any expected ID, the
    // NullPointerException from bind propagates out of inflate.
    return bind(root);
  }

  /**
   * Also works on a tree inflated elsewhere. rootView must itself be a LinearLayout because it is
   * cast just before the constructor call, so a wrong type throws ClassCastException only after
   * all lookups have succeeded.
   */
  @NonNull
  public static ActivityMyBillBinding bind(@NonNull View rootView) {
    // Holds the field name of the view being looked up, reported if it is missing.
    String missingId;
    // A labeled block stands in for 31 nested ifs. Each step records a field name, searches
    // rootView and its descendants by ID, and breaks out on null. Control therefore reaches the
    // throw only when a lookup failed, and reaches the return only when all of them succeeded.
    missingId: {
      // missingId is set before the lookup so the reported name matches the view that failed; if
      // the assignment came after the null check, a failure would report the previous field's
      // name.
      missingId = "congratulationTv";
      // The cast is not checked at compile time, so a view with this ID that is not a TextView
      // throws ClassCastException here instead of being reported as missing.
      TextView congratulationTv = (TextView) rootView.findViewById(R.id.congratulation_tv);
      if (congratulationTv == null) {
        break missingId;
      }

      missingId = "flowerView";
      FlowerView flowerView = (FlowerView) rootView.findViewById(R.id.flower_view);
      if (flowerView == null) {
        break missingId;
      }

      missingId = "netBillLabelTv";
      TextView netBillLabelTv = (TextView) rootView.findViewById(R.id.net_bill_label_tv);
      if (netBillLabelTv == null) {
        break missingId;
      }

      missingId = "netBillMoneyLabelTv";
      TextView netBillMoneyLabelTv = (TextView) rootView.findViewById(R.id.net_bill_money_label_tv);
      if (netBillMoneyLabelTv == null) {
        break missingId;
      }

      missingId = "netBillMoneyTv";
      TextView netBillMoneyTv = (TextView) rootView.findViewById(R.id.net_bill_money_tv);
      if (netBillMoneyTv == null) {
        break missingId;
      }

      missingId = "netBillTimesLabelTv";
      TextView netBillTimesLabelTv = (TextView) rootView.findViewById(R.id.net_bill_times_label_tv);
      if (netBillTimesLabelTv == null) {
        break missingId;
      }

      missingId = "netBillTimesTv";
      TextView netBillTimesTv = (TextView) rootView.findViewById(R.id.net_bill_times_tv);
      if (netBillTimesTv == null) {
        break missingId;
      }

      missingId = "noBillLabelTv";
      TextView noBillLabelTv = (TextView) rootView.findViewById(R.id.no_bill_label_tv);
      if (noBillLabelTv == null) {
        break missingId;
      }

      missingId = "noBillMoneyLabelTv";
      TextView noBillMoneyLabelTv = (TextView) rootView.findViewById(R.id.no_bill_money_label_tv);
      if (noBillMoneyLabelTv == null) {
        break missingId;
      }

      missingId = "noBillMoneyTv";
      TextView noBillMoneyTv = (TextView) rootView.findViewById(R.id.no_bill_money_tv);
      if (noBillMoneyTv == null) {
        break missingId;
      }

      missingId = "noBillTimesLabelTv";
      TextView noBillTimesLabelTv = (TextView) rootView.findViewById(R.id.no_bill_times_label_tv);
      if (noBillTimesLabelTv == null) {
        break missingId;
      }

      missingId = "noBillTimesTv";
      TextView noBillTimesTv = (TextView) rootView.findViewById(R.id.no_bill_times_tv);
      if (noBillTimesTv == null) {
        break missingId;
      }

      missingId = "restaurantBillLabelTv";
      TextView restaurantBillLabelTv = (TextView) rootView.findViewById(R.id.restaurant_bill_label_tv);
      if (restaurantBillLabelTv == null) {
        break missingId;
      }

      missingId = "restaurantBillMoneyLabelTv";
      TextView restaurantBillMoneyLabelTv = (TextView) rootView.findViewById(R.id.restaurant_bill_money_label_tv);
      if (restaurantBillMoneyLabelTv == null) {
        break missingId;
      }

      missingId = "restaurantBillMoneyTv";
      TextView restaurantBillMoneyTv = (TextView) rootView.findViewById(R.id.restaurant_bill_money_tv);
      if (restaurantBillMoneyTv == null) {
        break missingId;
      }

      missingId = "restaurantBillTimesLabelTv";
      TextView restaurantBillTimesLabelTv = (TextView) rootView.findViewById(R.id.restaurant_bill_times_label_tv);
      if (restaurantBillTimesLabelTv == null) {
        break missingId;
      }

      missingId = "restaurantBillTimesTv";
      TextView restaurantBillTimesTv = (TextView) rootView.findViewById(R.id.restaurant_bill_times_tv);
      if (restaurantBillTimesTv == null) {
        break missingId;
      }

      missingId = "root";
      // findViewById checks rootView itself before its descendants, so this matches the first view
      // carrying R.id.root, which can be the top view.
      LinearLayout root = (LinearLayout) rootView.findViewById(R.id.root);
      if (root == null) {
        break missingId;
      }

      missingId = "shopBillLabelTv";
      TextView shopBillLabelTv = (TextView) rootView.findViewById(R.id.shop_bill_label_tv);
      if (shopBillLabelTv == null) {
        break missingId;
      }

      missingId = "shopBillMoneyLabelTv";
      TextView shopBillMoneyLabelTv = (TextView) rootView.findViewById(R.id.shop_bill_money_label_tv);
      if (shopBillMoneyLabelTv == null) {
        break missingId;
      }

      missingId = "shopBillMoneyTv";
      TextView shopBillMoneyTv = (TextView) rootView.findViewById(R.id.shop_bill_money_tv);
      if (shopBillMoneyTv == null) {
        break missingId;
      }

      missingId = "shopBillTimesLabelTv";
      TextView shopBillTimesLabelTv = (TextView) rootView.findViewById(R.id.shop_bill_times_label_tv);
      if (shopBillTimesLabelTv == null) {
        break missingId;
      }

      missingId = "shopBillTimesTv";
      TextView shopBillTimesTv = (TextView) rootView.findViewById(R.id.shop_bill_times_tv);
      if (shopBillTimesTv == null) {
        break missingId;
      }

      missingId = "titleIcon";
      // No cast, matching the plain View field type.
      View titleIcon = rootView.findViewById(R.id.title_icon);
      if (titleIcon == null) {
        break missingId;
      }

      missingId = "titleLayout";
      FrameLayout titleLayout = (FrameLayout) rootView.findViewById(R.id.title_layout);
      if (titleLayout == null) {
        break missingId;
      }

      missingId = "titleTv";
      TextView titleTv = (TextView) rootView.findViewById(R.id.title_tv);
      if (titleTv == null) {
        break missingId;
      }

      missingId = "topLayout";
      RelativeLayout topLayout = (RelativeLayout) rootView.findViewById(R.id.top_layout);
      if (topLayout == null) {
        break missingId;
      }

      missingId = "totalMoneyLabelTv";
      TextView totalMoneyLabelTv = (TextView) rootView.findViewById(R.id.total_money_label_tv);
      if (totalMoneyLabelTv == null) {
        break missingId;
      }

      missingId = "totalMoneyTv";
      TextView totalMoneyTv = (TextView) rootView.findViewById(R.id.total_money_tv);
      if (totalMoneyTv == null) {
        break missingId;
      }

      missingId = "totalTimesLabelTv";
      TextView totalTimesLabelTv = (TextView) rootView.findViewById(R.id.total_times_label_tv);
      if (totalTimesLabelTv == null) {
        break missingId;
      }

      missingId = "totalTimesTv";
      TextView totalTimesTv = (TextView) rootView.findViewById(R.id.total_times_tv);
      if (totalTimesTv == null) {
        break missingId;
      }

      // Reached only when all 31 lookups succeeded. The arguments follow the constructor's order,
      // which, like the lookups above, is alphabetical by field name.
      return new ActivityMyBillBinding((LinearLayout) rootView, congratulationTv, flowerView,
          netBillLabelTv, netBillMoneyLabelTv, netBillMoneyTv, netBillTimesLabelTv, netBillTimesTv,
          noBillLabelTv, noBillMoneyLabelTv, noBillMoneyTv, noBillTimesLabelTv, noBillTimesTv,
          restaurantBillLabelTv, restaurantBillMoneyLabelTv, restaurantBillMoneyTv,
          restaurantBillTimesLabelTv, restaurantBillTimesTv, root, shopBillLabelTv,
          shopBillMoneyLabelTv, shopBillMoneyTv, shopBillTimesLabelTv, shopBillTimesTv, titleIcon,
          titleLayout, titleTv, topLayout, totalMoneyLabelTv, totalMoneyTv, totalTimesLabelTv,
          totalTimesTv);
    }
    // The message carries the Java field name, not the resource name; if flower_view is absent, it
    // reads "Missing required view with ID: flowerView".
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
