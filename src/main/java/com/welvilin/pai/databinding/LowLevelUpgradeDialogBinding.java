/*
 * Binds the low_level_upgrade_dialog layout to a holder with its ConstraintLayout root and two
 * TextViews. inflate creates the view tree and passes its root to bind, which looks up both IDs
 * and throws if either is absent.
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

public final class LowLevelUpgradeDialogBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView btn;

  @NonNull
  public final TextView textTv;

  private LowLevelUpgradeDialogBinding(@NonNull ConstraintLayout rootView, @NonNull TextView btn,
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
  public static LowLevelUpgradeDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LowLevelUpgradeDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The tree is inflated detached even when attachToParent is true, because parent only guides
    // layout parameters. A true flag needs a non-null parent for the addView below.
    View root = inflater.inflate(R.layout.low_level_upgrade_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LowLevelUpgradeDialogBinding bind(@NonNull View rootView) {
    // Name of the view being looked up; reported if it is missing.
    String missingId;
    // If btn is missing, textTv is never searched and the message names btn; the block returns
    // only when both are found.
    missingId: {
      missingId = "btn";
      TextView btn = rootView.findViewById(R.id.btn);
      if (btn == null) {
        break missingId;
      }

      missingId = "textTv";
      TextView textTv = rootView.findViewById(R.id.text_tv);
      if (textTv == null) {
        break missingId;
      }

      return new LowLevelUpgradeDialogBinding((ConstraintLayout) rootView, btn, textTv);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
