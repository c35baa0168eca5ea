/*
 * Gives a typed reference to the single ImageView of the item_long_receipt_preview layout and to
 * its LinearLayout root, built either by inflating the layout or by binding an existing view.
 */
package com.welvilin.pai.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.welvilin.pai.R;

public final class ItemLongReceiptPreviewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView itemPreview;

  private ItemLongReceiptPreviewBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView itemPreview) {
    this.rootView = rootView;
    this.itemPreview = itemPreview;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemLongReceiptPreviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemLongReceiptPreviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_long_receipt_preview, parent, false);
    // Needs a non-null parent when true, since addView is called on it unchecked.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemLongReceiptPreviewBinding bind(@NonNull View rootView) {
    // Holds the name of the view being looked up, so the throw after the labeled block can report
    // it when the lookup fails.
    String missingId;
    missingId: {
      missingId = "itemPreview";
      ImageView itemPreview = rootView.findViewById(R.id.item_preview);
      if (itemPreview == null) {
        break missingId;
      }

      // The root must be a LinearLayout for this cast to succeed.
      return new ItemLongReceiptPreviewBinding((LinearLayout) rootView, itemPreview);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
