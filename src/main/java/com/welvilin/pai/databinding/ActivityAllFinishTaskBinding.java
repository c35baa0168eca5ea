/*
 * Wraps the activity_all_finish_task layout, a LinearLayout root that holds one RecyclerView.
 * inflate creates the view tree and attaches it to the parent only when asked. bind then resolves
 * task_rv and throws a NullPointerException naming taskRv if it is absent.
 */
package com.welvilin.pai.databinding;

import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.welvilin.pai.R;

public final class ActivityAllFinishTaskBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView taskRv;

  private ActivityAllFinishTaskBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView taskRv) {
    this.rootView = rootView;
    this.taskRv = taskRv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAllFinishTaskBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAllFinishTaskBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while not attaching lets inflation use the parent for layout params only.
    View root = inflater.inflate(R.layout.activity_all_finish_task, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAllFinishTaskBinding bind(@NonNull View rootView) {
    // Tracks the field name of the current lookup so a missing view can be reported.
    String missingId;
    // With a single lookup, every failure reports taskRv; the labeled block still keeps the throw
    // after all the checks.
    missingId: {
      missingId = "taskRv";
      RecyclerView taskRv = (RecyclerView) rootView.findViewById(R.id.task_rv);
      if (taskRv == null) {
        break missingId;
      }

      // The RecyclerView is returned unconfigured: no adapter or layout manager is set on it here.
      return new ActivityAllFinishTaskBinding((LinearLayout) rootView, taskRv);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
