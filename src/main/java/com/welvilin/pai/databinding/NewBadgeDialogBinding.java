/*
 * Binds the new_badge_dialog layout to a holder of five child views under a FrameLayout root.
 * inflate creates the tree and hands its top view to bind. bind resolves each ID in field order
 * and builds the holder only when all five are found, otherwise throwing with the first missing
 * name.
 */
package com.welvilin.pai.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.welvilin.pai.R;

public final class NewBadgeDialogBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView badgeIcon;

  @NonNull
  public final ImageView closeBtn;

  @NonNull
  public final TextView content;

  /**
   * Found by the ID root under rootView, and kept apart from the FrameLayout that getRoot returns.
   */
  @NonNull
  public final RelativeLayout root;

  @NonNull
  public final TextView time;

  private NewBadgeDialogBinding(@NonNull FrameLayout rootView, @NonNull ImageView badgeIcon,
      @NonNull ImageView closeBtn, @NonNull TextView content, @NonNull RelativeLayout root,
      @NonNull TextView time) {
    this.rootView = rootView;
    this.badgeIcon = badgeIcon;
    this.closeBtn = closeBtn;
    this.content = content;
    this.root = root;
    this.time = time;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NewBadgeDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NewBadgeDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches, so parent only shapes layout parameters; the addView below
    // attaches only when asked.
    View root = inflater.inflate(R.layout.new_badge_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NewBadgeDialogBinding bind(@NonNull View rootView) {
    // Name of the view being looked up; reported if it is missing.
    String missingId;
    // Five lookups run in a fixed order. If content is missing, badgeIcon and closeBtn were
    // already found, root and time are never searched, and the error ends in content.
    missingId: {
      missingId = "badgeIcon";
      ImageView badgeIcon = rootView.findViewById(R.id.badge_icon);
      if (badgeIcon == null) {
        break missingId;
      }

      missingId = "closeBtn";
      ImageView closeBtn = rootView.findViewById(R.id.close_btn);
      if (closeBtn == null) {
        break missingId;
      }

      missingId = "content";
      TextView content = rootView.findViewById(R.id.content);
      if (content == null) {
        break missingId;
      }

      missingId = "root";
      RelativeLayout root = rootView.findViewById(R.id.root);
      if (root == null) {
        break missingId;
      }

      missingId = "time";
      TextView time = rootView.findViewById(R.id.time);
      if (time == null) {
        break missingId;
      }

      // Every argument has passed its null check, so all fields hold real views.
      return new NewBadgeDialogBinding((FrameLayout) rootView, badgeIcon, closeBtn, content, root,
          time);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
