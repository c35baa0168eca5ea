/*
 * Binds R.layout.layout_take_receipt_long_receipt, exposing only its top-level LinearLayout:
 * inflate loads it unattached, optionally adds it to parent, and bind wraps the view after a null
 * check.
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

public final class LayoutTakeReceiptLongReceiptBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private LayoutTakeReceiptLongReceiptBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutTakeReceiptLongReceiptBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutTakeReceiptLongReceiptBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_take_receipt_long_receipt, parent, false);
    // A caller passing true must also pass a non-null parent, since the view is added by hand
    // here.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutTakeReceiptLongReceiptBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root that is not a LinearLayout throws ClassCastException at this cast.
    return new LayoutTakeReceiptLongReceiptBinding((LinearLayout) rootView);
  }
}
