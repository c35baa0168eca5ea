/*
 * Wraps the views of the item_main_more_gift_bar layout. The static inflate methods build the view
 * tree and hand its root to bind. bind looks up the two required text views and stores them, with
 * the root, in final fields. Callers either inflate a new tree or bind an existing one, then reach
 * the text views through the public fields and the root through getRoot.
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

public final class ItemMainMoreGiftBarBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView allGiftTv;

  @NonNull
  public final TextView giftGroupName;

  private ItemMainMoreGiftBarBinding(@NonNull LinearLayout rootView,
      @NonNull TextView allGiftTv, @NonNull TextView giftGroupName) {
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
  public static ItemMainMoreGiftBarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMainMoreGiftBarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so the root's layout parameters are built for it. Attaching is left to
    // the next step so that the returned view is the layout root rather than the parent.
    View root = inflater.inflate(R.layout.item_main_more_gift_bar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMainMoreGiftBarBinding bind(@NonNull View rootView) {
    // Holds the name of the view being looked up; it is reported if that view is missing.
    String missingId;
    missingId: {
      missingId = "allGiftTv";
      TextView allGiftTv = (TextView) rootView.findViewById(R.id.all_gift_tv);
      if (allGiftTv == null) {
        break missingId;
      }

      missingId = "giftGroupName";
      TextView giftGroupName = (TextView) rootView.findViewById(R.id.gift_group_name);
      if (giftGroupName == null) {
        break missingId;
      }

      return new ItemMainMoreGiftBarBinding((LinearLayout) rootView, allGiftTv, giftGroupName);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
