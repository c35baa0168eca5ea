/*
 * Wraps the views of the explain_dialog layout in typed fields. Both inflate overloads inflate
 * that layout and hand the tree to bind, which looks up four children by ID and builds the binding
 * only when every one is found. The root stays private behind getRoot, while the children are
 * public final fields set once in the constructor.
 */
package com.welvilin.pai.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.welvilin.pai.R;

public final class ExplainDialogBinding implements ViewBinding {
  /**
   * Holds the exact view passed to bind, cast to FrameLayout, so bind throws ClassCastException if
   * the layout's root is any other type.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView cancelBtn;

  @NonNull
  public final TextView explainBtn;

  @NonNull
  public final EditText reasonEt;

  @NonNull
  public final LinearLayout root;

  private ExplainDialogBinding(@NonNull FrameLayout rootView, @NonNull TextView cancelBtn,
      @NonNull TextView explainBtn, @NonNull EditText reasonEt, @NonNull LinearLayout root) {
    this.rootView = rootView;
    this.cancelBtn = cancelBtn;
    this.explainBtn = explainBtn;
    this.reasonEt = reasonEt;
    this.root = root;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ExplainDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ExplainDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets it supply layout params, and false stops the inflater from attaching, so
    // attaching happens once below and only on request; parent must then be non-null.
    View root = inflater.inflate(R.layout.explain_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ExplainDialogBinding bind(@NonNull View rootView) {
    // Each lookup records the field name first so a missing view can be reported by name.
    String missingId;
    missingId: {
      missingId = "cancelBtn";
      TextView cancelBtn = (TextView) rootView.findViewById(R.id.cancel_btn);
      if (cancelBtn == null) {
        break missingId;
      }

      missingId = "explainBtn";
      TextView explainBtn = (TextView) rootView.findViewById(R.id.explain_btn);
      if (explainBtn == null) {
        break missingId;
      }

      missingId = "reasonEt";
      EditText reasonEt = (EditText) rootView.findViewById(R.id.reason_et);
      if (reasonEt == null) {
        break missingId;
      }

      missingId = "root";
      LinearLayout root = (LinearLayout) rootView.findViewById(R.id.root);
      if (root == null) {
        break missingId;
      }

      return new ExplainDialogBinding((FrameLayout) rootView, cancelBtn, explainBtn, reasonEt,
          root);
    }
    // Reached only through a break, so the message names the first field that failed in lookup
    // order, e.g. with cancel_btn present and explain_btn absent it ends in "explainBtn".
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
