/*
 * Holds references to the nine child views of the item_main_task layout together with its
 * LinearLayout root. inflate builds the tree from the layout resource and passes its root to bind.
 * bind looks up each child by ID in a fixed order, then either builds the binding from all of them
 * or throws, naming the first one it could not find. The fields are final and set once in the
 * private constructor, so a binding stays tied to the one view tree it was made from.
 */
package com.welvilin.pai.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.welvilin.pai.R;

public final class ItemMainTaskBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView goTaskBtn;

  @NonNull
  public final ImageView icon;

  /**
   * Typed as plain View, so bind takes it without a cast and any view class with the line ID
   * satisfies the lookup.
   */
  @NonNull
  public final View line;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final LinearLayout rightLayout;

  @NonNull
  public final TextView taskName;

  @NonNull
  public final TextView taskScore;

  @NonNull
  public final TextView taskType;

  @NonNull
  public final FrameLayout taskTypeLayout;

  private ItemMainTaskBinding(@NonNull LinearLayout rootView, @NonNull TextView goTaskBtn,
      @NonNull ImageView icon, @NonNull View line, @NonNull ProgressBar progressBar,
      @NonNull LinearLayout rightLayout, @NonNull TextView taskName, @NonNull TextView taskScore,
      @NonNull TextView taskType, @NonNull FrameLayout taskTypeLayout) {
    this.rootView = rootView;
    this.goTaskBtn = goTaskBtn;
    this.icon = icon;
    this.line = line;
    this.progressBar = progressBar;
    this.rightLayout = rightLayout;
    this.taskName = taskName;
    this.taskScore = taskScore;
    this.taskType = taskType;
    this.taskTypeLayout = taskTypeLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMainTaskBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMainTaskBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false returns the layout root itself, which bind needs. The
    // parent still supplies layout parameters, and the addView below performs the attach when
    // asked.
    View root = inflater.inflate(R.layout.item_main_task, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMainTaskBinding bind(@NonNull View rootView) {
    // Holds the name of the view being looked up; it is reported if that view is missing.
    String missingId;
    missingId: {
      // Lookups run in this order, and the first null stops the block. For example, if go_task_btn
      // and icon are found but line is not, the exception message ends with line and later views
      // are never looked up.
      missingId = "goTaskBtn";
      TextView goTaskBtn = (TextView) rootView.findViewById(R.id.go_task_btn);
      if (goTaskBtn == null) {
        break missingId;
      }

      missingId = "icon";
      ImageView icon = (ImageView) rootView.findViewById(R.id.icon);
      if (icon == null) {
        break missingId;
      }

      missingId = "line";
      View line = rootView.findViewById(R.id.line);
      if (line == null) {
        break missingId;
      }

      missingId = "progressBar";
      ProgressBar progressBar = (ProgressBar) rootView.findViewById(R.id.progress_bar);
      if (progressBar == null) {
        break missingId;
      }

      missingId = "rightLayout";
      LinearLayout rightLayout = (LinearLayout) rootView.findViewById(R.id.right_layout);
      if (rightLayout == null) {
        break missingId;
      }

      missingId = "taskName";
      TextView taskName = (TextView) rootView.findViewById(R.id.task_name);
      if (taskName == null) {
        break missingId;
      }

      missingId = "taskScore";
      TextView taskScore = (TextView) rootView.findViewById(R.id.task_score);
      if (taskScore == null) {
        break missingId;
      }

      missingId = "taskType";
      TextView taskType = (TextView) rootView.findViewById(R.id.task_type);
      if (taskType == null) {
        break missingId;
      }

      missingId = "taskTypeLayout";
      FrameLayout taskTypeLayout = (FrameLayout) rootView.findViewById(R.id.task_type_layout);
      if (taskTypeLayout == null) {
        break missingId;
      }

      // The root is cast to LinearLayout, so binding a view whose root is another class fails here
      // with a ClassCastException even when every child was found.
      return new ItemMainTaskBinding((LinearLayout) rootView, goTaskBtn, icon, line, progressBar,
          rightLayout, taskName, taskScore, taskType, taskTypeLayout);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
