/*
 * Binds the high_level_upgrade_dialog layout, whose root is a ConstraintLayout, to two TextViews.
 * Both inflate overloads inflate the layout and hand it to bind, which looks up the children in
 * order and throws a NullPointerException naming the first missing one.
 */
package com.welvilin.pai.databinding;

import android.support.constraint.ConstraintLayout;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.welvilin.pai.R;

public final class HighLevelUpgradeDialogBinding implements ViewBinding {
  /**
   * Holds the exact view passed to bind after a cast to ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView btn;

  @NonNull
  public final TextView textTv;

  private HighLevelUpgradeDialogBinding(@NonNull ConstraintLayout rootView, @NonNull TextView btn,
      @NonNull TextView textTv) {
    this.rootView = rootView;
    this.btn = btn;
    this.textTv = textTv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HighLevelUpgradeDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HighLevelUpgradeDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Never lets the inflater attach, so the view is added to parent at most once, by the addView
    // below, and that step needs parent to be non-null.
    View root = inflater.inflate(R.layout.high_level_upgrade_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HighLevelUpgradeDialogBinding bind(@NonNull View rootView) {
    // Each lookup records the field name first so a missing view can be reported by name.
    String missingId;
    missingId: {
      missingId = "btn";
      TextView btn = (TextView) rootView.findViewById(R.id.btn);
      if (btn == null) {
        break missingId;
      }

      missingId = "textTv";
      TextView textTv = (TextView) rootView.findViewById(R.id.text_tv);
      if (textTv == null) {
        break missingId;
      }

      return new HighLevelUpgradeDialogBinding((ConstraintLayout) rootView, btn, textTv);
    }
    // A missing text_tv with btn present gives a message ending in "textTv", because missingId is
    // updated before each lookup.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
