/*
 * Gives typed references to the child views of the item_kefu_me layout: a round head image,
 * message text, message image, time text, a send-failed icon and a sending ProgressBar. The
 * inflate overloads create the layout and pass its root to bind, which finds the six children by
 * ID in that order. bind either builds the instance or throws naming the first one absent. Lookups
 * run only inside the given root, so IDs such as head_img, which ItemKefuRobotBinding also uses,
 * do not collide.
 */
package com.welvilin.pai.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.welvilin.pai.R;

import org.raphets.roundimageview.RoundImageView;

public final class ItemKefuMeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * A RoundImageView from the org.raphets.roundimageview library, so the layout's head_img view
   * must be of that class.
   */
  @NonNull
  public final RoundImageView headImg;

  @NonNull
  public final TextView msgContent;

  @NonNull
  public final ImageView msgImage;

  @NonNull
  public final TextView msgTime;

  @NonNull
  public final ImageView sendFailIcon;

  @NonNull
  public final ProgressBar sendingIcon;

  private ItemKefuMeBinding(@NonNull LinearLayout rootView, @NonNull RoundImageView headImg,
      @NonNull TextView msgContent, @NonNull ImageView msgImage, @NonNull TextView msgTime,
      @NonNull ImageView sendFailIcon, @NonNull ProgressBar sendingIcon) {
    this.rootView = rootView;
    this.headImg = headImg;
    this.msgContent = msgContent;
    this.msgImage = msgImage;
    this.msgTime = msgTime;
    this.sendFailIcon = sendFailIcon;
    this.sendingIcon = sendingIcon;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemKefuMeBinding inflate(@NonNull LayoutInflater inflater) {
    // Leaves the root detached; callers add it to a container themselves.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemKefuMeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_kefu_me, parent, false);
    // A true flag with a null parent makes addView throw a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemKefuMeBinding bind(@NonNull View rootView) {
    // The field name is recorded before each lookup so a missing view can be reported by name.
    String missingId;
    missingId: {
      missingId = "headImg";
      RoundImageView headImg = rootView.findViewById(R.id.head_img);
      if (headImg == null) {
        break missingId;
      }

      missingId = "msgContent";
      TextView msgContent = rootView.findViewById(R.id.msg_content);
      if (msgContent == null) {
        break missingId;
      }

      missingId = "msgImage";
      ImageView msgImage = rootView.findViewById(R.id.msg_image);
      if (msgImage == null) {
        break missingId;
      }

      missingId = "msgTime";
      TextView msgTime = rootView.findViewById(R.id.msg_time);
      if (msgTime == null) {
        break missingId;
      }

      missingId = "sendFailIcon";
      ImageView sendFailIcon = rootView.findViewById(R.id.send_fail_icon);
      if (sendFailIcon == null) {
        break missingId;
      }

      missingId = "sendingIcon";
      ProgressBar sendingIcon = rootView.findViewById(R.id.sending_icon);
      if (sendingIcon == null) {
        break missingId;
      }

      // All six lookups succeeded; the root must be a LinearLayout for this cast.
      return new ItemKefuMeBinding((LinearLayout) rootView, headImg, msgContent, msgImage,
          msgTime, sendFailIcon, sendingIcon);
    }
    // Only the first missing view is named: with msg_image and send_fail_icon both absent, the
    // message ends with msgImage.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
