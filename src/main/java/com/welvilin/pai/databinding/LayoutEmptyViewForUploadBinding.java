/*
 * Binds an empty view with a FrameLayout root and one text view. The inflate overloads build the
 * tree from layout_empty_view_for_upload and pass it to bind, which finds emptyTv by ID and throws
 * if it is missing.
 */
package com.welvilin.pai.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.welvilin.pai.R;

public final class LayoutEmptyViewForUploadBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView emptyTv;

  private LayoutEmptyViewForUploadBinding(@NonNull FrameLayout rootView,
      @NonNull TextView emptyTv) {
    this.rootView = rootView;
    this.emptyTv = emptyTv;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutEmptyViewForUploadBinding inflate(@NonNull LayoutInflater inflater) {
    // Returns the root detached and without parent-derived layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutEmptyViewForUploadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false even when attaching is requested, so the call returns the layout root.
    // Attaching is left to addView below, which needs a non-null parent.
    View root = inflater.inflate(R.layout.layout_empty_view_for_upload, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutEmptyViewForUploadBinding bind(@NonNull View rootView) {
    int id;
    String name;
    missingId: {
      id = R.id.empty_tv;
      name = "emptyTv";
      // The ID empty_tv matches the one ItemTaskEmptyLayoutBinding looks up, but each lookup is
      // confined to the root passed in here.
      TextView emptyTv = rootView.findViewById(id);
      if (emptyTv == null) {
        break missingId;
      }

      // Fails on the cast if the root is not a FrameLayout.
      return new LayoutEmptyViewForUploadBinding((FrameLayout) rootView, emptyTv);
    }
    // emptyTv is the only view checked, so it is the only name that can appear.
    throw new NullPointerException("Missing required view with ID: ".concat(name));
  }
}
