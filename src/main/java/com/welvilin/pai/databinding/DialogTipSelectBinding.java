/*
 * Binds dialog_tip_select, a LinearLayout root with four TextViews for cancel, content, ensure and
 * tip text. It exposes the same four field names and types as DialogProtocolBinding, yet reads its
 * children from its own layout resource. inflate forwards the new root to bind, the single place
 * where views are looked up and checked.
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

public final class DialogTipSelectBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tipCancel;

  @NonNull
  public final TextView tipContent;

  @NonNull
  public final TextView tipEnsure;

  /**
   * tipTv is looked up last, so it is checked only after the other three are present.
   */
  @NonNull
  public final TextView tipTv;

  private DialogTipSelectBinding(@NonNull LinearLayout rootView, @NonNull TextView tipCancel,
      @NonNull TextView tipContent, @NonNull TextView tipEnsure, @NonNull TextView tipTv) {
    this.rootView = rootView;
    this.tipCancel = tipCancel;
    this.tipContent = tipContent;
    this.tipEnsure = tipEnsure;
    this.tipTv = tipTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogTipSelectBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogTipSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater gets parent for layout params but false for attachment; parent.addView below
    // covers the attach case and needs parent non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.dialog_tip_select, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogTipSelectBinding bind(@NonNull View rootView) {
    // Holds the name of the view that was not found.
    String missingId;
    // Each step stores a field name, searches for its ID and breaks on null; the labeled break
    // jumps past the return, so the throw reports that name, such as "tipEnsure" when tip_ensure
    // is absent.
    missingId: {
      missingId = "tipCancel";
      TextView tipCancel = (TextView) rootView.findViewById(R.id.tip_cancel);
      if (tipCancel == null) {
        break missingId;
      }

      missingId = "tipContent";
      TextView tipContent = (TextView) rootView.findViewById(R.id.tip_content);
      if (tipContent == null) {
        break missingId;
      }

      missingId = "tipEnsure";
      TextView tipEnsure = (TextView) rootView.findViewById(R.id.tip_ensure);
      if (tipEnsure == null) {
        break missingId;
      }

      missingId = "tipTv";
      TextView tipTv = (TextView) rootView.findViewById(R.id.tip_tv);
      if (tipTv == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or this cast throws.
      return new DialogTipSelectBinding((LinearLayout) rootView, tipCancel, tipContent, tipEnsure,
          tipTv);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
