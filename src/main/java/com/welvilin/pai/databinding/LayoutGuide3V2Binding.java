/*
 * Binds the layout_guide_3_v2 layout, exposing a RelativeLayout root, a TextView with id
 * bottom_text and three ImageViews with ids left_arrow, next_btn and right_arrow. The inflate
 * overloads create the tree and pass its root to bind, which looks up all four children in a fixed
 * order and builds the holder only if every one is found.
 */
package com.welvilin.pai.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.welvilin.pai.R;

public final class LayoutGuide3V2Binding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView bottomText;

  @NonNull
  public final ImageView leftArrow;

  @NonNull
  public final ImageView nextBtn;

  @NonNull
  public final ImageView rightArrow;

  private LayoutGuide3V2Binding(@NonNull RelativeLayout rootView, @NonNull TextView bottomText,
      @NonNull ImageView leftArrow, @NonNull ImageView nextBtn, @NonNull ImageView rightArrow) {
    this.rootView = rootView;
    this.bottomText = bottomText;
    this.leftArrow = leftArrow;
    this.nextBtn = nextBtn;
    this.rightArrow = rightArrow;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutGuide3V2Binding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, nothing is attached and the root's XML layout params are not resolved.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutGuide3V2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating unattached makes the call return the layout's root rather than the parent, which
    // bind relies on. A true attachToParent requires a non-null parent.
    View root = inflater.inflate(R.layout.layout_guide_3_v2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutGuide3V2Binding bind(@NonNull View rootView) {
    int id;
    String missingId;
    // The lookups run in the order bottom_text, left_arrow, next_btn, right_arrow, and missingId
    // is updated just before each one. The first absent view ends the block: if left_arrow and
    // right_arrow are both missing, the message names only "leftArrow", and the later lookups
    // never run.
    missingId: {
      id = R.id.bottom_text;
      missingId = "bottomText";
      TextView bottomText = rootView.findViewById(id);
      if (bottomText == null) {
        break missingId;
      }

      id = R.id.left_arrow;
      missingId = "leftArrow";
      ImageView leftArrow = rootView.findViewById(id);
      if (leftArrow == null) {
        break missingId;
      }

      id = R.id.next_btn;
      missingId = "nextBtn";
      ImageView nextBtn = rootView.findViewById(id);
      if (nextBtn == null) {
        break missingId;
      }

      id = R.id.right_arrow;
      missingId = "rightArrow";
      ImageView rightArrow = rootView.findViewById(id);
      if (rightArrow == null) {
        break missingId;
      }

      // The cast requires a RelativeLayout root. The arguments follow the constructor's parameter
      // order, not the lookup order.
      return new LayoutGuide3V2Binding((RelativeLayout) rootView, bottomText, leftArrow, nextBtn,
          rightArrow);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
