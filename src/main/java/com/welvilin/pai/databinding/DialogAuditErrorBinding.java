/*
 * Binds R.layout.dialog_audit_error, a LinearLayout root with cancel, content and confirm text
 * views. inflate builds the tree and passes its root to bind. bind checks that all three children
 * exist before constructing the binding, and otherwise throws a NullPointerException naming the
 * first one missing.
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

/**
 * The fields are final and set once, so a binding keeps referring to the same views for its whole
 * life.
 */
public final class DialogAuditErrorBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tipCancel;

  @NonNull
  public final TextView tipContent;

  @NonNull
  public final TextView tipEnsure;

  /**
   * Private, so instances come only from bind, after every lookup has succeeded.
   */
  private DialogAuditErrorBinding(@NonNull LinearLayout rootView, @NonNull TextView tipCancel,
      @NonNull TextView tipContent, @NonNull TextView tipEnsure) {
    this.rootView = rootView;
    this.tipCancel = tipCancel;
    this.tipContent = tipContent;
    this.tipEnsure = tipEnsure;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogAuditErrorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogAuditErrorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false keeps the returned view as the dialog layout's own root. attachToParent
    // true needs a non-null parent.
    View root = inflater.inflate(R.layout.dialog_audit_error, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogAuditErrorBinding bind(@NonNull View rootView) {
    String missingId;
    // Checked in the order tipCancel, tipContent, tipEnsure. With both tip_content and tip_ensure
    // absent, the message names only tipContent.
    missingId: {
      missingId = "tipCancel";
      TextView tipCancel = rootView.findViewById(R.id.tip_cancel);
      if (tipCancel == null) {
        break missingId;
      }

      missingId = "tipContent";
      TextView tipContent = rootView.findViewById(R.id.tip_content);
      if (tipContent == null) {
        break missingId;
      }

      missingId = "tipEnsure";
      TextView tipEnsure = rootView.findViewById(R.id.tip_ensure);
      if (tipEnsure == null) {
        break missingId;
      }

      // Casting to LinearLayout is the final step. A root of another type throws
      // ClassCastException instead of the missing-view error.
      return new DialogAuditErrorBinding((LinearLayout) rootView, tipCancel, tipContent, tipEnsure);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
