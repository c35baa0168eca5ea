/*
 * Binds a receipt thumbnail layout: a RelativeLayout root holding a RoundImageView for the image
 * and an ImageView for the delete control. inflate builds the tree from item_receipt_image and
 * hands the root to bind. bind looks up both children and returns a binding or throws naming the
 * first one absent.
 */
package com.welvilin.pai.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.welvilin.pai.R;

import org.raphets.roundimageview.RoundImageView;

public final class ItemReceiptImageBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView receiptDelete;

  /**
   * RoundImageView comes from an outside library; bind requires the view at receipt_img to be of
   * that class.
   */
  @NonNull
  public final RoundImageView receiptImg;

  private ItemReceiptImageBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView receiptDelete, @NonNull RoundImageView receiptImg) {
    this.rootView = rootView;
    this.receiptDelete = receiptDelete;
    this.receiptImg = receiptImg;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemReceiptImageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemReceiptImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent supplies layout params only; attaching, if requested, happens through addView so bind
    // sees the item root.
    View root = inflater.inflate(R.layout.item_receipt_image, parent, false);
    if (attachToParent) {
      // A null parent with attachToParent true fails here with a NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemReceiptImageBinding bind(@NonNull View rootView) {
    int id;
    String name;
    missingId: {
      id = R.id.receipt_delete;
      name = "receiptDelete";
      ImageView receiptDelete = rootView.findViewById(id);
      if (receiptDelete == null) {
        break missingId;
      }

      id = R.id.receipt_img;
      name = "receiptImg";
      RoundImageView receiptImg = rootView.findViewById(id);
      if (receiptImg == null) {
        break missingId;
      }

      // The root must be a RelativeLayout; any other root class throws on this cast.
      return new ItemReceiptImageBinding((RelativeLayout) rootView, receiptDelete, receiptImg);
    }
    // The delete view is checked first, so if both are missing the message names receiptDelete.
    throw new NullPointerException("Missing required view with ID: ".concat(name));
  }
}
