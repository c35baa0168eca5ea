/*
 * Binds the activity_paimi_notice layout to its LinearLayout root and its single RecyclerView
 * child, noticeRv. The inflate overloads inflate the layout and give its root to bind. bind looks
 * up noticeRv and throws a NullPointerException naming it if it is absent.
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

public final class ActivityPaimiNoticeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView noticeRv;

  private ActivityPaimiNoticeBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView noticeRv) {
    this.rootView = rootView;
    this.noticeRv = noticeRv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPaimiNoticeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPaimiNoticeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated unattached, and the explicit addView below handles attachToParent.
    // Passing true therefore needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_paimi_notice, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPaimiNoticeBinding bind(@NonNull View rootView) {
    int id;
    String missingId;
    missingId: {
      id = R.id.notice_rv;
      missingId = "noticeRv";
      RecyclerView noticeRv = rootView.findViewById(id);
      // If notice_rv is not found at or under rootView, control skips the return and reaches the
      // throw with missingId set to "noticeRv".
      if (noticeRv == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or this cast throws ClassCastException.
      return new ActivityPaimiNoticeBinding((LinearLayout) rootView, noticeRv);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
