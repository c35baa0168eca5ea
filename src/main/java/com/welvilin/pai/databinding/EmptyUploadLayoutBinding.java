/*
 * Binds the empty_upload_layout content, whose views are inflated straight into a caller-supplied
 * parent; that parent then serves as the root. bind finds the one TextView, empty_tv, and throws
 * naming emptyTv if it is absent.
 */
package com.welvilin.pai.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.welvilin.pai.R;

public final class EmptyUploadLayoutBinding implements ViewBinding {
  /**
   * A plain View, because the root is whatever container the layout was inflated into.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final TextView emptyTv;

  private EmptyUploadLayoutBinding(@NonNull View rootView, @NonNull TextView emptyTv) {
    this.rootView = rootView;
    this.emptyTv = emptyTv;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static EmptyUploadLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // Checked explicitly despite @NonNull, since the annotation is not enforced at run time; a
    // null parent fails here with the message "parent".
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The two-argument inflate attaches the layout's views to parent, so bind searches all of
    // parent, and the first empty_tv found under it is the one bound.
    inflater.inflate(R.layout.empty_upload_layout, parent);
    return bind(parent);
  }

  @NonNull
  public static EmptyUploadLayoutBinding bind(@NonNull View rootView) {
    // Holds the name of the view that was not found.
    String missingId;
    missingId: {
      missingId = "emptyTv";
      TextView emptyTv = (TextView) rootView.findViewById(R.id.empty_tv);
      if (emptyTv == null) {
        break missingId;
      }

      return new EmptyUploadLayoutBinding(rootView, emptyTv);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
