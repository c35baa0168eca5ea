/*
 * Binds R.layout.layout_take_receipt_receipt_over_10s and holds only its top-level LinearLayout;
 * inflate creates the tree, attaches it to parent only on request, and bind rejects null before
 * wrapping it.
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

public final class LayoutTakeReceiptReceiptOver10sBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private LayoutTakeReceiptReceiptOver10sBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutTakeReceiptReceiptOver10sBinding inflate(@NonNull LayoutInflater inflater) {
    // Passing no parent means the root's layout_ attributes from the XML cannot be turned into
    // layout parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutTakeReceiptReceiptOver10sBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_take_receipt_receipt_over_10s, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutTakeReceiptReceiptOver10sBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The view passed in must itself be a LinearLayout, otherwise this cast throws
    // ClassCastException.
    return new LayoutTakeReceiptReceiptOver10sBinding((LinearLayout) rootView);
  }
}
