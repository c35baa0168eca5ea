/*
 * Gives callers typed access to the layout_guide_7 tree: its LinearLayout root and the next_btn
 * image. Both inflate overloads build the tree and pass it to bind, which looks the image up once
 * and throws if it is absent.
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

public final class LayoutGuide7Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView nextBtn;

  private LayoutGuide7Binding(@NonNull LinearLayout rootView, @NonNull ImageView nextBtn) {
    this.rootView = rootView;
    this.nextBtn = nextBtn;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutGuide7Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutGuide7Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps root as the layout's own top view for bind to cast; the parent still
    // supplies layout params, and attaching happens on the next lines.
    View root = inflater.inflate(R.layout.layout_guide_7, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutGuide7Binding bind(@NonNull View rootView) {
    int id;
    String missingId;
    // A null lookup breaks past the return to the throw, giving for example "Missing required view
    // with ID: nextBtn".
    missingId: {
      id = R.id.next_btn;
      missingId = "nextBtn";
      ImageView nextBtn = rootView.findViewById(id);
      if (nextBtn == null) {
        break missingId;
      }

      return new LayoutGuide7Binding((LinearLayout) rootView, nextBtn);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
