/*
 * Binds the dialog_uploading layout, a RelativeLayout root with one TextView, loading_finish.
 * inflate builds the tree and forwards it to bind, which looks up that one child and throws naming
 * loadingFinish if it is absent.
 */
package com.welvilin.pai.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.welvilin.pai.R;

public final class DialogUploadingBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView loadingFinish;

  private DialogUploadingBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView loadingFinish) {
    this.rootView = rootView;
    this.loadingFinish = loadingFinish;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    // Returns the RelativeLayout root that bind cast from its argument.
    return rootView;
  }

  @NonNull
  public static DialogUploadingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogUploadingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent supplies layout params only; the view is added to it below when attachToParent is
    // true, which needs a non-null parent.
    View root = inflater.inflate(R.layout.dialog_uploading, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogUploadingBinding bind(@NonNull View rootView) {
    // Holds the name of the view that was not found.
    String missingId;
    missingId: {
      missingId = "loadingFinish";
      TextView loadingFinish = (TextView) rootView.findViewById(R.id.loading_finish);
      if (loadingFinish == null) {
        break missingId;
      }

      // Fails with ClassCastException if the root passed to bind is not a RelativeLayout.
      return new DialogUploadingBinding((RelativeLayout) rootView, loadingFinish);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
