/*
 * Gives typed access to the ConstraintLayout root and ten child views of the
 * item_rcv_upload_time_of_month_child layout. Both inflate overloads create the tree and hand it
 * to bind, which resolves each view by id in field order. The binding is constructed only when
 * every view is present. A missing view ends bind with a NullPointerException naming the field,
 * and a view of the wrong class fails its cast. After construction the references are final and
 * never reassigned.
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
 * The constructor is private, so bind is the only way to get an instance, and every field it sets
 * has already passed a null check.
 */
public final class ItemRcvUploadTimeOfMonthChildBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivGoods;

  @NonNull
  public final ImageView ivGoodsCover;

  @NonNull
  public final AppCompatImageView ivIcon;

  @NonNull
  public final ImageView ivReceipt;

  @NonNull
  public final ImageView ivReceiptCover;

  @NonNull
  public final AppCompatTextView tvEmoji;

  @NonNull
  public final TextView tvGoodsMore;

  @NonNull
  public final AppCompatTextView tvMoney;

  @NonNull
  public final AppCompatTextView tvShopName;

  @NonNull
  public final AppCompatTextView tvTime;

  /**
   * Arguments are positional and several share a type (four ImageView, four AppCompatTextView).
   * Reordering them here or at the call in bind would compile but bind the wrong views.
   */
  private ItemRcvUploadTimeOfMonthChildBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivGoods, @NonNull ImageView ivGoodsCover,
      @NonNull AppCompatImageView ivIcon, @NonNull ImageView ivReceipt,
      @NonNull ImageView ivReceiptCover, @NonNull AppCompatTextView tvEmoji,
      @NonNull TextView tvGoodsMore, @NonNull AppCompatTextView tvMoney,
      @NonNull AppCompatTextView tvShopName, @NonNull AppCompatTextView tvTime) {
    this.rootView = rootView;
    this.ivGoods = ivGoods;
    this.ivGoodsCover = ivGoodsCover;
    this.ivIcon = ivIcon;
    this.ivReceipt = ivReceipt;
    this.ivReceiptCover = ivReceiptCover;
    this.tvEmoji = tvEmoji;
    this.tvGoodsMore = tvGoodsMore;
    this.tvMoney = tvMoney;
    this.tvShopName = tvShopName;
    this.tvTime = tvTime;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Creates a detached root with no layout parameters derived from a parent.
   */
  @NonNull
  public static ItemRcvUploadTimeOfMonthChildBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRcvUploadTimeOfMonthChildBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Never attaches during inflation. When attachToParent is true the root is added to parent
    // afterwards, which needs parent to be non-null.
    View root = inflater.inflate(R.layout.item_rcv_upload_time_of_month_child, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * A tree lacking iv_receipt, for example, passes the ivGoods, ivGoodsCover and ivIcon lookups
   * and then throws "Missing required view with ID: ivReceipt". Later views are not looked up.
   */
  @NonNull
  public static ItemRcvUploadTimeOfMonthChildBinding bind(@NonNull View rootView) {
    // Name of the field whose view is looked up; reported if that view is missing.
    String missingId;
    missingId: {
      missingId = "ivGoods";
      ImageView ivGoods = (ImageView) rootView.findViewById(R.id.iv_goods);
      if (ivGoods == null) {
        break missingId;
      }

      missingId = "ivGoodsCover";
      ImageView ivGoodsCover = (ImageView) rootView.findViewById(R.id.iv_goods_cover);
      if (ivGoodsCover == null) {
        break missingId;
      }

      missingId = "ivIcon";
      AppCompatImageView ivIcon = (AppCompatImageView) rootView.findViewById(R.id.iv_icon);
      if (ivIcon == null) {
        break missingId;
      }

      missingId = "ivReceipt";
      ImageView ivReceipt = (ImageView) rootView.findViewById(R.id.iv_receipt);
      if (ivReceipt == null) {
        break missingId;
      }

      missingId = "ivReceiptCover";
      ImageView ivReceiptCover = (ImageView) rootView.findViewById(R.id.iv_receipt_cover);
      if (ivReceiptCover == null) {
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

      missingId = "tvMoney";
      AppCompatTextView tvMoney = (AppCompatTextView) rootView.findViewById(R.id.tv_money);
      if (tvMoney == null) {
        break missingId;
      }

      missingId = "tvShopName";
      AppCompatTextView tvShopName = (AppCompatTextView) rootView.findViewById(R.id.tv_shop_name);
      if (tvShopName == null) {
        break missingId;
      }

      missingId = "tvTime";
      AppCompatTextView tvTime = (AppCompatTextView) rootView.findViewById(R.id.tv_time);
      if (tvTime == null) {
        break missingId;
      }

      // Reached only when all ten lookups succeeded. The root cast happens last, so a root that is
      // not a ConstraintLayout is reported as a ClassCastException rather than a missing view.
      return new ItemRcvUploadTimeOfMonthChildBinding((ConstraintLayout) rootView, ivGoods,
          ivGoodsCover, ivIcon, ivReceipt, ivReceiptCover, tvEmoji, tvGoodsMore, tvMoney,
          tvShopName, tvTime);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
