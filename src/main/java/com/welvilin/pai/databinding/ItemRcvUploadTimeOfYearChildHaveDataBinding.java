/*
 * Holds the top-level ConstraintLayout and twelve child views of one list row, each found once by
 * ID so callers can fill them without further lookups. Both inflate overloads build the tree from
 * R.layout.item_rcv_upload_time_of_year_child_have_data and hand its root to bind. bind looks up
 * every child and either returns a new binding or throws. The constructor is private, so instances
 * come only from bind, and the references never change afterwards.
 */
package com.welvilin.pai.databinding;

import android.support.constraint.ConstraintLayout;
import android.support.v7.widget.AppCompatImageView;
import android.support.v7.widget.AppCompatTextView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.welvilin.pai.R;

public final class ItemRcvUploadTimeOfYearChildHaveDataBinding implements ViewBinding {
  /**
   * The same object bind receives and casts; getRoot returns it, so it must be the layout's
   * top-level ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clContent;

  @NonNull
  public final AppCompatImageView ivArrow;

  @NonNull
  public final AppCompatImageView ivReceipt;

  /**
   * Typed as a plain ImageView, so bind accepts that class or any subclass at iv_receipt_cover.
   */
  @NonNull
  public final ImageView ivReceiptCover;

  @NonNull
  public final AppCompatTextView tvCount;

  @NonNull
  public final AppCompatTextView tvMoney;

  @NonNull
  public final AppCompatTextView tvMonth;

  @NonNull
  public final AppCompatTextView tvShopName;

  @NonNull
  public final AppCompatTextView tvTime;

  @NonNull
  public final AppCompatTextView tvTotalMoney;

  @NonNull
  public final View viewBottomLine;

  @NonNull
  public final View viewTopLine;

  private ItemRcvUploadTimeOfYearChildHaveDataBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clContent, @NonNull AppCompatImageView ivArrow,
      @NonNull AppCompatImageView ivReceipt, @NonNull ImageView ivReceiptCover,
      @NonNull AppCompatTextView tvCount, @NonNull AppCompatTextView tvMoney,
      @NonNull AppCompatTextView tvMonth, @NonNull AppCompatTextView tvShopName,
      @NonNull AppCompatTextView tvTime, @NonNull AppCompatTextView tvTotalMoney,
      @NonNull View viewBottomLine, @NonNull View viewTopLine) {
    this.rootView = rootView;
    this.clContent = clContent;
    this.ivArrow = ivArrow;
    this.ivReceipt = ivReceipt;
    this.ivReceiptCover = ivReceiptCover;
    this.tvCount = tvCount;
    this.tvMoney = tvMoney;
    this.tvMonth = tvMonth;
    this.tvShopName = tvShopName;
    this.tvTime = tvTime;
    this.tvTotalMoney = tvTotalMoney;
    this.viewBottomLine = viewBottomLine;
    this.viewTopLine = viewTopLine;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRcvUploadTimeOfYearChildHaveDataBinding inflate(
      @NonNull LayoutInflater inflater) {
    // With no parent, the root's layout_ attributes are not turned into layout params and the root
    // stays detached until the caller adds it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRcvUploadTimeOfYearChildHaveDataBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed with attach set to false so the inflater can still build layout params
    // from the root's XML. The call then returns the layout's own root, not the parent, and
    // attaching is done by hand below.
    View root = inflater.inflate(R.layout.item_rcv_upload_time_of_year_child_have_data, parent, false);
    // When attachToParent is true, parent must be non-null or addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRcvUploadTimeOfYearChildHaveDataBinding bind(@NonNull View rootView) {
    int id;
    String name;
    // Each step sets id and name before its lookup, so breaking out of this block leaves name
    // holding the first view that was not found.
    missingId: {
      // findViewById checks the root and all its descendants. A view of another class under this
      // ID fails with a ClassCastException, not a null.
      id = R.id.cl_content;
      name = "clContent";
      ConstraintLayout clContent = rootView.findViewById(id);
      if (clContent == null) {
        break missingId;
      }

      id = R.id.iv_arrow;
      name = "ivArrow";
      AppCompatImageView ivArrow = rootView.findViewById(id);
      if (ivArrow == null) {
        break missingId;
      }

      id = R.id.iv_receipt;
      name = "ivReceipt";
      AppCompatImageView ivReceipt = rootView.findViewById(id);
      if (ivReceipt == null) {
        break missingId;
      }

      id = R.id.iv_receipt_cover;
      name = "ivReceiptCover";
      ImageView ivReceiptCover = rootView.findViewById(id);
      if (ivReceiptCover == null) {
        break missingId;
      }

      id = R.id.tv_count;
      name = "tvCount";
      AppCompatTextView tvCount = rootView.findViewById(id);
      if (tvCount == null) {
        break missingId;
      }

      id = R.id.tv_money;
      name = "tvMoney";
      AppCompatTextView tvMoney = rootView.findViewById(id);
      if (tvMoney == null) {
        break missingId;
      }

      id = R.id.tv_month;
      name = "tvMonth";
      AppCompatTextView tvMonth = rootView.findViewById(id);
      if (tvMonth == null) {
        break missingId;
      }

      id = R.id.tv_shop_name;
      name = "tvShopName";
      AppCompatTextView tvShopName = rootView.findViewById(id);
      if (tvShopName == null) {
        break missingId;
      }

      id = R.id.tv_time;
      name = "tvTime";
      AppCompatTextView tvTime = rootView.findViewById(id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.tv_total_money;
      name = "tvTotalMoney";
      AppCompatTextView tvTotalMoney = rootView.findViewById(id);
      if (tvTotalMoney == null) {
        break missingId;
      }

      id = R.id.view_bottom_line;
      name = "viewBottomLine";
      View viewBottomLine = rootView.findViewById(id);
      if (viewBottomLine == null) {
        break missingId;
      }

      id = R.id.view_top_line;
      name = "viewTopLine";
      View viewTopLine = rootView.findViewById(id);
      if (viewTopLine == null) {
        break missingId;
      }

      // This cast throws ClassCastException if the view passed to bind is not a ConstraintLayout,
      // even when every child was found.
      return new ItemRcvUploadTimeOfYearChildHaveDataBinding((ConstraintLayout) rootView, clContent,
          ivArrow, ivReceipt, ivReceiptCover, tvCount, tvMoney, tvMonth, tvShopName, tvTime,
          tvTotalMoney, viewBottomLine, viewTopLine);
    }
    // Reached only through a break. Checks stop at the first miss, so a layout lacking both
    // tv_money and tv_time reports only tvMoney.
    throw new NullPointerException("Missing required view with ID: ".concat(name));
  }
}
