/*
 * Binds the item_emoji layout, a lone ImageView, exposing it as itemEmoji; the inflate overloads
 * inflate the layout and delegate to bind.
 */
package com.welvilin.pai.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.welvilin.pai.R;

public final class ItemEmojiBinding implements ViewBinding {
  @NonNull
  private final ImageView rootView;

  @NonNull
  public final ImageView itemEmoji;

  private ItemEmojiBinding(@NonNull ImageView rootView, @NonNull ImageView itemEmoji) {
    this.rootView = rootView;
    this.itemEmoji = itemEmoji;
  }

  @Override
  @NonNull
  public ImageView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemEmojiBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemEmojiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is added to parent only by addView and only when attachToParent is true.
    View root = inflater.inflate(R.layout.item_emoji, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemEmojiBinding bind(@NonNull View rootView) {
    // An ImageView has no children, so this lookup succeeds only when the root holds the
    // item_emoji ID, making itemEmoji the same object as rootView.
    ImageView itemEmoji = (ImageView) rootView.findViewById(R.id.item_emoji);
    if (itemEmoji == null) {
      throw new NullPointerException("Missing required view with ID: ".concat("itemEmoji"));
    }

    return new ItemEmojiBinding((ImageView) rootView, itemEmoji);
  }
}
