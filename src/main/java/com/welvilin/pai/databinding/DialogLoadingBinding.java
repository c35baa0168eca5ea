/*
 * Binds the dialog_loading layout, which has a RelativeLayout root, an icon image and an inner
 * RelativeLayout. inflate builds the tree and defers to bind. bind finds the two views by id and
 * either returns a binding holding both or throws naming the first absent one, so a returned
 * binding always holds both views.
 */
package com.welvilin.pai.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.welvilin.pai.R;

public final class DialogLoadingBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView loadingIcon;

  /**
   * Typed separately from rootView. Because findViewById also matches the view it is called on,
   * this field is the root itself whenever the root carries the loading_layout id.
   */
  @NonNull
  public final RelativeLayout loadingLayout;

  private DialogLoadingBinding(@NonNull RelativeLayout rootView, @NonNull ImageView loadingIcon,
      @NonNull RelativeLayout loadingLayout) {
    this.rootView = rootView;
    this.loadingIcon = loadingIcon;
    this.loadingLayout = loadingLayout;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogLoadingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogLoadingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_loading, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogLoadingBinding bind(@NonNull View rootView) {
    // Each lookup records the field name reported when that view is missing.
    String missingId;
    missingId: {
      missingId = "loadingIcon";
      ImageView loadingIcon = rootView.findViewById(R.id.loading_icon);
      if (loadingIcon == null) {
        break missingId;
      }

      missingId = "loadingLayout";
      // The id must resolve to a RelativeLayout or a subclass. Any other view type fails with
      // ClassCastException on this assignment.
      RelativeLayout loadingLayout = rootView.findViewById(R.id.loading_layout);
      if (loadingLayout == null) {
        break missingId;
      }

      // Reached once both views are found. The root is cast to RelativeLayout, so bind on any
      // other root type throws ClassCastException.
      return new DialogLoadingBinding((RelativeLayout) rootView, loadingIcon, loadingLayout);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
