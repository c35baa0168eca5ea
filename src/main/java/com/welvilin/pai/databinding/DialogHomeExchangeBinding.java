/*
 * Binds the dialog_home_exchange layout, four text views under a LinearLayout root, for use as a
 * dialog body. The inflate overloads create the tree and route it through bind. bind checks the
 * ids in field order. It returns a binding only when every view was found and otherwise throws
 * with the first missing field's name, so holders of a binding never need null checks on its
 * fields.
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

public final class DialogHomeExchangeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tipCancel;

  @NonNull
  public final TextView tipContent;

  @NonNull
  public final TextView tipEnsure;

  @NonNull
  public final TextView tipTv;

  private DialogHomeExchangeBinding(@NonNull LinearLayout rootView, @NonNull TextView tipCancel,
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

  /**
   * Inflates detached, so the root's layout_ attributes are not resolved against any parent.
   */
  @NonNull
  public static DialogHomeExchangeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogHomeExchangeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the view. The only attach is addView below, so bind always sees
    // the layout root itself.
    View root = inflater.inflate(R.layout.dialog_home_exchange, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogHomeExchangeBinding bind(@NonNull View rootView) {
    // Each lookup records the field name reported when that view is missing.
    String missingId;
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

      missingId = "tipTv";
      TextView tipTv = rootView.findViewById(R.id.tip_tv);
      if (tipTv == null) {
        break missingId;
      }

      // The cast requires the bound view to be the layout's LinearLayout root. Passing a child
      // view fails here even when all four ids are found beneath it.
      return new DialogHomeExchangeBinding((LinearLayout) rootView, tipCancel, tipContent,
          tipEnsure, tipTv);
    }
    // For example, a layout that has tip_cancel and tip_content but no tip_ensure reports
    // tipEnsure here, and tip_tv is never checked.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
