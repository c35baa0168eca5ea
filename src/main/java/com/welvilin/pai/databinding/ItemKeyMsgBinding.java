/*
 * Gives typed references to the child views of the item_key_msg layout, whose root is a
 * RelativeLayout. The inflate overloads create the layout and pass its root to bind. bind looks up
 * the delete icon, an inner layout, and the money, shop name and time texts in that order. It
 * returns a complete instance or throws for the first absent one.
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

public final class ItemKeyMsgBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView keyMsgDelete;

  /**
   * Looked up under key_msg_layout; it must be a RelativeLayout, the same class as the root.
   */
  @NonNull
  public final RelativeLayout keyMsgLayout;

  @NonNull
  public final TextView keyMsgMoney;

  @NonNull
  public final TextView keyMsgShopName;

  @NonNull
  public final TextView keyMsgTime;

  private ItemKeyMsgBinding(@NonNull RelativeLayout rootView, @NonNull ImageView keyMsgDelete,
      @NonNull RelativeLayout keyMsgLayout, @NonNull TextView keyMsgMoney,
      @NonNull TextView keyMsgShopName, @NonNull TextView keyMsgTime) {
    this.rootView = rootView;
    this.keyMsgDelete = keyMsgDelete;
    this.keyMsgLayout = keyMsgLayout;
    this.keyMsgMoney = keyMsgMoney;
    this.keyMsgShopName = keyMsgShopName;
    this.keyMsgTime = keyMsgTime;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemKeyMsgBinding inflate(@NonNull LayoutInflater inflater) {
    // Leaves the root detached, with no parent to supply layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemKeyMsgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_key_msg, parent, false);
    // A true flag needs a non-null parent, as addView is called on it unchecked.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemKeyMsgBinding bind(@NonNull View rootView) {
    // The field name is recorded before each lookup so a missing view can be reported by name.
    String missingId;
    missingId: {
      missingId = "keyMsgDelete";
      ImageView keyMsgDelete = rootView.findViewById(R.id.key_msg_delete);
      if (keyMsgDelete == null) {
        break missingId;
      }

      missingId = "keyMsgLayout";
      // Casts to RelativeLayout on assignment, so a view of another class here throws
      // ClassCastException before the null check.
      RelativeLayout keyMsgLayout = rootView.findViewById(R.id.key_msg_layout);
      if (keyMsgLayout == null) {
        break missingId;
      }

      missingId = "keyMsgMoney";
      TextView keyMsgMoney = rootView.findViewById(R.id.key_msg_money);
      if (keyMsgMoney == null) {
        break missingId;
      }

      missingId = "keyMsgShopName";
      TextView keyMsgShopName = rootView.findViewById(R.id.key_msg_shop_name);
      if (keyMsgShopName == null) {
        break missingId;
      }

      missingId = "keyMsgTime";
      TextView keyMsgTime = rootView.findViewById(R.id.key_msg_time);
      if (keyMsgTime == null) {
        break missingId;
      }

      // The root must be a RelativeLayout for this cast; any other root class throws
      // ClassCastException.
      return new ItemKeyMsgBinding((RelativeLayout) rootView, keyMsgDelete, keyMsgLayout,
          keyMsgMoney, keyMsgShopName, keyMsgTime);
    }
    // Only the first absent view is reported: with key_msg_money and key_msg_time both missing,
    // the message ends with keyMsgMoney.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
