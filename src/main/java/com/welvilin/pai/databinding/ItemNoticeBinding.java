/*
 * Binds the item_notice layout, whose root is a FrameLayout, to six required child views,
 * including a ShadowLayout from the app's ui.view package. The inflate overloads build the tree
 * and defer to bind. bind resolves each child by ID under the root and either returns a fully
 * filled binding or throws a NullPointerException naming the first view not found. Callers read
 * the children through the public final fields.
 */
package com.welvilin.pai.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.welvilin.pai.R;
import com.welvilin.pai.ui.view.ShadowLayout;

public final class ItemNoticeBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout msgParentLayout;

  @NonNull
  public final ShadowLayout msgShadowLayout;

  @NonNull
  public final RelativeLayout noticeContentLayout;

  @NonNull
  public final TextView noticeDes;

  @NonNull
  public final TextView noticeTime;

  @NonNull
  public final TextView noticeTitle;

  private ItemNoticeBinding(@NonNull FrameLayout rootView, @NonNull FrameLayout msgParentLayout,
      @NonNull ShadowLayout msgShadowLayout, @NonNull RelativeLayout noticeContentLayout,
      @NonNull TextView noticeDes, @NonNull TextView noticeTime, @NonNull TextView noticeTitle) {
    this.rootView = rootView;
    this.msgParentLayout = msgParentLayout;
    this.msgShadowLayout = msgShadowLayout;
    this.noticeContentLayout = noticeContentLayout;
    this.noticeDes = noticeDes;
    this.noticeTime = noticeTime;
    this.noticeTitle = noticeTitle;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemNoticeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemNoticeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false here and attaching afterwards keeps the return value equal to the inflated
    // root, since the inflater returns the parent instead when it attaches.
    View root = inflater.inflate(R.layout.item_notice, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemNoticeBinding bind(@NonNull View rootView) {
    // Holds the name of the view being looked up; it is reported if that view is missing.
    String missingId;
    missingId: {
      missingId = "msgParentLayout";
      FrameLayout msgParentLayout = (FrameLayout) rootView.findViewById(R.id.msg_parent_layout);
      if (msgParentLayout == null) {
        break missingId;
      }

      missingId = "msgShadowLayout";
      // The cast is checked only at run time, so a view with the msg_shadowLayout ID that is not a
      // ShadowLayout fails here with a ClassCastException rather than the missing-view exception.
      ShadowLayout msgShadowLayout = (ShadowLayout) rootView.findViewById(R.id.msg_shadowLayout);
      if (msgShadowLayout == null) {
        break missingId;
      }

      missingId = "noticeContentLayout";
      RelativeLayout noticeContentLayout =
          (RelativeLayout) rootView.findViewById(R.id.notice_content_layout);
      if (noticeContentLayout == null) {
        break missingId;
      }

      missingId = "noticeDes";
      TextView noticeDes = (TextView) rootView.findViewById(R.id.notice_des);
      if (noticeDes == null) {
        break missingId;
      }

      missingId = "noticeTime";
      TextView noticeTime = (TextView) rootView.findViewById(R.id.notice_time);
      if (noticeTime == null) {
        break missingId;
      }

      missingId = "noticeTitle";
      TextView noticeTitle = (TextView) rootView.findViewById(R.id.notice_title);
      if (noticeTitle == null) {
        break missingId;
      }

      return new ItemNoticeBinding((FrameLayout) rootView, msgParentLayout, msgShadowLayout,
          noticeContentLayout, noticeDes, noticeTime, noticeTitle);
    }
    // Reached only through a break, when missingId holds the name of the failed lookup. For
    // example, it holds noticeTime when notice_des was found but notice_time was not.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
