/*
 * Binds upload_entry_dialog: a RelativeLayout root with a delete ImageView, three entry
 * LinearLayouts and a message TextView. inflate creates the tree, optionally adds it to a parent
 * and passes it to bind. bind resolves each id and constructs the binding only when all five are
 * present, so callers can rely on every field being non-null.
 */
package com.welvilin.pai.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.welvilin.pai.R;

public final class UploadEntryDialogBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView deleteImg;

  @NonNull
  public final LinearLayout netOrderLayout;

  @NonNull
  public final LinearLayout restaurantLayout;

  @NonNull
  public final LinearLayout shoppingEntryLayout;

  @NonNull
  public final TextView shoppingKeyMsg;

  private UploadEntryDialogBinding(@NonNull RelativeLayout rootView, @NonNull ImageView deleteImg,
      @NonNull LinearLayout netOrderLayout, @NonNull LinearLayout restaurantLayout,
      @NonNull LinearLayout shoppingEntryLayout, @NonNull TextView shoppingKeyMsg) {
    this.rootView = rootView;
    this.deleteImg = deleteImg;
    this.netOrderLayout = netOrderLayout;
    this.restaurantLayout = restaurantLayout;
    this.shoppingEntryLayout = shoppingEntryLayout;
    this.shoppingKeyMsg = shoppingKeyMsg;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Equivalent to inflate(inflater, null, false): the tree stays detached and its root gets no
   * LayoutParams derived from a parent.
   */
  @NonNull
  public static UploadEntryDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UploadEntryDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent here only informs the LayoutParams; the add below is explicit, so
    // attachToParent true with a null parent throws at addView.
    View root = inflater.inflate(R.layout.upload_entry_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UploadEntryDialogBinding bind(@NonNull View rootView) {
    // Leaves the block with the name of the first view that is missing.
    String missingId;
    // Lookups follow the constructor's field order; if shopping_entry_layout is absent,
    // delete_img, net_order_layout and restaurant_layout are found first, then the message ends
    // with shoppingEntryLayout.
    missingId: {
      missingId = "deleteImg";
      ImageView deleteImg = rootView.findViewById(R.id.delete_img);
      if (deleteImg == null) {
        break missingId;
      }

      missingId = "netOrderLayout";
      LinearLayout netOrderLayout = rootView.findViewById(R.id.net_order_layout);
      if (netOrderLayout == null) {
        break missingId;
      }

      missingId = "restaurantLayout";
      LinearLayout restaurantLayout = rootView.findViewById(R.id.restaurant_layout);
      if (restaurantLayout == null) {
        break missingId;
      }

      missingId = "shoppingEntryLayout";
      LinearLayout shoppingEntryLayout = rootView.findViewById(R.id.shopping_entry_layout);
      if (shoppingEntryLayout == null) {
        break missingId;
      }

      missingId = "shoppingKeyMsg";
      TextView shoppingKeyMsg = rootView.findViewById(R.id.shopping_key_msg);
      if (shoppingKeyMsg == null) {
        break missingId;
      }

      // A root that is not a RelativeLayout fails this cast even with all five children found.
      return new UploadEntryDialogBinding((RelativeLayout) rootView, deleteImg, netOrderLayout,
          restaurantLayout, shoppingEntryLayout, shoppingKeyMsg);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
