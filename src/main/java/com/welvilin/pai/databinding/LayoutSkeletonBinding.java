/*
 * Binds R.layout.layout_skeleton, which exposes only its top-level LinearLayout and no child
 * views: inflate loads it unattached, adds it to a parent on request, and passes it to bind, which
 * wraps it.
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

public final class LayoutSkeletonBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private LayoutSkeletonBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutSkeletonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutSkeletonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_skeleton, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutSkeletonBinding bind(@NonNull View rootView) {
    // Casting null succeeds in Java, so without this check a null would be stored silently; the
    // check makes it fail at once.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new LayoutSkeletonBinding((LinearLayout) rootView);
  }
}
