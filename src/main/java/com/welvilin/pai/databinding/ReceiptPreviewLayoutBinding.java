/*
 * Binds the receipt_preview_layout layout to a holder with its LinearLayout root and five child
 * views found by ID. inflate builds the tree and feeds it to bind, which finds each ID in order
 * and throws, naming the first missing one. A returned holder therefore never has a null field.
 */
package com.welvilin.pai.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.welvilin.pai.R;

public final class ReceiptPreviewLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView previewBackTv;

  @NonNull
  public final ImageView previewDeleteImg;

  @NonNull
  public final FrameLayout previewGrayLine;

  @NonNull
  public final ImageView previewImg;

  /**
   * Looked up by the ID receipt_preview_layout under rootView; the value that getRoot returns is
   * kept separately in rootView.
   */
  @NonNull
  public final LinearLayout receiptPreviewLayout;

  private ReceiptPreviewLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView previewBackTv, @NonNull ImageView previewDeleteImg,
      @NonNull FrameLayout previewGrayLine, @NonNull ImageView previewImg,
      @NonNull LinearLayout receiptPreviewLayout) {
    this.rootView = rootView;
    this.previewBackTv = previewBackTv;
    this.previewDeleteImg = previewDeleteImg;
    this.previewGrayLine = previewGrayLine;
    this.previewImg = previewImg;
    this.receiptPreviewLayout = receiptPreviewLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ReceiptPreviewLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as passing a null parent and false: nothing is attached and no container layout
    // parameters apply.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ReceiptPreviewLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false is passed so the inflater itself never attaches. Attaching happens only through the
    // addView below, which needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.receipt_preview_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ReceiptPreviewLayoutBinding bind(@NonNull View rootView) {
    // Name of the view being looked up; reported if it is missing.
    String missingId;
    // missingId names the view being searched at each step. With preview_gray_line missing, the
    // two images before it were found, the last two are skipped, and the message ends in
    // previewGrayLine.
    missingId: {
      missingId = "previewBackTv";
      ImageView previewBackTv = rootView.findViewById(R.id.preview_back_tv);
      if (previewBackTv == null) {
        break missingId;
      }

      missingId = "previewDeleteImg";
      ImageView previewDeleteImg = rootView.findViewById(R.id.preview_delete_img);
      if (previewDeleteImg == null) {
        break missingId;
      }

      missingId = "previewGrayLine";
      FrameLayout previewGrayLine = rootView.findViewById(R.id.preview_gray_line);
      if (previewGrayLine == null) {
        break missingId;
      }

      missingId = "previewImg";
      ImageView previewImg = rootView.findViewById(R.id.preview_img);
      if (previewImg == null) {
        break missingId;
      }

      missingId = "receiptPreviewLayout";
      LinearLayout receiptPreviewLayout = rootView.findViewById(R.id.receipt_preview_layout);
      if (receiptPreviewLayout == null) {
        break missingId;
      }

      // The cast requires the layout's top-level view to be a LinearLayout.
      return new ReceiptPreviewLayoutBinding((LinearLayout) rootView, previewBackTv,
          previewDeleteImg, previewGrayLine, previewImg, receiptPreviewLayout);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
