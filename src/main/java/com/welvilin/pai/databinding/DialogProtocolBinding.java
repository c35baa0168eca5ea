/*
 * Wraps the dialog_protocol layout, a LinearLayout root holding four TextViews, so callers reach
 * each child through a final field instead of repeated lookups. Both inflate overloads build the
 * view tree and hand its root to bind. bind finds every child by ID, fails fast naming the first
 * one absent, and only then calls the private constructor. Once built, the object holds fixed
 * references and does no further lookups.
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

public final class DialogProtocolBinding implements ViewBinding {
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

  private DialogProtocolBinding(@NonNull LinearLayout rootView, @NonNull TextView tipCancel,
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
   * Inflates with no parent, so the root gets no layout params from a container and is not
   * attached anywhere.
   */
  @NonNull
  public static DialogProtocolBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogProtocolBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets the inflater size the root for that parent without adding it;
    // adding happens below only on request, and then parent must not be null.
    View root = inflater.inflate(R.layout.dialog_protocol, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogProtocolBinding bind(@NonNull View rootView) {
    // Holds the name of the view that was not found.
    String missingId;
    // Labeled block: each lookup first records its field name, then breaks out on null, so the
    // throw reports exactly the first missing child, e.g. "Missing required view with ID:
    // tipContent" when tip_cancel exists but tip_content does not.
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

      // rootView must itself be a LinearLayout, or this cast throws ClassCastException.
      return new DialogProtocolBinding((LinearLayout) rootView, tipCancel, tipContent, tipEnsure,
          tipTv);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
