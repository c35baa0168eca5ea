/*
 * Binds the long_receipt_preview_layout resource to a holder of its LinearLayout root and four
 * child views, one of them a support-library RecyclerView. inflate creates the view tree and
 * passes its top view to bind. bind either returns a holder with every field set or throws, naming
 * the first view it could not find.
 */
package com.welvilin.pai.databinding;

import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.welvilin.pai.R;

public final class LongReceiptPreviewLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView longBackTv;

  @NonNull
  public final ImageView longDeleteImg;

  @NonNull
  public final LinearLayout longPreviewLayout;

  @NonNull
  public final RecyclerView longPreviewRv;

  private LongReceiptPreviewLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView longBackTv, @NonNull ImageView longDeleteImg,
      @NonNull LinearLayout longPreviewLayout, @NonNull RecyclerView longPreviewRv) {
    this.rootView = rootView;
    this.longBackTv = longBackTv;
    this.longDeleteImg = longDeleteImg;
    this.longPreviewLayout = longPreviewLayout;
    this.longPreviewRv = longPreviewRv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LongReceiptPreviewLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attach, so the root gets no layout parameters from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LongReceiptPreviewLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, so parent only supplies layout parameters.
    // Attaching is done by addView below, and attachToParent true with a null parent fails there.
    View root = inflater.inflate(R.layout.long_receipt_preview_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LongReceiptPreviewLayoutBinding bind(@NonNull View rootView) {
    // Name of the view being looked up; reported if it is missing.
    String missingId;
    // Lookups run in field order, and missingId is set before each search. If long_delete_img is
    // absent, the break leaves longDeleteImg in missingId and the last two IDs are never searched.
    missingId: {
      missingId = "longBackTv";
      ImageView longBackTv = rootView.findViewById(R.id.long_back_tv);
      if (longBackTv == null) {
        break missingId;
      }

      missingId = "longDeleteImg";
      ImageView longDeleteImg = rootView.findViewById(R.id.long_delete_img);
      if (longDeleteImg == null) {
        break missingId;
      }

      missingId = "longPreviewLayout";
      LinearLayout longPreviewLayout = rootView.findViewById(R.id.long_preview_layout);
      if (longPreviewLayout == null) {
        break missingId;
      }

      missingId = "longPreviewRv";
      RecyclerView longPreviewRv = rootView.findViewById(R.id.long_preview_rv);
      if (longPreviewRv == null) {
        break missingId;
      }

      // The cast requires the layout's top-level view to be a LinearLayout; any other root type
      // throws ClassCastException here.
      return new LongReceiptPreviewLayoutBinding((LinearLayout) rootView, longBackTv,
          longDeleteImg, longPreviewLayout, longPreviewRv);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
