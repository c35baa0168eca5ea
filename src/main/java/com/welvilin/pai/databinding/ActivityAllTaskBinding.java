/*
 * Binds the activity_all_task layout: a nested LayoutListLoadingBinding, an ImageView and a
 * RecyclerView under a LinearLayout root. inflate creates the tree and delegates to bind. bind
 * finds each view by ID in order and wraps list_loading_layout with LayoutListLoadingBinding.bind.
 * It throws a NullPointerException naming the first field whose view is missing.
 */
package com.welvilin.pai.databinding;

import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.welvilin.pai.R;

public final class ActivityAllTaskBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Holds the nested binding rather than the raw view, which gives typed access to the sub-view's
   * children.
   */
  @NonNull
  public final LayoutListLoadingBinding listLoadingLayout;

  @NonNull
  public final ImageView makeMoneyImg;

  @NonNull
  public final RecyclerView taskRv;

  private ActivityAllTaskBinding(@NonNull LinearLayout rootView,
      @NonNull LayoutListLoadingBinding listLoadingLayout, @NonNull ImageView makeMoneyImg,
      @NonNull RecyclerView taskRv) {
    this.rootView = rootView;
    this.listLoadingLayout = listLoadingLayout;
    this.makeMoneyImg = makeMoneyImg;
    this.taskRv = taskRv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAllTaskBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAllTaskBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_all_task, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAllTaskBinding bind(@NonNull View rootView) {
    // Tracks the field name of the current lookup so a missing view can be reported.
    String missingId;
    missingId: {
      missingId = "listLoadingLayout";
      // Fetched as a plain View because it is handed whole to LayoutListLoadingBinding.bind.
      View listLoadingLayout = rootView.findViewById(R.id.list_loading_layout);
      if (listLoadingLayout == null) {
        break missingId;
      }
      // Any exception from the nested bind propagates out of this method before makeMoneyImg and
      // taskRv are looked up.
      LayoutListLoadingBinding binding_listLoadingLayout = LayoutListLoadingBinding.bind(listLoadingLayout);

      missingId = "makeMoneyImg";
      ImageView makeMoneyImg = (ImageView) rootView.findViewById(R.id.make_money_img);
      if (makeMoneyImg == null) {
        break missingId;
      }

      missingId = "taskRv";
      RecyclerView taskRv = (RecyclerView) rootView.findViewById(R.id.task_rv);
      if (taskRv == null) {
        break missingId;
      }

      return new ActivityAllTaskBinding((LinearLayout) rootView, binding_listLoadingLayout,
          makeMoneyImg, taskRv);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
