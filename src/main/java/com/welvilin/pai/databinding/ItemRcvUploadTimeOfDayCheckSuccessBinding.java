/*
 * Gives typed access to the ConstraintLayout root and 29 child views of the
 * item_rcv_upload_time_of_day_check_success layout. Either inflate overload builds the view tree
 * and hands it to bind. bind looks up each child by id in a fixed order and calls the private
 * constructor only when every lookup succeeds. Otherwise it throws a NullPointerException naming
 * the first missing field. The resulting object holds only final references, so its fields never
 * point at different views after bind returns.
 */
package com.welvilin.pai.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.constraint.ConstraintLayout;
import android.support.v7.widget.AppCompatImageView;
import android.support.v7.widget.AppCompatTextView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import com.welvilin.pai.R;

/**
 * The constructor is private, so instances come only from bind, either directly or through
 * inflate. Every public field is therefore non-null once an instance exists.
 */
public final class ItemRcvUploadTimeOfDayCheckSuccessBinding implements ViewBinding {
  /**
   * Root of the bound tree, kept private and exposed through getRoot. bind casts the view it is
   * given to ConstraintLayout, so the layout's root must be that type.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clNoReceipts;

  @NonNull
  public final ConstraintLayout clReceipt;

  @NonNull
  public final ConstraintLayout clRestaurant;

  @NonNull
  public final ConstraintLayout clShop;

  @NonNull
  public final AppCompatImageView ivArrow;

  @NonNull
  public final ImageView ivGoods1;

  @NonNull
  public final ImageView ivGoods2;

  @NonNull
  public final ImageView ivGoods3;

  @NonNull
  public final AppCompatImageView ivNoReceiptsIcon;

  @NonNull
  public final AppCompatImageView ivRestaurantIcon;

  @NonNull
  public final ImageView ivRestaurantMore;

  @NonNull
  public final AppCompatImageView ivRestaurantReceipt;

  @NonNull
  public final AppCompatImageView ivShopReceipt;

  @NonNull
  public final ImageView ivShopReceiptMore;

  @NonNull
  public final AppCompatTextView tvDate;

  @NonNull
  public final AppCompatTextView tvEmoji;

  @NonNull
  public final TextView tvGoodsMore;

  @NonNull
  public final AppCompatTextView tvNoReceiptsMoney;

  @NonNull
  public final AppCompatTextView tvNoReceiptsName;

  @NonNull
  public final AppCompatTextView tvNoReceiptsTime;

  @NonNull
  public final AppCompatTextView tvRestaurantMoney;

  @NonNull
  public final AppCompatTextView tvRestaurantName;

  @NonNull
  public final AppCompatTextView tvRestaurantTime;

  @NonNull
  public final AppCompatTextView tvShopMoney;

  @NonNull
  public final AppCompatTextView tvShopName;

  @NonNull
  public final AppCompatTextView tvShopTime;

  @NonNull
  public final AppCompatTextView tvTime;

  @NonNull
  public final View viewBottomLine;

  @NonNull
  public final View viewTopLine;

  /**
   * Stores each view as given and does no checks of its own, relying on bind having already
   * rejected nulls. Arguments are positional and many share a type, so swapping two of them here
   * or at the call in bind would still compile but would bind the wrong view to a field.
   */
  private ItemRcvUploadTimeOfDayCheckSuccessBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clNoReceipts, @NonNull ConstraintLayout clReceipt,
      @NonNull ConstraintLayout clRestaurant, @NonNull ConstraintLayout clShop,
      @NonNull AppCompatImageView ivArrow, @NonNull ImageView ivGoods1, @NonNull ImageView ivGoods2,
      @NonNull ImageView ivGoods3, @NonNull AppCompatImageView ivNoReceiptsIcon,
      @NonNull AppCompatImageView ivRestaurantIcon, @NonNull ImageView ivRestaurantMore,
      @NonNull AppCompatImageView ivRestaurantReceipt,
      @NonNull AppCompatImageView ivShopReceipt, @NonNull ImageView ivShopReceiptMore,
      @NonNull AppCompatTextView tvDate, @NonNull AppCompatTextView tvEmoji,
      @NonNull TextView tvGoodsMore, @NonNull AppCompatTextView tvNoReceiptsMoney,
      @NonNull AppCompatTextView tvNoReceiptsName, @NonNull AppCompatTextView tvNoReceiptsTime,
      @NonNull AppCompatTextView tvRestaurantMoney, @NonNull AppCompatTextView tvRestaurantName,
      @NonNull AppCompatTextView tvRestaurantTime, @NonNull AppCompatTextView tvShopMoney,
      @NonNull AppCompatTextView tvShopName, @NonNull AppCompatTextView tvShopTime,
      @NonNull AppCompatTextView tvTime, @NonNull View viewBottomLine, @NonNull View viewTopLine) {
    this.rootView = rootView;
    this.clNoReceipts = clNoReceipts;
    this.clReceipt = clReceipt;
    this.clRestaurant = clRestaurant;
    this.clShop = clShop;
    this.ivArrow = ivArrow;
    this.ivGoods1 = ivGoods1;
    this.ivGoods2 = ivGoods2;
    this.ivGoods3 = ivGoods3;
    this.ivNoReceiptsIcon = ivNoReceiptsIcon;
    this.ivRestaurantIcon = ivRestaurantIcon;
    this.ivRestaurantMore = ivRestaurantMore;
    this.ivRestaurantReceipt = ivRestaurantReceipt;
    this.ivShopReceipt = ivShopReceipt;
    this.ivShopReceiptMore = ivShopReceiptMore;
    this.tvDate = tvDate;
    this.tvEmoji = tvEmoji;
    this.tvGoodsMore = tvGoodsMore;
    this.tvNoReceiptsMoney = tvNoReceiptsMoney;
    this.tvNoReceiptsName = tvNoReceiptsName;
    this.tvNoReceiptsTime = tvNoReceiptsTime;
    this.tvRestaurantMoney = tvRestaurantMoney;
    this.tvRestaurantName = tvRestaurantName;
    this.tvRestaurantTime = tvRestaurantTime;
    this.tvShopMoney = tvShopMoney;
    this.tvShopName = tvShopName;
    this.tvShopTime = tvShopTime;
    this.tvTime = tvTime;
    this.viewBottomLine = viewBottomLine;
    this.viewTopLine = viewTopLine;
  }

  /**
   * Narrows the View return type of ViewBinding.getRoot to ConstraintLayout, so callers get the
   * concrete root without a cast.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Shorthand for inflate(inflater, null, false): the root is created detached and gets no layout
   * parameters derived from a parent.
   */
  @NonNull
  public static ItemRcvUploadTimeOfDayCheckSuccessBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Passes false to the inflater even when attaching, so parent is used only to build layout
   * parameters. Attachment, if requested, is done separately by addView before bind runs. When
   * attachToParent is true, parent must be non-null or addView throws a NullPointerException.
   */
  @NonNull
  public static ItemRcvUploadTimeOfDayCheckSuccessBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_rcv_upload_time_of_day_check_success, parent, false);
    if (attachToParent) {
      // Adds the root itself to the parent. Inflating with attach set to true would have returned
      // the parent instead, but this way root stays the view that bind receives.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Checks the views in field order and builds the binding only if all 29 are found; findViewById
   * searches rootView and its descendants. For example, a tree lacking tv_date passes the fourteen
   * earlier lookups and then fails with "Missing required view with ID: tvDate". A view found
   * under an id but of another class fails its cast with ClassCastException instead.
   */
  @NonNull
  public static ItemRcvUploadTimeOfDayCheckSuccessBinding bind(@NonNull View rootView) {
    // Name of the field whose view is looked up; reported if that view is missing.
    String missingId;
    // The labeled block is the single exit for every failed lookup: each break jumps past the
    // return straight to the throw.
    missingId: {
      // Set before each lookup so that a break carries the name of the field being resolved.
      missingId = "clNoReceipts";
      ConstraintLayout clNoReceipts = (ConstraintLayout) rootView.findViewById(R.id.cl_no_receipts);
      if (clNoReceipts == null) {
        break missingId;
      }

      missingId = "clReceipt";
      ConstraintLayout clReceipt = (ConstraintLayout) rootView.findViewById(R.id.cl_receipt);
      if (clReceipt == null) {
        break missingId;
      }

      missingId = "clRestaurant";
      ConstraintLayout clRestaurant = (ConstraintLayout) rootView.findViewById(R.id.cl_restaurant);
      if (clRestaurant == null) {
        break missingId;
      }

      missingId = "clShop";
      ConstraintLayout clShop = (ConstraintLayout) rootView.findViewById(R.id.cl_shop);
      if (clShop == null) {
        break missingId;
      }

      missingId = "ivArrow";
      AppCompatImageView ivArrow = (AppCompatImageView) rootView.findViewById(R.id.iv_arrow);
      if (ivArrow == null) {
        break missingId;
      }

      missingId = "ivGoods1";
      ImageView ivGoods1 = (ImageView) rootView.findViewById(R.id.iv_goods_1);
      if (ivGoods1 == null) {
        break missingId;
      }

      missingId = "ivGoods2";
      ImageView ivGoods2 = (ImageView) rootView.findViewById(R.id.iv_goods_2);
      if (ivGoods2 == null) {
        break missingId;
      }

      missingId = "ivGoods3";
      ImageView ivGoods3 = (ImageView) rootView.findViewById(R.id.iv_goods_3);
      if (ivGoods3 == null) {
        break missingId;
      }

      missingId = "ivNoReceiptsIcon";
      AppCompatImageView ivNoReceiptsIcon =
          (AppCompatImageView) rootView.findViewById(R.id.iv_no_receipts_icon);
      if (ivNoReceiptsIcon == null) {
        break missingId;
      }

      missingId = "ivRestaurantIcon";
      AppCompatImageView ivRestaurantIcon =
          (AppCompatImageView) rootView.findViewById(R.id.iv_restaurant_icon);
      if (ivRestaurantIcon == null) {
        break missingId;
      }

      missingId = "ivRestaurantMore";
      ImageView ivRestaurantMore = (ImageView) rootView.findViewById(R.id.iv_restaurant_more);
      if (ivRestaurantMore == null) {
        break missingId;
      }

      missingId = "ivRestaurantReceipt";
      AppCompatImageView ivRestaurantReceipt =
          (AppCompatImageView) rootView.findViewById(R.id.iv_restaurant_receipt);
      if (ivRestaurantReceipt == null) {
        break missingId;
      }

      missingId = "ivShopReceipt";
      AppCompatImageView ivShopReceipt =
          (AppCompatImageView) rootView.findViewById(R.id.iv_shop_receipt);
      if (ivShopReceipt == null) {
        break missingId;
      }

      missingId = "ivShopReceiptMore";
      ImageView ivShopReceiptMore = (ImageView) rootView.findViewById(R.id.iv_shop_receipt_more);
      if (ivShopReceiptMore == null) {
        break missingId;
      }

      missingId = "tvDate";
      AppCompatTextView tvDate = (AppCompatTextView) rootView.findViewById(R.id.tv_date);
      if (tvDate == null) {
        break missingId;
      }

      missingId = "tvEmoji";
      AppCompatTextView tvEmoji = (AppCompatTextView) rootView.findViewById(R.id.tv_emoji);
      if (tvEmoji == null) {
        break missingId;
      }

      missingId = "tvGoodsMore";
      TextView tvGoodsMore = (TextView) rootView.findViewById(R.id.tv_goods_more);
      if (tvGoodsMore == null) {
        break missingId;
      }

      missingId = "tvNoReceiptsMoney";
      AppCompatTextView tvNoReceiptsMoney =
          (AppCompatTextView) rootView.findViewById(R.id.tv_no_receipts_money);
      if (tvNoReceiptsMoney == null) {
        break missingId;
      }

      missingId = "tvNoReceiptsName";
      AppCompatTextView tvNoReceiptsName =
          (AppCompatTextView) rootView.findViewById(R.id.tv_no_receipts_name);
      if (tvNoReceiptsName == null) {
        break missingId;
      }

      missingId = "tvNoReceiptsTime";
      AppCompatTextView tvNoReceiptsTime =
          (AppCompatTextView) rootView.findViewById(R.id.tv_no_receipts_time);
      if (tvNoReceiptsTime == null) {
        break missingId;
      }

      missingId = "tvRestaurantMoney";
      AppCompatTextView tvRestaurantMoney =
          (AppCompatTextView) rootView.findViewById(R.id.tv_restaurant_money);
      if (tvRestaurantMoney == null) {
        break missingId;
      }

      missingId = "tvRestaurantName";
      AppCompatTextView tvRestaurantName =
          (AppCompatTextView) rootView.findViewById(R.id.tv_restaurant_name);
      if (tvRestaurantName == null) {
        break missingId;
      }

      missingId = "tvRestaurantTime";
      AppCompatTextView tvRestaurantTime =
          (AppCompatTextView) rootView.findViewById(R.id.tv_restaurant_time);
      if (tvRestaurantTime == null) {
        break missingId;
      }

      missingId = "tvShopMoney";
      AppCompatTextView tvShopMoney = (AppCompatTextView) rootView.findViewById(R.id.tv_shop_money);
      if (tvShopMoney == null) {
        break missingId;
      }

      missingId = "tvShopName";
      AppCompatTextView tvShopName = (AppCompatTextView) rootView.findViewById(R.id.tv_shop_name);
      if (tvShopName == null) {
        break missingId;
      }

      missingId = "tvShopTime";
      AppCompatTextView tvShopTime = (AppCompatTextView) rootView.findViewById(R.id.tv_shop_time);
      if (tvShopTime == null) {
        break missingId;
      }

      missingId = "tvTime";
      AppCompatTextView tvTime = (AppCompatTextView) rootView.findViewById(R.id.tv_time);
      if (tvTime == null) {
        break missingId;
      }

      missingId = "viewBottomLine";
      // viewBottomLine and viewTopLine are taken as plain View with no cast, so any view class
      // under those ids is accepted.
      View viewBottomLine = rootView.findViewById(R.id.view_bottom_line);
      if (viewBottomLine == null) {
        break missingId;
      }

      missingId = "viewTopLine";
      View viewTopLine = rootView.findViewById(R.id.view_top_line);
      if (viewTopLine == null) {
        break missingId;
      }

      // Reached only when no lookup returned null. The root is cast here, after all child checks,
      // so a root of another type fails only at this point.
      return new ItemRcvUploadTimeOfDayCheckSuccessBinding((ConstraintLayout) rootView,
          clNoReceipts, clReceipt, clRestaurant, clShop, ivArrow, ivGoods1, ivGoods2, ivGoods3,
          ivNoReceiptsIcon, ivRestaurantIcon, ivRestaurantMore, ivRestaurantReceipt, ivShopReceipt,
          ivShopReceiptMore, tvDate, tvEmoji, tvGoodsMore, tvNoReceiptsMoney, tvNoReceiptsName,
          tvNoReceiptsTime, tvRestaurantMoney, tvRestaurantName, tvRestaurantTime, tvShopMoney,
          tvShopName, tvShopTime, tvTime, viewBottomLine, viewTopLine);
    }
    // Reachable only through a break, so missingId is always assigned here. The message is the
    // fixed prefix followed by the field name, such as clShop, not the layout id cl_shop.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
