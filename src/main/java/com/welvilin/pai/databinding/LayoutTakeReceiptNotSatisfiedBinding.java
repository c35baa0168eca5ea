/*
 * Binds R.layout.layout_take_receipt_not_satisfied with no child view fields; the only reference
 * kept is the top-level LinearLayout, reached through getRoot after inflate or bind.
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

public final class LayoutTakeReceiptNotSatisfiedBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private LayoutTakeReceiptNotSatisfiedBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutTakeReceiptNotSatisfiedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutTakeReceiptNotSatisfiedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the returned view is the inflated root, not parent; attaching
    // happens in the next step only when asked.
    View root = inflater.inflate(R.layout.layout_take_receipt_not_satisfied, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutTakeReceiptNotSatisfiedBinding bind(@NonNull View rootView) {
    // Needed because casting null would not fail, leaving a binding whose getRoot returns null.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new LayoutTakeReceiptNotSatisfiedBinding((LinearLayout) rootView);
  }
}
