/*
 * Binds dialog_video_back, a LinearLayout root with cancel, content and ensure TextViews. inflate
 * creates the tree and passes its root to bind, which resolves the three children in that order
 * and only then calls the private constructor. The fields are final and public, set once from
 * bind's lookups.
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

public final class DialogVideoBackBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tipCancel;

  @NonNull
  public final TextView tipContent;

  @NonNull
  public final TextView tipEnsure;

  private DialogVideoBackBinding(@NonNull LinearLayout rootView, @NonNull TextView tipCancel,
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
  public static DialogVideoBackBinding inflate(@NonNull LayoutInflater inflater) {
    // Creates the root without a parent; no layout params from a container are applied and nothing
    // is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogVideoBackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_video_back, parent, false);
    // Attaching here, after inflating with false, keeps the value passed to bind the layout root
    // rather than parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogVideoBackBinding bind(@NonNull View rootView) {
    // Holds the name of the view that was not found.
    String missingId;
    // missingId tracks the field being looked up, so a missing tip_ensure yields "Missing required
    // view with ID: tipEnsure" after the first two succeed.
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

      return new DialogVideoBackBinding((LinearLayout) rootView, tipCancel, tipContent, tipEnsure);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
