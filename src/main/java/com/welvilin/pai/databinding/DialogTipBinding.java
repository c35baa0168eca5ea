/*
 * Binds the dialog_tip layout, a LinearLayout with three TextViews: tip_content, tip_ok and
 * tip_tv. Unlike the cancel-and-ensure dialogs in this package, it has a single confirming view,
 * tipOk. Construction goes through inflate, which builds the tree, then bind, which resolves each
 * child and fails on the first one absent.
 */
package com.welvilin.pai.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.welvilin.pai.R;

public final class DialogTipBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tipContent;

  @NonNull
  public final TextView tipOk;

  @NonNull
  public final TextView tipTv;

  private DialogTipBinding(@NonNull LinearLayout rootView, @NonNull TextView tipContent,
      @NonNull TextView tipOk, @NonNull TextView tipTv) {
    this.rootView = rootView;
    this.tipContent = tipContent;
    this.tipOk = tipOk;
    this.tipTv = tipTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogTipBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflate(inflater, null, false); the returned root is unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogTipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_tip, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogTipBinding bind(@NonNull View rootView) {
    // Holds the name of the view that was not found.
    String missingId;
    // The lookup order is tipContent, tipOk, tipTv, so a layout missing both tip_ok and tip_tv
    // reports only "tipOk".
    missingId: {
      missingId = "tipContent";
      TextView tipContent = (TextView) rootView.findViewById(R.id.tip_content);
      if (tipContent == null) {
        break missingId;
      }

      missingId = "tipOk";
      TextView tipOk = (TextView) rootView.findViewById(R.id.tip_ok);
      if (tipOk == null) {
        break missingId;
      }

      missingId = "tipTv";
      TextView tipTv = (TextView) rootView.findViewById(R.id.tip_tv);
      if (tipTv == null) {
        break missingId;
      }

      // Reached only after all three lookups return non-null; rootView must be a LinearLayout.
      return new DialogTipBinding((LinearLayout) rootView, tipContent, tipOk, tipTv);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
