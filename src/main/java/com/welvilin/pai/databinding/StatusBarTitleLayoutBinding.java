/*
 * Binds status_bar_title_layout by inflating it straight into a caller-supplied parent instead of
 * a fresh root. The parent therefore becomes the binding's root, and bind searches it for a title
 * block view and a TitleView, throwing if either is absent.
 */
package com.welvilin.pai.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.welvilin.pai.R;
import com.welvilin.pai.ui.view.TitleView;

public final class StatusBarTitleLayoutBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final View titleBlock;

  @NonNull
  public final TitleView titleView;

  private StatusBarTitleLayoutBinding(@NonNull View rootView, @NonNull View titleBlock,
      @NonNull TitleView titleView) {
    this.rootView = rootView;
    this.titleBlock = titleBlock;
    this.titleView = titleView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static StatusBarTitleLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The two-argument inflate attaches the layout's views to parent because parent is non-null,
    // which is why bind receives parent and not the value inflate returns.
    inflater.inflate(R.layout.status_bar_title_layout, parent);
    return bind(parent);
  }

  @NonNull
  public static StatusBarTitleLayoutBinding bind(@NonNull View rootView) {
    // Leaves the block with the name of the first view that is missing.
    String missingId;
    missingId: {
      missingId = "titleBlock";
      View titleBlock = rootView.findViewById(R.id.title_block);
      if (titleBlock == null) {
        break missingId;
      }

      missingId = "titleView";
      TitleView titleView = rootView.findViewById(R.id.title_view);
      if (titleView == null) {
        break missingId;
      }

      // rootView is kept as a plain View without a cast, so any view that contains both ids can be
      // bound.
      return new StatusBarTitleLayoutBinding(rootView, titleBlock, titleView);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
