/*
 * Binds the item_draft layout, whose root is a RelativeLayout, to an ImageView and three
 * TextViews. The inflate overloads build the view tree and delegate to bind, which looks up the
 * four children in order and constructs the binding only when every lookup succeeds, otherwise
 * throwing a NullPointerException naming the first missing field.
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

public final class ItemDraftBinding implements ViewBinding {
  /**
   * The view given to bind, cast to RelativeLayout; it is exposed only through getRoot.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView deleteBtn;

  @NonNull
  public final TextView time;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView uploading;

  private ItemDraftBinding(@NonNull RelativeLayout rootView, @NonNull ImageView deleteBtn,
      @NonNull TextView time, @NonNull TextView title, @NonNull TextView uploading) {
    this.rootView = rootView;
    this.deleteBtn = deleteBtn;
    this.time = time;
    this.title = title;
    this.uploading = uploading;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDraftBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDraftBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater does not attach, so attaching to parent is done once by addView and only when
    // requested; a null parent with attachToParent true fails there.
    View root = inflater.inflate(R.layout.item_draft, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDraftBinding bind(@NonNull View rootView) {
    // Each lookup records the field name first so a missing view can be reported by name.
    String missingId;
    missingId: {
      missingId = "deleteBtn";
      ImageView deleteBtn = (ImageView) rootView.findViewById(R.id.delete_btn);
      if (deleteBtn == null) {
        break missingId;
      }

      missingId = "time";
      TextView time = (TextView) rootView.findViewById(R.id.time);
      if (time == null) {
        break missingId;
      }

      missingId = "title";
      // A title with the right ID but another type fails the cast with ClassCastException before
      // the null check.
      TextView title = (TextView) rootView.findViewById(R.id.title);
      if (title == null) {
        break missingId;
      }

      missingId = "uploading";
      TextView uploading = (TextView) rootView.findViewById(R.id.uploading);
      if (uploading == null) {
        break missingId;
      }

      return new ItemDraftBinding((RelativeLayout) rootView, deleteBtn, time, title, uploading);
    }
    // With delete_btn and time present but title absent, the message ends in "title".
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
