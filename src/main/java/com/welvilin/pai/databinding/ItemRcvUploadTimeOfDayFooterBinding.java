/*
 * Gives typed access to the FrameLayout root and its single TextView child in the
 * item_rcv_upload_time_of_day_footer layout. inflate builds the tree, and bind checks that
 * tv_view_all exists before constructing the binding.
 */
package com.welvilin.pai.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import com.welvilin.pai.R;

public final class ItemRcvUploadTimeOfDayFooterBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView tvViewAll;

  private ItemRcvUploadTimeOfDayFooterBinding(@NonNull FrameLayout rootView,
      @NonNull TextView tvViewAll) {
    this.rootView = rootView;
    this.tvViewAll = tvViewAll;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRcvUploadTimeOfDayFooterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRcvUploadTimeOfDayFooterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attach set to false, so parent only supplies layout parameters. When
    // attachToParent is true the root is added afterwards, which requires a non-null parent.
    View root = inflater.inflate(R.layout.item_rcv_upload_time_of_day_footer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRcvUploadTimeOfDayFooterBinding bind(@NonNull View rootView) {
    // Holds the name of the field being looked up, so the throw below can report which view was
    // missing.
    String missingId;
    missingId: {
      missingId = "tvViewAll";
      TextView tvViewAll = (TextView) rootView.findViewById(R.id.tv_view_all);
      if (tvViewAll == null) {
        break missingId;
      }

      // rootView must itself be a FrameLayout, or this cast throws ClassCastException.
      return new ItemRcvUploadTimeOfDayFooterBinding((FrameLayout) rootView, tvViewAll);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
