/*
 * Binds R.layout.layout_take_receipt_question_tip, keeping only its top-level LinearLayout; the
 * one-argument inflate delegates with no parent and no attachment, and every path ends in bind.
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

public final class LayoutTakeReceiptQuestionTipBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private LayoutTakeReceiptQuestionTipBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutTakeReceiptQuestionTipBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutTakeReceiptQuestionTipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching still lets it build layout parameters for the
    // root from the XML.
    View root = inflater.inflate(R.layout.layout_take_receipt_question_tip, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutTakeReceiptQuestionTipBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Each call wraps the view in a new binding, so binding one view twice gives two objects
    // sharing that view.
    return new LayoutTakeReceiptQuestionTipBinding((LinearLayout) rootView);
  }
}
