/*
 * Binds task_empty_view_layout, whose views are inflated directly into a required parent; the
 * binding then holds that parent as its root, along with the one TextView found under it.
 */
package com.welvilin.pai.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.welvilin.pai.R;

public final class TaskEmptyViewLayoutBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final TextView emptyTv;

  private TaskEmptyViewLayoutBinding(@NonNull View rootView, @NonNull TextView emptyTv) {
    this.rootView = rootView;
    this.emptyTv = emptyTv;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static TaskEmptyViewLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // The layout is always attached, so a parent is mandatory; a null one is rejected here with
    // the message "parent" before any inflation happens.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    inflater.inflate(R.layout.task_empty_view_layout, parent);
    return bind(parent);
  }

  @NonNull
  public static TaskEmptyViewLayoutBinding bind(@NonNull View rootView) {
    // Leaves the block with the name of the first view that is missing.
    String missingId;
    missingId: {
      missingId = "emptyTv";
      TextView emptyTv = rootView.findViewById(R.id.empty_tv);
      if (emptyTv == null) {
        break missingId;
      }

      // Reached only when empty_tv resolved; otherwise the break skips this line and the exception
      // names emptyTv.
      return new TaskEmptyViewLayoutBinding(rootView, emptyTv);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
