/*
 * Binds the header_tv layout, rooted in a TextHeaderView, to a ProgressBar and a TextView. The
 * inflate overloads build the tree and delegate to bind, which finds both children by ID and only
 * then constructs the binding.
 */
package com.welvilin.pai.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.welvilin.pai.R;
import com.welvilin.pai.ui.refresh.TextHeaderView;

public final class HeaderTvBinding implements ViewBinding {
  /**
   * The view given to bind, cast to TextHeaderView; bind throws ClassCastException if the layout
   * root is of another type.
   */
  @NonNull
  private final TextHeaderView rootView;

  @NonNull
  public final ProgressBar pb;

  @NonNull
  public final TextView tv;

  private HeaderTvBinding(@NonNull TextHeaderView rootView, @NonNull ProgressBar pb,
      @NonNull TextView tv) {
    this.rootView = rootView;
    this.pb = pb;
    this.tv = tv;
  }

  @Override
  @NonNull
  public TextHeaderView getRoot() {
    return rootView;
  }

  @NonNull
  public static HeaderTvBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HeaderTvBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent only supplies layout params; attachment is left to the addView below, which
    // requires a non-null parent.
    View root = inflater.inflate(R.layout.header_tv, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HeaderTvBinding bind(@NonNull View rootView) {
    // Each lookup records the field name first so a missing view can be reported by name.
    String missingId;
    missingId: {
      missingId = "pb";
      ProgressBar pb = (ProgressBar) rootView.findViewById(R.id.pb);
      if (pb == null) {
        break missingId;
      }

      missingId = "tv";
      TextView tv = (TextView) rootView.findViewById(R.id.tv);
      if (tv == null) {
        break missingId;
      }

      return new HeaderTvBinding((TextHeaderView) rootView, pb, tv);
    }
    // Lookups run pb then tv, so if both are missing the message ends in "pb".
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
