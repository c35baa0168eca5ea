/*
 * Binds R.layout.custom_full_port, a RelativeLayout root with one switch text view. inflate builds
 * the tree and hands it to bind. bind returns the binding or throws a NullPointerException naming
 * tvSwitch when that child is absent.
 */
package com.welvilin.pai.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.welvilin.pai.R;

public final class CustomFullPortBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView tvSwitch;

  /**
   * Only bind calls this, so tvSwitch is always non-null.
   */
  private CustomFullPortBinding(@NonNull RelativeLayout rootView, @NonNull TextView tvSwitch) {
    this.rootView = rootView;
    this.tvSwitch = tvSwitch;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Without a parent, the root's layout_* attributes are not resolved, and nothing is attached.
   */
  @NonNull
  public static CustomFullPortBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CustomFullPortBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here. The root is returned and attached by hand,
    // which requires a non-null parent.
    View root = inflater.inflate(R.layout.custom_full_port, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CustomFullPortBinding bind(@NonNull View rootView) {
    String missingId;
    missingId: {
      missingId = "tvSwitch";
      // Searches rootView and its descendants. A view of another class under tv_switch throws
      // ClassCastException on assignment.
      TextView tvSwitch = rootView.findViewById(R.id.tv_switch);
      if (tvSwitch == null) {
        break missingId;
      }

      // The root must be a RelativeLayout, or this cast throws ClassCastException after the lookup
      // has already succeeded.
      return new CustomFullPortBinding((RelativeLayout) rootView, tvSwitch);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
