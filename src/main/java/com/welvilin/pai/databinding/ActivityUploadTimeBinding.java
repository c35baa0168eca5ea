/*
 * Binds R.layout.activity_upload_time, a ConstraintLayout root holding a header, a back icon,
 * several text views and a TabLayout above a ViewPager. inflate builds the tree and hands its root
 * to bind. bind resolves each child in order and throws a NullPointerException naming the first
 * one it cannot find. The ConstraintLayout, TabLayout and ViewPager types all come from the
 * support libraries.
 */
package com.welvilin.pai.databinding;

import android.support.constraint.ConstraintLayout;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.welvilin.pai.R;

/**
 * Every field is assigned once by the private constructor, which is called only after all lookups
 * succeeded, so no field is ever null.
 */
public final class ActivityUploadTimeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * A nested ConstraintLayout inside the root, distinct from rootView.
   */
  @NonNull
  public final ConstraintLayout clHeader;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final TabLayout tlFragment;

  @NonNull
  public final TextView tvBill;

  @NonNull
  public final TextView tvNickname;

  @NonNull
  public final TextView tvTemplate;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final ViewPager vpFragment;

  private ActivityUploadTimeBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clHeader, @NonNull ImageView ivBack, @NonNull TabLayout tlFragment,
      @NonNull TextView tvBill, @NonNull TextView tvNickname, @NonNull TextView tvTemplate,
      @NonNull TextView tvTitle, @NonNull ViewPager vpFragment) {
    this.rootView = rootView;
    this.clHeader = clHeader;
    this.ivBack = ivBack;
    this.tlFragment = tlFragment;
    this.tvBill = tvBill;
    this.tvNickname = tvNickname;
    this.tvTemplate = tvTemplate;
    this.tvTitle = tvTitle;
    this.vpFragment = vpFragment;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityUploadTimeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityUploadTimeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so that the call returns the layout root rather than the parent.
    // Attaching happens by hand below, and it needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_upload_time, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityUploadTimeBinding bind(@NonNull View rootView) {
    String missingId;
    // A break exits to the throw with missingId naming the failed lookup. For example, a missing
    // tv_bill gives "Missing required view with ID: tvBill".
    missingId: {
      missingId = "clHeader";
      ConstraintLayout clHeader = rootView.findViewById(R.id.cl_header);
      if (clHeader == null) {
        break missingId;
      }

      missingId = "ivBack";
      ImageView ivBack = rootView.findViewById(R.id.iv_back);
      if (ivBack == null) {
        break missingId;
      }

      missingId = "tlFragment";
      TabLayout tlFragment = rootView.findViewById(R.id.tl_fragment);
      if (tlFragment == null) {
        break missingId;
      }

      missingId = "tvBill";
      TextView tvBill = rootView.findViewById(R.id.tv_bill);
      if (tvBill == null) {
        break missingId;
      }

      missingId = "tvNickname";
      TextView tvNickname = rootView.findViewById(R.id.tv_nickname);
      if (tvNickname == null) {
        break missingId;
      }

      missingId = "tvTemplate";
      TextView tvTemplate = rootView.findViewById(R.id.tv_template);
      if (tvTemplate == null) {
        break missingId;
      }

      missingId = "tvTitle";
      TextView tvTitle = rootView.findViewById(R.id.tv_title);
      if (tvTitle == null) {
        break missingId;
      }

      missingId = "vpFragment";
      ViewPager vpFragment = rootView.findViewById(R.id.vp_fragment);
      if (vpFragment == null) {
        break missingId;
      }

      // Casts the root to ConstraintLayout only after all eight children were found. A root of
      // another type throws ClassCastException.
      return new ActivityUploadTimeBinding((ConstraintLayout) rootView, clHeader, ivBack,
          tlFragment, tvBill, tvNickname, tvTemplate, tvTitle, vpFragment);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
