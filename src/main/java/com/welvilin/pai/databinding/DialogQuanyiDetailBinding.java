/*
 * Holds the three TextViews of the dialog_quanyi_detail layout, whose root is a LinearLayout.
 * inflate builds the tree and passes it to bind, which looks up go_task, task_des and task_name in
 * that order and constructs the object only when all three are found.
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

public final class DialogQuanyiDetailBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView goTask;

  @NonNull
  public final TextView taskDes;

  @NonNull
  public final TextView taskName;

  private DialogQuanyiDetailBinding(@NonNull LinearLayout rootView, @NonNull TextView goTask,
      @NonNull TextView taskDes, @NonNull TextView taskName) {
    this.rootView = rootView;
    this.goTask = goTask;
    this.taskDes = taskDes;
    this.taskName = taskName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogQuanyiDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflate(inflater, null, false): the root is created detached and without
    // parent-derived layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogQuanyiDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_quanyi_detail, parent, false);
    // The root is added here rather than by the inflater, so bind receives the layout's own root
    // view, not the parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogQuanyiDetailBinding bind(@NonNull View rootView) {
    // Holds the name of the view that was not found.
    String missingId;
    // On any null lookup, control leaves the block with missingId still naming that field; for
    // example, a layout without task_des yields "Missing required view with ID: taskDes", and
    // taskName is never searched.
    missingId: {
      missingId = "goTask";
      TextView goTask = (TextView) rootView.findViewById(R.id.go_task);
      if (goTask == null) {
        break missingId;
      }

      missingId = "taskDes";
      TextView taskDes = (TextView) rootView.findViewById(R.id.task_des);
      if (taskDes == null) {
        break missingId;
      }

      missingId = "taskName";
      TextView taskName = (TextView) rootView.findViewById(R.id.task_name);
      if (taskName == null) {
        break missingId;
      }

      return new DialogQuanyiDetailBinding((LinearLayout) rootView, goTask, taskDes, taskName);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
