/*
 * Wraps the layout_guide_10_1 layout through its LinearLayout root alone, because bind looks up no
 * child views. inflate builds the tree and bind null-checks and casts the root.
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

public final class LayoutGuide101Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private LayoutGuide101Binding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutGuide101Binding inflate(@NonNull LayoutInflater inflater) {
    // Yields a detached root; the caller attaches it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutGuide101Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params without being attached to; the returned view is this
    // layout's root.
    View root = inflater.inflate(R.layout.layout_guide_10_1, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutGuide101Binding bind(@NonNull View rootView) {
    // No child views are looked up, so this null check is the only way bind fails before the cast.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException if the root is not a LinearLayout.
    return new LayoutGuide101Binding((LinearLayout) rootView);
  }
}
