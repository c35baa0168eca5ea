/*
 * Binds the item_banner_image layout, which is a single ImageView, exposing that view as
 * focusImage; the inflate overloads inflate the layout and delegate to bind.
 */
package com.welvilin.pai.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.welvilin.pai.R;

public final class ItemBannerImageBinding implements ViewBinding {
  @NonNull
  private final ImageView rootView;

  @NonNull
  public final ImageView focusImage;

  private ItemBannerImageBinding(@NonNull ImageView rootView, @NonNull ImageView focusImage) {
    this.rootView = rootView;
    this.focusImage = focusImage;
  }

  @Override
  @NonNull
  public ImageView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemBannerImageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemBannerImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the view joins parent only through addView, and only when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.item_banner_image, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemBannerImageBinding bind(@NonNull View rootView) {
    // ImageView is not a ViewGroup, so findViewById can match only the root itself; on success
    // focusImage and rootView are the same object.
    ImageView focusImage = (ImageView) rootView.findViewById(R.id.focus_image);
    if (focusImage == null) {
      // With a single lookup the error is thrown directly, giving the same message the
      // labeled-block form would.
      throw new NullPointerException("Missing required view with ID: ".concat("focusImage"));
    }

    return new ItemBannerImageBinding((ImageView) rootView, focusImage);
  }
}
