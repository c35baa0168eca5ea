/*
 * Keeps the LinearLayout root of layout_loading_three_line as its single view reference. Calls run
 * inflate, then bind, which null-checks and casts the root; no child views are resolved.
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

public final class LayoutLoadingThreeLineBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private LayoutLoadingThreeLineBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutLoadingThreeLineBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent the view is neither attached nor given parent-based layout params; the
    // caller adds getRoot() where it belongs.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutLoadingThreeLineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_loading_three_line, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutLoadingThreeLineBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Any root type other than LinearLayout makes this cast throw ClassCastException.
    return new LayoutLoadingThreeLineBinding((LinearLayout) rootView);
  }
}
