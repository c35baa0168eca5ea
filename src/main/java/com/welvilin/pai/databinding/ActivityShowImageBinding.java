/*
 * Gives typed access to the activity_show_image layout, a RelativeLayout root that holds a
 * LinearLayout and a ViewPager. Inflation always goes through bind, which either returns a binding
 * with both views present or throws.
 */
package com.welvilin.pai.databinding;

import android.support.v4.view.ViewPager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.welvilin.pai.R;

public final class ActivityShowImageBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout imagePointLayout;

  @NonNull
  public final ViewPager imageVp;

  private ActivityShowImageBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout imagePointLayout, @NonNull ViewPager imageVp) {
    this.rootView = rootView;
    this.imagePointLayout = imagePointLayout;
    this.imageVp = imageVp;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityShowImageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityShowImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated unattached and added to the parent only when asked. Passing true for
    // attachToParent with a null parent fails at addView.
    View root = inflater.inflate(R.layout.activity_show_image, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityShowImageBinding bind(@NonNull View rootView) {
    // The field name of the first missing view is reported in the exception.
    String missingId;
    // If image_point_layout is absent, the ViewPager is never looked up and the exception names
    // "imagePointLayout". Otherwise a missing image_vp yields "imageVp".
    missingId: {
      missingId = "imagePointLayout";
      LinearLayout imagePointLayout = (LinearLayout) rootView.findViewById(R.id.image_point_layout);
      if (imagePointLayout == null) {
        break missingId;
      }

      missingId = "imageVp";
      // A view with id image_vp that is not a ViewPager throws ClassCastException here rather than
      // reaching the null check.
      ViewPager imageVp = (ViewPager) rootView.findViewById(R.id.image_vp);
      if (imageVp == null) {
        break missingId;
      }

      // Casting the root assumes a RelativeLayout; any other root type throws ClassCastException.
      return new ActivityShowImageBinding((RelativeLayout) rootView, imagePointLayout, imageVp);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
