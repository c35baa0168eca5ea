/*
 * Inflates the empty_view_layout content into a required parent, which becomes the root. bind then
 * looks up the single TextView empty_tv, the same shape as EmptyUploadLayoutBinding.
 */
package com.welvilin.pai.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.welvilin.pai.R;

public final class EmptyViewLayoutBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final TextView emptyTv;

  private EmptyViewLayoutBinding(@NonNull View rootView, @NonNull TextView emptyTv) {
    this.rootView = rootView;
    this.emptyTv = emptyTv;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  /**
   * Only this overload exists; it always attaches the layout to parent.
   */
  @NonNull
  public static EmptyViewLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // Guards against null at run time, which @NonNull alone does not; the message is "parent".
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    inflater.inflate(R.layout.empty_view_layout, parent);
    // bind receives parent, not an inflated root, so getRoot later returns parent and the emptyTv
    // search covers all of parent's children.
    return bind(parent);
  }

  @NonNull
  public static EmptyViewLayoutBinding bind(@NonNull View rootView) {
    // Holds the name of the view that was not found.
    String missingId;
    missingId: {
      missingId = "emptyTv";
      TextView emptyTv = (TextView) rootView.findViewById(R.id.empty_tv);
      if (emptyTv == null) {
        break missingId;
      }

      // rootView is kept as a plain View with no cast, so any container type is accepted.
      return new EmptyViewLayoutBinding(rootView, emptyTv);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
