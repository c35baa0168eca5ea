/*
 * Wraps the coupon guide layout, whose LinearLayout root is its only bound view because bind looks
 * up no children. inflate builds it from layout_coupon_guide, and bind checks for null and casts
 * the root.
 */
package com.welvilin.pai.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.welvilin.pai.R;

public final class LayoutCouponGuideBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private LayoutCouponGuideBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutCouponGuideBinding inflate(@NonNull LayoutInflater inflater) {
    // Produces a detached root that the caller must place in a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutCouponGuideBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching keeps the XML layout params and still returns
    // this layout's own root.
    View root = inflater.inflate(R.layout.layout_coupon_guide, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutCouponGuideBinding bind(@NonNull View rootView) {
    // There are no child lookups to fail here, so this null check is the only input test before
    // the cast.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A non-null root that is not a LinearLayout throws ClassCastException here.
    return new LayoutCouponGuideBinding((LinearLayout) rootView);
  }
}
