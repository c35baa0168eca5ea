/*
 * Binds the marquee_textview_layout layout, whose LinearLayout root holds a single required
 * ViewFlipper. inflate creates the tree, and bind looks up the flipper before building the holder.
 */
package com.welvilin.pai.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ViewFlipper;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.welvilin.pai.R;

public final class MarqueeTextviewLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ViewFlipper viewFlipper;

  private MarqueeTextviewLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull ViewFlipper viewFlipper) {
    this.rootView = rootView;
    this.viewFlipper = viewFlipper;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MarqueeTextviewLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MarqueeTextviewLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is used only for layout parameters here. Attaching happens after inflation through
    // addView when attachToParent is true, which then needs a non-null parent.
    View root = inflater.inflate(R.layout.marquee_textview_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MarqueeTextviewLayoutBinding bind(@NonNull View rootView) {
    // With only one required view, no labeled block is needed; a missing viewFlipper ID throws at
    // once with that name.
    ViewFlipper viewFlipper = rootView.findViewById(R.id.viewFlipper);
    if (viewFlipper == null) {
      throw new NullPointerException("Missing required view with ID: ".concat("viewFlipper"));
    }

    return new MarqueeTextviewLayoutBinding((LinearLayout) rootView, viewFlipper);
  }
}
