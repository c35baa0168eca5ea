/*
 * Binds R.layout.layout_take_receipt_goods_over_10s, whose root is a support-library
 * ConstraintLayout holding three ImageViews and a Space. inflate loads the tree unattached,
 * optionally adds it to a parent, and hands it to bind, which looks up the four children by ID and
 * builds the binding only when all are found; the first missing one ends binding with a
 * NullPointerException naming its field.
 */
package com.welvilin.pai.databinding;

import android.support.constraint.ConstraintLayout;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.Space;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.welvilin.pai.R;

public final class LayoutTakeReceiptGoodsOver10sBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView arrow;

  @NonNull
  public final ImageView img1;

  @NonNull
  public final ImageView img2;

  /**
   * A Space rather than an ImageView; a view of another class at img2_space makes bind throw
   * ClassCastException.
   */
  @NonNull
  public final Space img2Space;

  private LayoutTakeReceiptGoodsOver10sBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView arrow, @NonNull ImageView img1, @NonNull ImageView img2,
      @NonNull Space img2Space) {
    this.rootView = rootView;
    this.arrow = arrow;
    this.img1 = img1;
    this.img2 = img2;
    this.img2Space = img2Space;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutTakeReceiptGoodsOver10sBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutTakeReceiptGoodsOver10sBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Not attached here so the inflated view itself is returned; a given parent only supplies
    // layout parameters.
    View root = inflater.inflate(R.layout.layout_take_receipt_goods_over_10s, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutTakeReceiptGoodsOver10sBinding bind(@NonNull View rootView) {
    // Each lookup records the field name so that a missing view can be reported by it.
    int id;
    String missingName;
    missingId: {
      // Checked in the order arrow, img1, img2, img2Space; with img1 and img2 both absent the
      // message names img1.
      id = R.id.arrow;
      missingName = "arrow";
      ImageView arrow = rootView.findViewById(id);
      if (arrow == null) {
        break missingId;
      }

      id = R.id.img1;
      missingName = "img1";
      ImageView img1 = rootView.findViewById(id);
      if (img1 == null) {
        break missingId;
      }

      id = R.id.img2;
      missingName = "img2";
      ImageView img2 = rootView.findViewById(id);
      if (img2 == null) {
        break missingId;
      }

      id = R.id.img2_space;
      missingName = "img2Space";
      Space img2Space = rootView.findViewById(id);
      if (img2Space == null) {
        break missingId;
      }

      // The root must be an android.support.constraint.ConstraintLayout; any other root throws
      // ClassCastException here after all lookups pass.
      return new LayoutTakeReceiptGoodsOver10sBinding((ConstraintLayout) rootView, arrow, img1,
          img2, img2Space);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingName));
  }
}
