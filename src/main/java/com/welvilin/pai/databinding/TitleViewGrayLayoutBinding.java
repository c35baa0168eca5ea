/*
 * Binds title_view_gray_layout, a RelativeLayout title bar with a back ImageView, a right-side
 * ImageView and TextView, and a title TextView. The inflate overloads create the tree and delegate
 * to bind, which resolves the four ids in declaration order. A binding is returned only when all
 * four are present.
 */
package com.welvilin.pai.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.welvilin.pai.R;

public final class TitleViewGrayLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView rightImg;

  @NonNull
  public final TextView rightTv;

  @NonNull
  public final TextView tvMyPaimiTitle;

  private TitleViewGrayLayoutBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivBack,
      @NonNull ImageView rightImg, @NonNull TextView rightTv, @NonNull TextView tvMyPaimiTitle) {
    this.rootView = rootView;
    this.ivBack = ivBack;
    this.rightImg = rightImg;
    this.rightTv = rightTv;
    this.tvMyPaimiTitle = tvMyPaimiTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TitleViewGrayLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TitleViewGrayLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout takes its LayoutParams from parent but is added only through addView when
    // attachToParent is true; the one-argument overload passes null and false, so the root then
    // has no parent.
    View root = inflater.inflate(R.layout.title_view_gray_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TitleViewGrayLayoutBinding bind(@NonNull View rootView) {
    // Leaves the block with the name of the first view that is missing.
    String missingId;
    // The label lets every failed lookup jump to the single throw; for example, a missing right_tv
    // leaves missingId as rightTv, and tv_my_paimi_title is never searched.
    missingId: {
      missingId = "ivBack";
      ImageView ivBack = rootView.findViewById(R.id.iv_back);
      if (ivBack == null) {
        break missingId;
      }

      missingId = "rightImg";
      ImageView rightImg = rootView.findViewById(R.id.right_img);
      if (rightImg == null) {
        break missingId;
      }

      missingId = "rightTv";
      TextView rightTv = rootView.findViewById(R.id.right_tv);
      if (rightTv == null) {
        break missingId;
      }

      missingId = "tvMyPaimiTitle";
      TextView tvMyPaimiTitle = rootView.findViewById(R.id.tv_my_paimi_title);
      if (tvMyPaimiTitle == null) {
        break missingId;
      }

      // The root must be a RelativeLayout for this cast to succeed and the binding to be created.
      return new TitleViewGrayLayoutBinding((RelativeLayout) rootView, ivBack, rightImg, rightTv,
          tvMyPaimiTitle);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
