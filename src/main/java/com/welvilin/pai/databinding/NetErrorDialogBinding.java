/*
 * Binds the net_error_dialog layout to a FrameLayout root plus reloadBtn and an inner LinearLayout
 * named root, the same view shape the request-error dialog binding holds. Creation goes through
 * inflate into bind, which throws if either ID is absent.
 */
package com.welvilin.pai.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.welvilin.pai.R;

public final class NetErrorDialogBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView reloadBtn;

  @NonNull
  public final LinearLayout root;

  private NetErrorDialogBinding(@NonNull FrameLayout rootView, @NonNull TextView reloadBtn,
      @NonNull LinearLayout root) {
    this.rootView = rootView;
    this.reloadBtn = reloadBtn;
    this.root = root;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NetErrorDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NetErrorDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is not passed to the inflater; the code attaches afterwards, so a true flag
    // with a null parent throws at addView.
    View root = inflater.inflate(R.layout.net_error_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NetErrorDialogBinding bind(@NonNull View rootView) {
    // Name of the view being looked up; reported if it is missing.
    String missingId;
    // Lookup order is reload_btn, then root. The first null breaks out with missingId naming that
    // view, for example reloadBtn.
    missingId: {
      missingId = "reloadBtn";
      TextView reloadBtn = rootView.findViewById(R.id.reload_btn);
      if (reloadBtn == null) {
        break missingId;
      }

      missingId = "root";
      LinearLayout root = rootView.findViewById(R.id.root);
      if (root == null) {
        break missingId;
      }

      // The cast expects the layout's top-level view to be a FrameLayout.
      return new NetErrorDialogBinding((FrameLayout) rootView, reloadBtn, root);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
