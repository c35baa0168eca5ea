/*
 * Gives typed references to the two TextViews of the item_goods_title_bar layout and its
 * LinearLayout root. inflate creates the layout and passes its root to bind, which looks up
 * all_gift_tv and then gift_group_name. bind either builds the instance or throws for the first
 * view that is absent.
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

public final class ItemGoodsTitleBarBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView allGiftTv;

  @NonNull
  public final TextView giftGroupName;

  private ItemGoodsTitleBarBinding(@NonNull LinearLayout rootView, @NonNull TextView allGiftTv,
      @NonNull TextView giftGroupName) {
    this.rootView = rootView;
    this.allGiftTv = allGiftTv;
    this.giftGroupName = giftGroupName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemGoodsTitleBarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemGoodsTitleBarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_goods_title_bar, parent, false);
    // A true flag needs a non-null parent, because addView is called on it without a check.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemGoodsTitleBarBinding bind(@NonNull View rootView) {
    // The field name is recorded before each lookup so a missing view can be reported by name.
    String missingId;
    missingId: {
      missingId = "allGiftTv";
      TextView allGiftTv = rootView.findViewById(R.id.all_gift_tv);
      if (allGiftTv == null) {
        break missingId;
      }

      missingId = "giftGroupName";
      TextView giftGroupName = rootView.findViewById(R.id.gift_group_name);
      if (giftGroupName == null) {
        break missingId;
      }

      // Both lookups succeeded; the root must still be a LinearLayout or this cast throws
      // ClassCastException.
      return new ItemGoodsTitleBarBinding((LinearLayout) rootView, allGiftTv, giftGroupName);
    }
    // If both views are absent only allGiftTv is named, since the first break ends the lookups.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
