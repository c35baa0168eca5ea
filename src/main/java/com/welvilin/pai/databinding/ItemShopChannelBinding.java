/*
 * Binds a channel item layout: a RelativeLayout root with an image and a name label. Either
 * inflate overload builds the tree from item_shop_channel, and bind resolves both children by ID.
 * It returns a binding, or throws when a child is absent.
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

public final class ItemShopChannelBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView channelImg;

  @NonNull
  public final TextView channelName;

  private ItemShopChannelBinding(@NonNull RelativeLayout rootView, @NonNull ImageView channelImg,
      @NonNull TextView channelName) {
    this.rootView = rootView;
    this.channelImg = channelImg;
    this.channelName = channelName;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemShopChannelBinding inflate(@NonNull LayoutInflater inflater) {
    // The result is detached; the caller adds it to a container, and the root's layout_ attributes
    // do not apply until then.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemShopChannelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent without attaching lets the root keep its XML layout params while the call
    // returns the item root itself.
    View root = inflater.inflate(R.layout.item_shop_channel, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemShopChannelBinding bind(@NonNull View rootView) {
    int id;
    String name;
    missingId: {
      id = R.id.channel_img;
      name = "channelImg";
      ImageView channelImg = rootView.findViewById(id);
      if (channelImg == null) {
        break missingId;
      }

      id = R.id.channel_name;
      name = "channelName";
      // TextView here matches any text view class in the layout, since the lookup only casts to
      // this type.
      TextView channelName = rootView.findViewById(id);
      if (channelName == null) {
        break missingId;
      }

      // Fails with ClassCastException if the root is not a RelativeLayout.
      return new ItemShopChannelBinding((RelativeLayout) rootView, channelImg, channelName);
    }
    // name holds channelImg or channelName, whichever lookup broke out first.
    throw new NullPointerException("Missing required view with ID: ".concat(name));
  }
}
