/*
 * Binds the lucky_draw_get_nothing_dialog layout to a holder of its FrameLayout root and three
 * child views. inflate builds the tree, and bind resolves each ID before constructing the holder.
 * The public root field is the LinearLayout found under the ID root, held apart from the
 * FrameLayout that getRoot returns.
 */
package com.welvilin.pai.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.welvilin.pai.R;

public final class LuckyDrawGetNothingDialogBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final TextView okBtn;

  @NonNull
  public final LinearLayout root;

  private LuckyDrawGetNothingDialogBinding(@NonNull FrameLayout rootView, @NonNull ImageView icon,
      @NonNull TextView okBtn, @NonNull LinearLayout root) {
    this.rootView = rootView;
    this.icon = icon;
    this.okBtn = okBtn;
    this.root = root;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LuckyDrawGetNothingDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the inflated root gets no layout parameters from a container and nothing
    // is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LuckyDrawGetNothingDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.lucky_draw_get_nothing_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LuckyDrawGetNothingDialogBinding bind(@NonNull View rootView) {
    // Name of the view being looked up; reported if it is missing.
    String missingId;
    // Each step records the field name before searching, so a failed lookup reports exactly that
    // name; for example, a missing ok_btn gives a message ending in okBtn.
    missingId: {
      missingId = "icon";
      ImageView icon = rootView.findViewById(R.id.icon);
      if (icon == null) {
        break missingId;
      }

      missingId = "okBtn";
      TextView okBtn = rootView.findViewById(R.id.ok_btn);
      if (okBtn == null) {
        break missingId;
      }

      missingId = "root";
      LinearLayout root = rootView.findViewById(R.id.root);
      if (root == null) {
        break missingId;
      }

      // Casting rootView requires the layout's top-level view to be a FrameLayout.
      return new LuckyDrawGetNothingDialogBinding((FrameLayout) rootView, icon, okBtn, root);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
