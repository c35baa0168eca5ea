/*
 * Binds the item_emojis_page layout, rooted in a RelativeLayout, to one RecyclerView. The inflate
 * overloads inflate the layout and hand it to bind, which finds the list by ID and throws a
 * NullPointerException naming it if absent.
 */
package com.welvilin.pai.databinding;

import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.welvilin.pai.R;

public final class ItemEmojisPageBinding implements ViewBinding {
  /**
   * The view passed to bind, cast to RelativeLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RecyclerView emojiRv;

  private ItemEmojisPageBinding(@NonNull RelativeLayout rootView, @NonNull RecyclerView emojiRv) {
    this.rootView = rootView;
    this.emojiRv = emojiRv;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemEmojisPageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemEmojisPageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is left to the addView below, so it happens once and requires a non-null parent
    // when requested.
    View root = inflater.inflate(R.layout.item_emojis_page, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemEmojisPageBinding bind(@NonNull View rootView) {
    // Each lookup records the field name first so a missing view can be reported by name.
    String missingId;
    // With one lookup the labeled block acts like a direct throw: a miss breaks out with missingId
    // already set to "emojiRv".
    missingId: {
      missingId = "emojiRv";
      RecyclerView emojiRv = (RecyclerView) rootView.findViewById(R.id.emoji_rv);
      if (emojiRv == null) {
        break missingId;
      }

      return new ItemEmojisPageBinding((RelativeLayout) rootView, emojiRv);
    }
    // Only "emojiRv" can appear in this message.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
