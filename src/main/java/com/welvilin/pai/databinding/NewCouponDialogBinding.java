/*
 * Binds the new_coupon_dialog layout to a holder of its FrameLayout root and five child views
 * found by ID. inflate creates the tree and passes it to bind, which checks each ID in field order
 * and throws NullPointerException naming the first one absent. A returned holder therefore has no
 * null field.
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

public final class NewCouponDialogBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView content;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final TextView name;

  @NonNull
  public final TextView okBtn;

  /**
   * Distinct from getRoot: this is the LinearLayout looked up by the ID root inside the
   * FrameLayout root view.
   */
  @NonNull
  public final LinearLayout root;

  private NewCouponDialogBinding(@NonNull FrameLayout rootView, @NonNull TextView content,
      @NonNull ImageView icon, @NonNull TextView name, @NonNull TextView okBtn,
      @NonNull LinearLayout root) {
    this.rootView = rootView;
    this.content = content;
    this.icon = icon;
    this.name = name;
    this.okBtn = okBtn;
    this.root = root;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NewCouponDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attach, so the root gets no layout parameters from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NewCouponDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.new_coupon_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NewCouponDialogBinding bind(@NonNull View rootView) {
    // Name of the view being looked up; reported if it is missing.
    String missingId;
    // missingId is set before each search, and the block exits on the first null. With ok_btn
    // missing, the message ends in okBtn and root is not searched.
    missingId: {
      missingId = "content";
      TextView content = rootView.findViewById(R.id.content);
      if (content == null) {
        break missingId;
      }

      missingId = "icon";
      ImageView icon = rootView.findViewById(R.id.icon);
      if (icon == null) {
        break missingId;
      }

      missingId = "name";
      TextView name = rootView.findViewById(R.id.name);
      if (name == null) {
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

      // The FrameLayout cast requires that type at the layout's top level.
      return new NewCouponDialogBinding((FrameLayout) rootView, content, icon, name, okBtn, root);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
