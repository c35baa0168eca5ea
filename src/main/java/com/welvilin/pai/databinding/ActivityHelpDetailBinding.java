/*
 * Binds the activity_help_detail layout: a LinearLayout root, eleven directly typed views and two
 * nested bindings for included layouts. inflate builds the tree from R.layout.activity_help_detail
 * and passes it to bind. bind looks up each ID in order. For the two included layouts, it finds
 * the include's root as a plain View and wraps it with that layout's own binding class. The result
 * exposes those inner views through the nested binding fields rather than as direct fields.
 */
package com.welvilin.pai.databinding;

import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.welvilin.pai.R;

public final class ActivityHelpDetailBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivCornerHelp;

  @NonNull
  public final ImageView ivPaimiIcon;

  @NonNull
  public final LinearLayout layoutPaimiInfo;

  /**
   * A nested binding, not a View. Reach the included layout's views through its fields, and its
   * root through its getRoot.
   */
  @NonNull
  public final LayoutListLoadingBinding listLoadingLayout;

  @NonNull
  public final RecyclerView mRv;

  @NonNull
  public final RelativeLayout rlHint;

  /**
   * Second nested binding, built from the view with ID title_loading_layout.
   */
  @NonNull
  public final LayoutLoadingTwoLine2Binding titleLoadingLayout;

  @NonNull
  public final TextView tvHint1;

  @NonNull
  public final TextView tvHintTime;

  @NonNull
  public final TextView tvLine;

  @NonNull
  public final TextView tvMyPaimiTitle;

  @NonNull
  public final TextView tvNumber;

  /**
   * Receives the two nested bindings already built. bind constructs them before calling this.
   */
  private ActivityHelpDetailBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivBack,
      @NonNull ImageView ivCornerHelp, @NonNull ImageView ivPaimiIcon,
      @NonNull LinearLayout layoutPaimiInfo, @NonNull LayoutListLoadingBinding listLoadingLayout,
      @NonNull RecyclerView mRv, @NonNull RelativeLayout rlHint,
      @NonNull LayoutLoadingTwoLine2Binding titleLoadingLayout, @NonNull TextView tvHint1,
      @NonNull TextView tvHintTime, @NonNull TextView tvLine, @NonNull TextView tvMyPaimiTitle,
      @NonNull TextView tvNumber) {
    this.rootView = rootView;
    this.ivBack = ivBack;
    this.ivCornerHelp = ivCornerHelp;
    this.ivPaimiIcon = ivPaimiIcon;
    this.layoutPaimiInfo = layoutPaimiInfo;
    this.listLoadingLayout = listLoadingLayout;
    this.mRv = mRv;
    this.rlHint = rlHint;
    this.titleLoadingLayout = titleLoadingLayout;
    this.tvHint1 = tvHint1;
    this.tvHintTime = tvHintTime;
    this.tvLine = tvLine;
    this.tvMyPaimiTitle = tvMyPaimiTitle;
    this.tvNumber = tvNumber;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Same as inflate(inflater, null, false).
   */
  @NonNull
  public static ActivityHelpDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityHelpDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches. parent, when present, only provides layout params.
    View root = inflater.inflate(R.layout.activity_help_detail, parent, false);
    // parent must be non-null when attachToParent is true, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityHelpDetailBinding bind(@NonNull View rootView) {
    // id holds the field name of the current lookup, so a failure reports the first missing one.
    // For example, if rl_hint is absent, the message ends in "rlHint", even though the list
    // loading binding was already built.
    String id;
    missingId: {
      id = "ivBack";
      ImageView ivBack = rootView.findViewById(R.id.iv_back);
      if (ivBack == null) {
        break missingId;
      }

      id = "ivCornerHelp";
      ImageView ivCornerHelp = rootView.findViewById(R.id.iv_corner_help);
      if (ivCornerHelp == null) {
        break missingId;
      }

      id = "ivPaimiIcon";
      ImageView ivPaimiIcon = rootView.findViewById(R.id.iv_paimi_icon);
      if (ivPaimiIcon == null) {
        break missingId;
      }

      id = "layoutPaimiInfo";
      LinearLayout layoutPaimiInfo = rootView.findViewById(R.id.layout_paimi_info);
      if (layoutPaimiInfo == null) {
        break missingId;
      }

      id = "listLoadingLayout";
      // Found as a plain View because it is the root of an included layout. This null check covers
      // only that root.
      View listLoadingLayout = rootView.findViewById(R.id.list_loading_layout);
      if (listLoadingLayout == null) {
        break missingId;
      }
      // Checks on the included layout's inner views are left to LayoutListLoadingBinding.bind, so
      // a failure there is not reported through this method's id.
      LayoutListLoadingBinding binding_listLoadingLayout = LayoutListLoadingBinding.bind(listLoadingLayout);

      id = "mRv";
      // The ID constant is R.id.mRv, the same spelling as the field, unlike the snake_case IDs
      // used elsewhere.
      RecyclerView mRv = rootView.findViewById(R.id.mRv);
      if (mRv == null) {
        break missingId;
      }

      id = "rlHint";
      RelativeLayout rlHint = rootView.findViewById(R.id.rl_hint);
      if (rlHint == null) {
        break missingId;
      }

      id = "titleLoadingLayout";
      // Same pattern as list_loading_layout. The include root is checked here, and its contents
      // are checked by LayoutLoadingTwoLine2Binding.bind.
      View titleLoadingLayout = rootView.findViewById(R.id.title_loading_layout);
      if (titleLoadingLayout == null) {
        break missingId;
      }
      LayoutLoadingTwoLine2Binding binding_titleLoadingLayout = LayoutLoadingTwoLine2Binding.bind(titleLoadingLayout);

      id = "tvHint1";
      TextView tvHint1 = rootView.findViewById(R.id.tv_hint_1);
      if (tvHint1 == null) {
        break missingId;
      }

      id = "tvHintTime";
      TextView tvHintTime = rootView.findViewById(R.id.tv_hint_time);
      if (tvHintTime == null) {
        break missingId;
      }

      id = "tvLine";
      TextView tvLine = rootView.findViewById(R.id.tv_line);
      if (tvLine == null) {
        break missingId;
      }

      id = "tvMyPaimiTitle";
      TextView tvMyPaimiTitle = rootView.findViewById(R.id.tv_my_paimi_title);
      if (tvMyPaimiTitle == null) {
        break missingId;
      }

      id = "tvNumber";
      TextView tvNumber = rootView.findViewById(R.id.tv_number);
      if (tvNumber == null) {
        break missingId;
      }

      // Reached only when all thirteen components are resolved. The cast throws ClassCastException
      // unless the root is a LinearLayout.
      return new ActivityHelpDetailBinding((LinearLayout) rootView, ivBack, ivCornerHelp,
          ivPaimiIcon, layoutPaimiInfo, binding_listLoadingLayout, mRv, rlHint,
          binding_titleLoadingLayout, tvHint1, tvHintTime, tvLine, tvMyPaimiTitle, tvNumber);
    }
    // Reached only through a break from a null lookup.
    throw new NullPointerException("Missing required view with ID: ".concat(id));
  }
}
