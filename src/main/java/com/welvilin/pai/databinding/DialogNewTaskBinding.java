/*
 * Binds the dialog_new_task layout, four text views under a LinearLayout root. inflate builds the
 * tree and calls bind. bind looks up the views in field order and either wraps them all in a new
 * binding or throws naming the first one missing, which lets callers use every field without null
 * checks.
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

public final class DialogNewTaskBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView goTask;

  @NonNull
  public final TextView taskDes;

  @NonNull
  public final TextView taskExp;

  @NonNull
  public final TextView taskName;

  private DialogNewTaskBinding(@NonNull LinearLayout rootView, @NonNull TextView goTask,
      @NonNull TextView taskDes, @NonNull TextView taskExp, @NonNull TextView taskName) {
    this.rootView = rootView;
    this.goTask = goTask;
    this.taskDes = taskDes;
    this.taskExp = taskExp;
    this.taskName = taskName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogNewTaskBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The view is attached only through addView, so the returned root is always the inflated layout
   * and never the parent.
   */
  @NonNull
  public static DialogNewTaskBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_new_task, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogNewTaskBinding bind(@NonNull View rootView) {
    // Each lookup records the field name reported when that view is missing.
    String missingId;
    missingId: {
      missingId = "goTask";
      TextView goTask = rootView.findViewById(R.id.go_task);
      if (goTask == null) {
        break missingId;
      }

      missingId = "taskDes";
      TextView taskDes = rootView.findViewById(R.id.task_des);
      if (taskDes == null) {
        break missingId;
      }

      missingId = "taskExp";
      TextView taskExp = rootView.findViewById(R.id.task_exp);
      if (taskExp == null) {
        break missingId;
      }

      // The last lookup in the order, so task_name is checked only after the other three were
      // found.
      missingId = "taskName";
      TextView taskName = rootView.findViewById(R.id.task_name);
      if (taskName == null) {
        break missingId;
      }

      // Every field is non-null here. A root that is not a LinearLayout still fails at the cast
      // with ClassCastException.
      return new DialogNewTaskBinding((LinearLayout) rootView, goTask, taskDes, taskExp, taskName);
    }
    // If both task_des and task_exp are missing, only taskDes is reported, because the block exits
    // at the first null.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
