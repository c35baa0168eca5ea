/*
 * Binds title_view_layout, a RelativeLayout title bar with the same four views as the gray variant
 * plus a RelativeLayout field named root, found by id. Inflation produces the tree and optionally
 * attaches it. bind resolves all five ids before constructing the binding.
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

public final class TitleViewLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView rightImg;

  @NonNull
  public final TextView rightTv;

  /**
   * Distinct from rootView: this is whichever view carries R.id.root in the inflated tree, while
   * rootView is the object passed to bind. Because findViewById also tests the view it is called
   * on, the two are the same object if the top view has that id.
   */
  @NonNull
  public final RelativeLayout root;

  @NonNull
  public final TextView tvMyPaimiTitle;

  private TitleViewLayoutBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivBack,
      @NonNull ImageView rightImg, @NonNull TextView rightTv, @NonNull RelativeLayout root,
      @NonNull TextView tvMyPaimiTitle) {
    this.rootView = rootView;
    this.ivBack = ivBack;
    this.rightImg = rightImg;
    this.rightTv = rightTv;
    this.root = root;
    this.tvMyPaimiTitle = tvMyPaimiTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TitleViewLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TitleViewLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent serves only as a template for LayoutParams here; attaching happens in the next step,
    // which needs parent to be non-null.
    View root = inflater.inflate(R.layout.title_view_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TitleViewLayoutBinding bind(@NonNull View rootView) {
    // Leaves the block with the name of the first view that is missing.
    String missingId;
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

      // Searched fourth, after the back and right-side views; a failure here reports root and
      // leaves the title lookup unrun.
      missingId = "root";
      RelativeLayout root = rootView.findViewById(R.id.root);
      if (root == null) {
        break missingId;
      }

      missingId = "tvMyPaimiTitle";
      TextView tvMyPaimiTitle = rootView.findViewById(R.id.tv_my_paimi_title);
      if (tvMyPaimiTitle == null) {
        break missingId;
      }

      return new TitleViewLayoutBinding((RelativeLayout) rootView, ivBack, rightImg, rightTv, root,
          tvMyPaimiTitle);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
