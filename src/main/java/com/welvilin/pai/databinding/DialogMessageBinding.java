/*
 * Binds the dialog_message layout, exposing a close image, a content text view and a name text
 * view under a LinearLayout root. inflate creates the tree, adds it to the parent only on request,
 * and then hands it to bind. bind resolves the three views in order and fails on the first missing
 * one, so a constructed binding is always complete.
 */
package com.welvilin.pai.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.welvilin.pai.R;

public final class DialogMessageBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView closeIcon;

  @NonNull
  public final TextView messageContent;

  @NonNull
  public final TextView messageName;

  /**
   * Only bind calls this, and only after every lookup returned a view, so no argument reaching it
   * is null.
   */
  private DialogMessageBinding(@NonNull LinearLayout rootView, @NonNull ImageView closeIcon,
      @NonNull TextView messageContent, @NonNull TextView messageName) {
    this.rootView = rootView;
    this.closeIcon = closeIcon;
    this.messageContent = messageContent;
    this.messageName = messageName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogMessageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent while attach stays false keeps its layout params but leaves attaching to
    // addView. attachToParent true therefore needs a non-null parent.
    View root = inflater.inflate(R.layout.dialog_message, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogMessageBinding bind(@NonNull View rootView) {
    // Each lookup records the field name reported when that view is missing.
    String missingId;
    missingId: {
      missingId = "closeIcon";
      ImageView closeIcon = rootView.findViewById(R.id.close_icon);
      if (closeIcon == null) {
        break missingId;
      }

      missingId = "messageContent";
      TextView messageContent = rootView.findViewById(R.id.message_content);
      if (messageContent == null) {
        break missingId;
      }

      missingId = "messageName";
      TextView messageName = rootView.findViewById(R.id.message_name);
      if (messageName == null) {
        break missingId;
      }

      // The cast means bind accepts only the LinearLayout root of this layout. Any other root type
      // throws ClassCastException.
      return new DialogMessageBinding((LinearLayout) rootView, closeIcon, messageContent,
          messageName);
    }
    // The name comes from the last assignment before the failed lookup. For example, a missing
    // message_content is reported as messageContent.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
