/*
 * Binds a photo item layout: a ConstraintLayout root with one ImageView. inflate builds it from
 * item_upload_detail_photo and bind finds the image by ID, throwing if it is absent.
 */
package com.welvilin.pai.databinding;

import android.support.constraint.ConstraintLayout;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.welvilin.pai.R;

public final class ItemUploadDetailPhotoBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView iv;

  private ItemUploadDetailPhotoBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView iv) {
    this.rootView = rootView;
    this.iv = iv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemUploadDetailPhotoBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root comes back unattached, without parent-derived layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemUploadDetailPhotoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater gets parent for layout params but does not attach, so the item root, not the
    // parent, reaches bind.
    View root = inflater.inflate(R.layout.item_upload_detail_photo, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemUploadDetailPhotoBinding bind(@NonNull View rootView) {
    int id;
    String name;
    missingId: {
      id = R.id.iv;
      name = "iv";
      ImageView iv = rootView.findViewById(id);
      if (iv == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout; other root classes fail on this cast.
      return new ItemUploadDetailPhotoBinding((ConstraintLayout) rootView, iv);
    }
    // Only iv is looked up, so the message always ends with iv.
    throw new NullPointerException("Missing required view with ID: ".concat(name));
  }
}
