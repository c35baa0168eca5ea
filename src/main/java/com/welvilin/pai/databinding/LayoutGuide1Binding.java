/*
 * Binds the layout_guide_1 layout, exposing its LinearLayout root, a TextView with id name and an
 * ImageView with id next_btn. The inflate overloads create the tree and hand its root to bind,
 * which looks up both children in order and throws when either one is absent.
 */
package com.welvilin.pai.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.welvilin.pai.R;

public final class LayoutGuide1Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView name;

  @NonNull
  public final ImageView nextBtn;

  private LayoutGuide1Binding(@NonNull LinearLayout rootView, @NonNull TextView name,
      @NonNull ImageView nextBtn) {
    this.rootView = rootView;
    this.name = name;
    this.nextBtn = nextBtn;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutGuide1Binding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the root's XML layout params are not resolved and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutGuide1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The false flag keeps the returned view as the layout's own root for bind. Attaching is done
    // afterwards and needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.layout_guide_1, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutGuide1Binding bind(@NonNull View rootView) {
    int id;
    String missingId;
    // missingId is reassigned before each lookup, so a break reports the view that failed. If name
    // is found but next_btn is not, the message is "Missing required view with ID: nextBtn".
    missingId: {
      id = R.id.name;
      missingId = "name";
      TextView name = rootView.findViewById(id);
      if (name == null) {
        break missingId;
      }

      id = R.id.next_btn;
      missingId = "nextBtn";
      ImageView nextBtn = rootView.findViewById(id);
      if (nextBtn == null) {
        break missingId;
      }

      // The cast requires the root to be a LinearLayout.
      return new LayoutGuide1Binding((LinearLayout) rootView, name, nextBtn);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
