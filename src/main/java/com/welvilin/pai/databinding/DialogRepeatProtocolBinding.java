/*
 * Binds the dialog_repeat_protocol layout: a LinearLayout root with cancel, content and ensure
 * TextViews. Callers get an instance from inflate or bind; inflate only creates the view tree,
 * while bind does all ID lookups and the one cast of the root. The field set matches
 * DialogVideoBackBinding, but each class binds only its own layout resource.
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

public final class DialogRepeatProtocolBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tipCancel;

  @NonNull
  public final TextView tipContent;

  @NonNull
  public final TextView tipEnsure;

  private DialogRepeatProtocolBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tipCancel, @NonNull TextView tipContent, @NonNull TextView tipEnsure) {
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
  public static DialogRepeatProtocolBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogRepeatProtocolBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The third argument is always false; attachment is decided by attachToParent on the next
    // line, so the view passed to bind is the layout root.
    View root = inflater.inflate(R.layout.dialog_repeat_protocol, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogRepeatProtocolBinding bind(@NonNull View rootView) {
    // Holds the name of the view that was not found.
    String missingId;
    // Lookups run in field order, each naming itself in missingId before searching; the first null
    // lookup skips the constructor and reaches the throw with that name.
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

      // Succeeds only if rootView is a LinearLayout; any other root type makes the cast throw.
      return new DialogRepeatProtocolBinding((LinearLayout) rootView, tipCancel, tipContent,
          tipEnsure);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
