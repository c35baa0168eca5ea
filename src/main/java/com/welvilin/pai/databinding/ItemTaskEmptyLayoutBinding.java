/*
 * Binds an empty-state layout with a LinearLayout root and one text view. inflate builds it from
 * item_task_empty_layout and bind finds the text view by ID, throwing if it is not there.
 */
package com.welvilin.pai.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.welvilin.pai.R;

public final class ItemTaskEmptyLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView emptyTv;

  private ItemTaskEmptyLayoutBinding(@NonNull LinearLayout rootView, @NonNull TextView emptyTv) {
    this.rootView = rootView;
    this.emptyTv = emptyTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTaskEmptyLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent, so the root is returned unattached and its layout_ attributes go unused.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTaskEmptyLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only shapes layout params here; the actual attach, if asked for, follows through
    // addView.
    View root = inflater.inflate(R.layout.item_task_empty_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTaskEmptyLayoutBinding bind(@NonNull View rootView) {
    int id;
    String name;
    missingId: {
      id = R.id.empty_tv;
      name = "emptyTv";
      TextView emptyTv = rootView.findViewById(id);
      if (emptyTv == null) {
        break missingId;
      }

      // The passed root must be a LinearLayout for this cast to succeed.
      return new ItemTaskEmptyLayoutBinding((LinearLayout) rootView, emptyTv);
    }
    // With a single lookup, the only possible message names emptyTv.
    throw new NullPointerException("Missing required view with ID: ".concat(name));
  }
}
