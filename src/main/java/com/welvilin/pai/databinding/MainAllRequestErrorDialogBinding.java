/*
 * Binds the main_all_request_error_dialog layout to a holder exposing its FrameLayout root, a
 * reloadBtn TextView and an inner LinearLayout named root. Both inflate overloads end in bind,
 * which throws NullPointerException naming the first absent view.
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

public final class MainAllRequestErrorDialogBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView reloadBtn;

  @NonNull
  public final LinearLayout root;

  private MainAllRequestErrorDialogBinding(@NonNull FrameLayout rootView,
      @NonNull TextView reloadBtn, @NonNull LinearLayout root) {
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
  public static MainAllRequestErrorDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MainAllRequestErrorDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflater from attaching, so the manual addView attaches only on
    // request. attachToParent true therefore requires parent to be non-null.
    View root = inflater.inflate(R.layout.main_all_request_error_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MainAllRequestErrorDialogBinding bind(@NonNull View rootView) {
    // Name of the view being looked up; reported if it is missing.
    String missingId;
    // reload_btn is searched before root. A labeled break skips the constructor and leaves
    // missingId set to the name of the view not found.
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

      // This line is reached only after both lookups succeed, so neither field is ever null.
      return new MainAllRequestErrorDialogBinding((FrameLayout) rootView, reloadBtn, root);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
