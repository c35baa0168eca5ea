/*
 * Gives typed, non-null references to the child views of the item_finish_task layout. Either
 * inflate overload builds the layout and passes its root to bind, and bind can also be called on a
 * view inflated elsewhere. bind looks up each required child by ID in a fixed order. It either
 * returns a finished instance or throws on the first absent view, so no half-filled binding is
 * ever returned.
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

public final class ItemFinishTaskBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView goCashOutBtn;

  @NonNull
  public final View itemFinishTaskLine;

  @NonNull
  public final TextView taskName;

  @NonNull
  public final TextView taskScore;

  @NonNull
  public final TextView taskStatus;

  @NonNull
  public final TextView taskTimeTv;

  @NonNull
  public final TextView wxNickname;

  /**
   * Private, so every instance comes from bind after all seven children were found non-null.
   */
  private ItemFinishTaskBinding(@NonNull LinearLayout rootView, @NonNull TextView goCashOutBtn,
      @NonNull View itemFinishTaskLine, @NonNull TextView taskName, @NonNull TextView taskScore,
      @NonNull TextView taskStatus, @NonNull TextView taskTimeTv, @NonNull TextView wxNickname) {
    this.rootView = rootView;
    this.goCashOutBtn = goCashOutBtn;
    this.itemFinishTaskLine = itemFinishTaskLine;
    this.taskName = taskName;
    this.taskScore = taskScore;
    this.taskStatus = taskStatus;
    this.taskTimeTv = taskTimeTv;
    this.wxNickname = wxNickname;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemFinishTaskBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflating with a null parent and no attaching, so the root stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemFinishTaskBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params for the root here; attaching is done separately
    // below.
    View root = inflater.inflate(R.layout.item_finish_task, parent, false);
    // With attachToParent true the parent must be non-null, or addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemFinishTaskBinding bind(@NonNull View rootView) {
    // The field name is recorded before each lookup so a missing view can be reported by name.
    String missingId;
    missingId: {
      missingId = "goCashOutBtn";
      TextView goCashOutBtn = rootView.findViewById(R.id.go_cash_out_btn);
      if (goCashOutBtn == null) {
        break missingId;
      }

      missingId = "itemFinishTaskLine";
      View itemFinishTaskLine = rootView.findViewById(R.id.item_finish_task_line);
      if (itemFinishTaskLine == null) {
        break missingId;
      }

      missingId = "taskName";
      TextView taskName = rootView.findViewById(R.id.task_name);
      if (taskName == null) {
        break missingId;
      }

      missingId = "taskScore";
      TextView taskScore = rootView.findViewById(R.id.task_score);
      if (taskScore == null) {
        break missingId;
      }

      missingId = "taskStatus";
      TextView taskStatus = rootView.findViewById(R.id.task_status);
      if (taskStatus == null) {
        break missingId;
      }

      missingId = "taskTimeTv";
      TextView taskTimeTv = rootView.findViewById(R.id.task_time_tv);
      if (taskTimeTv == null) {
        break missingId;
      }

      missingId = "wxNickname";
      TextView wxNickname = rootView.findViewById(R.id.wx_nickname);
      if (wxNickname == null) {
        break missingId;
      }

      // The cast needs the layout's root to be a LinearLayout; any other root type throws
      // ClassCastException.
      return new ItemFinishTaskBinding((LinearLayout) rootView, goCashOutBtn,
          itemFinishTaskLine, taskName, taskScore, taskStatus, taskTimeTv, wxNickname);
    }
    // Reached only through a break, so the message names the first absent view in lookup order: if
    // task_name and wx_nickname are both absent, it ends with taskName.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
