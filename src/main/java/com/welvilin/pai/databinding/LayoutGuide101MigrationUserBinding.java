/*
 * Wraps the layout_guide_10_1_migration_user layout through its LinearLayout root only, because
 * bind looks up no children. inflate builds the tree and bind null-checks and casts that root.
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

public final class LayoutGuide101MigrationUserBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private LayoutGuide101MigrationUserBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutGuide101MigrationUserBinding inflate(@NonNull LayoutInflater inflater) {
    // Leaves the root detached; adding it to a container is up to the caller.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutGuide101MigrationUserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates against parent without attaching so the root keeps its XML layout params, then
    // attaches below only when requested.
    View root = inflater.inflate(R.layout.layout_guide_10_1_migration_user, parent, false);
    if (attachToParent) {
      // A null parent with attachToParent true throws a NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutGuide101MigrationUserBinding bind(@NonNull View rootView) {
    // Rejects a null root explicitly, since there are no child lookups that would otherwise fail.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root of any class other than LinearLayout fails on this cast.
    return new LayoutGuide101MigrationUserBinding((LinearLayout) rootView);
  }
}
