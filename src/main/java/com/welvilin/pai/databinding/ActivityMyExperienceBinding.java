/*
 * Connects the activity_my_experience layout to typed view references. inflate builds the view
 * tree and passes it to bind, which finds seven child views by ID and hands them, with the top
 * view, to the private constructor. All fields are final and non-null once an instance exists; a
 * missing view stops construction with a NullPointerException naming the field.
 */
package com.welvilin.pai.databinding;

import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.welvilin.pai.R;

public final class ActivityMyExperienceBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivCornerHelp;

  @NonNull
  public final LinearLayout layoutHeader;

  /**
   * Typed as the RecyclerView class imported above, so bind's cast succeeds only if the view under
   * rv_paimi_history is that class.
   */
  @NonNull
  public final RecyclerView rvPaimiHistory;

  @NonNull
  public final TextView tvCurrentExperienceHint;

  @NonNull
  public final TextView tvCurrentExperienceValue;

  @NonNull
  public final TextView tvMyPaimiTitle;

  /**
   * Only bind calls this, after all seven lookups are non-null; several parameters share a type,
   * so the compiler cannot catch swapped arguments.
   */
  private ActivityMyExperienceBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivBack,
      @NonNull ImageView ivCornerHelp, @NonNull LinearLayout layoutHeader,
      @NonNull RecyclerView rvPaimiHistory, @NonNull TextView tvCurrentExperienceHint,
      @NonNull TextView tvCurrentExperienceValue, @NonNull TextView tvMyPaimiTitle) {
    this.rootView = rootView;
    this.ivBack = ivBack;
    this.ivCornerHelp = ivCornerHelp;
    this.layoutHeader = layoutHeader;
    this.rvPaimiHistory = rvPaimiHistory;
    this.tvCurrentExperienceHint = tvCurrentExperienceHint;
    this.tvCurrentExperienceValue = tvCurrentExperienceValue;
    this.tvMyPaimiTitle = tvMyPaimiTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMyExperienceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMyExperienceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent supplies layout params for the inflated view, but the attachToParent flag alone
    // decides attachment through addView, and a true flag needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_my_experience, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMyExperienceBinding bind(@NonNull View rootView) {
    // Holds the field name of the view being looked up, reported if it is missing.
    String missingId;
    // Each step sets missingId before its lookup and breaks out on null, so the throw below runs
    // only after a failed lookup and names that field.
    missingId: {
      missingId = "ivBack";
      ImageView ivBack = (ImageView) rootView.findViewById(R.id.iv_back);
      if (ivBack == null) {
        break missingId;
      }

      missingId = "ivCornerHelp";
      ImageView ivCornerHelp = (ImageView) rootView.findViewById(R.id.iv_corner_help);
      if (ivCornerHelp == null) {
        break missingId;
      }

      missingId = "layoutHeader";
      LinearLayout layoutHeader = (LinearLayout) rootView.findViewById(R.id.layout_header);
      if (layoutHeader == null) {
        break missingId;
      }

      missingId = "rvPaimiHistory";
      RecyclerView rvPaimiHistory = (RecyclerView) rootView.findViewById(R.id.rv_paimi_history);
      if (rvPaimiHistory == null) {
        break missingId;
      }

      missingId = "tvCurrentExperienceHint";
      TextView tvCurrentExperienceHint = (TextView) rootView.findViewById(R.id.tv_current_experience_hint);
      if (tvCurrentExperienceHint == null) {
        break missingId;
      }

      missingId = "tvCurrentExperienceValue";
      TextView tvCurrentExperienceValue = (TextView) rootView.findViewById(R.id.tv_current_experience_value);
      if (tvCurrentExperienceValue == null) {
        break missingId;
      }

      missingId = "tvMyPaimiTitle";
      TextView tvMyPaimiTitle = (TextView) rootView.findViewById(R.id.tv_my_paimi_title);
      if (tvMyPaimiTitle == null) {
        break missingId;
      }

      // rootView must itself be a LinearLayout for this cast; otherwise ClassCastException is
      // thrown here even though every child was found.
      return new ActivityMyExperienceBinding((LinearLayout) rootView, ivBack, ivCornerHelp,
          layoutHeader, rvPaimiHistory, tvCurrentExperienceHint, tvCurrentExperienceValue,
          tvMyPaimiTitle);
    }
    // Without iv_corner_help in the tree, for example, the message ends in "ivCornerHelp", the
    // field name rather than the resource ID.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
