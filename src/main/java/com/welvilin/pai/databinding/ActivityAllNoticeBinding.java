/*
 * Provides typed references into the activity_all_notice layout: an ImageView, a plain View and a
 * RecyclerView under a RelativeLayout root. inflate inflates without attaching, adds the view to
 * the parent on request, and passes the root to bind. bind finds each view by ID and fails with a
 * NullPointerException naming the first absent one.
 */
package com.welvilin.pai.databinding;

import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.welvilin.pai.R;

public final class ActivityAllNoticeBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView noticeKefu;

  /**
   * Typed as plain View, so callers get only View methods, such as visibility changes, without
   * casting.
   */
  @NonNull
  public final View noticeKefuDot;

  @NonNull
  public final RecyclerView noticeRv;

  private ActivityAllNoticeBinding(@NonNull RelativeLayout rootView, @NonNull ImageView noticeKefu,
      @NonNull View noticeKefuDot, @NonNull RecyclerView noticeRv) {
    this.rootView = rootView;
    this.noticeKefu = noticeKefu;
    this.noticeKefuDot = noticeKefuDot;
    this.noticeRv = noticeRv;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAllNoticeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAllNoticeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_all_notice, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAllNoticeBinding bind(@NonNull View rootView) {
    // Tracks the field name of the current lookup so a missing view can be reported.
    String missingId;
    missingId: {
      missingId = "noticeKefu";
      ImageView noticeKefu = (ImageView) rootView.findViewById(R.id.notice_kefu);
      if (noticeKefu == null) {
        break missingId;
      }

      missingId = "noticeKefuDot";
      // No cast is applied here, so any view type at notice_kefu_dot satisfies this field; only
      // its presence is checked.
      View noticeKefuDot = rootView.findViewById(R.id.notice_kefu_dot);
      if (noticeKefuDot == null) {
        break missingId;
      }

      missingId = "noticeRv";
      RecyclerView noticeRv = (RecyclerView) rootView.findViewById(R.id.notice_rv);
      if (noticeRv == null) {
        break missingId;
      }

      // The root cast requires the layout's top element to be a RelativeLayout.
      return new ActivityAllNoticeBinding((RelativeLayout) rootView, noticeKefu, noticeKefuDot,
          noticeRv);
    }
    // missingId is definitely assigned here because every break follows an assignment.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
