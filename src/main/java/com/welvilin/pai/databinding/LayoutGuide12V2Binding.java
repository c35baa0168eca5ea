/*
 * Wraps the LinearLayout root of the layout_guide_1_2_v2 layout, which has no child views bound by
 * id. The inflate overloads create the tree and hand its root to bind, which checks it is non-null
 * and casts it.
 */
package com.welvilin.pai.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.welvilin.pai.R;

public final class LayoutGuide12V2Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private LayoutGuide12V2Binding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutGuide12V2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutGuide12V2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The false flag makes inflate return the layout's own root, not the parent. Any attachment
    // happens on the next line and needs parent to be non-null.
    View root = inflater.inflate(R.layout.layout_guide_1_2_v2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutGuide12V2Binding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root view of any other class fails this cast with ClassCastException.
    return new LayoutGuide12V2Binding((LinearLayout) rootView);
  }
}
