/*
 * Binds the layout_guide_2_1_v2 layout, exposing its LinearLayout root and two TextViews with ids
 * name and tips. The inflate overloads build the tree and pass its root to bind, which finds both
 * text views in order, then constructs the holder or throws naming the first one absent.
 */
package com.welvilin.pai.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.welvilin.pai.R;

public final class LayoutGuide21V2Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView name;

  @NonNull
  public final TextView tips;

  private LayoutGuide21V2Binding(@NonNull LinearLayout rootView, @NonNull TextView name,
      @NonNull TextView tips) {
    this.rootView = rootView;
    this.name = name;
    this.tips = tips;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutGuide21V2Binding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's XML layout params are not resolved and the view is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutGuide21V2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated unattached so that the returned view is its own root. A true
    // attachToParent requires a non-null parent for the addView call.
    View root = inflater.inflate(R.layout.layout_guide_2_1_v2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutGuide21V2Binding bind(@NonNull View rootView) {
    int id;
    String missingId;
    // Each lookup first records its label in missingId, so a break carries the right name. For
    // example, if tips is missing, the exception reads "Missing required view with ID: tips".
    missingId: {
      id = R.id.name;
      missingId = "name";
      TextView name = rootView.findViewById(id);
      if (name == null) {
        break missingId;
      }

      id = R.id.tips;
      missingId = "tips";
      TextView tips = rootView.findViewById(id);
      if (tips == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or this cast throws ClassCastException.
      return new LayoutGuide21V2Binding((LinearLayout) rootView, name, tips);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
