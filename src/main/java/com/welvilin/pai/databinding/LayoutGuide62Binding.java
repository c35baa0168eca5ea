/*
 * Binds the layout_guide_6_2 layout, keeping its LinearLayout root and the ImageView with id
 * next_btn. The inflate overloads create the tree and pass its root to bind, which looks up the
 * child and returns a holder or throws.
 */
package com.welvilin.pai.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.welvilin.pai.R;

public final class LayoutGuide62Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView nextBtn;

  private LayoutGuide62Binding(@NonNull LinearLayout rootView, @NonNull ImageView nextBtn) {
    this.rootView = rootView;
    this.nextBtn = nextBtn;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutGuide62Binding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root is not attached and its XML layout params are not resolved against
    // one.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutGuide62Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The false flag makes inflate return the layout's own root for bind. When attachToParent is
    // true, parent must be non-null for the addView call.
    View root = inflater.inflate(R.layout.layout_guide_6_2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutGuide62Binding bind(@NonNull View rootView) {
    int id;
    // If next_btn is absent, the break bypasses the constructor and the exception reads "Missing
    // required view with ID: nextBtn".
    missingId: {
      id = R.id.next_btn;
      ImageView nextBtn = rootView.findViewById(id);
      if (nextBtn == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or this cast throws ClassCastException.
      return new LayoutGuide62Binding((LinearLayout) rootView, nextBtn);
    }
    String missingId = "nextBtn";
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
