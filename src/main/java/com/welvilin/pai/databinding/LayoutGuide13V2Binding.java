/*
 * Gives typed access to the layout_guide_1_3_v2 layout: a RelativeLayout root plus the ImageViews
 * with ids arrow and next_btn. The inflate overloads build the tree and pass its root to bind,
 * which finds both children before building the holder and throws if either is absent.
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

public final class LayoutGuide13V2Binding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView arrow;

  @NonNull
  public final ImageView nextBtn;

  private LayoutGuide13V2Binding(@NonNull RelativeLayout rootView, @NonNull ImageView arrow,
      @NonNull ImageView nextBtn) {
    this.rootView = rootView;
    this.arrow = arrow;
    this.nextBtn = nextBtn;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutGuide13V2Binding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root is neither attached nor given layout params resolved
    // against a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutGuide13V2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating unattached keeps the returned view as the layout's root, which bind must receive.
    // When attachToParent is true, parent must be non-null.
    View root = inflater.inflate(R.layout.layout_guide_1_3_v2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutGuide13V2Binding bind(@NonNull View rootView) {
    int id;
    String missingId;
    // The lookups run in order, arrow then next_btn, and missingId is set before each one, so the
    // first absent view is the one named. With both absent, the message ends in "arrow" and the
    // lookup for next_btn never runs.
    missingId: {
      id = R.id.arrow;
      missingId = "arrow";
      ImageView arrow = rootView.findViewById(id);
      if (arrow == null) {
        break missingId;
      }

      id = R.id.next_btn;
      missingId = "nextBtn";
      ImageView nextBtn = rootView.findViewById(id);
      if (nextBtn == null) {
        break missingId;
      }

      // The root must be a RelativeLayout, or this cast throws ClassCastException.
      return new LayoutGuide13V2Binding((RelativeLayout) rootView, arrow, nextBtn);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
