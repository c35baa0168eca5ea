/*
 * Gives typed references to the views of the item_kefu_robot layout: the LinearLayout root, a
 * round head image, message text, image, reply and time, a rate layout with its text, and two
 * buttons named solovedBtn and notSolovedBtn. inflate creates the layout and delegates to bind,
 * which finds the nine children by ID in declaration order. bind throws naming the first one
 * absent, so a returned instance always holds all nine.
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

import org.raphets.roundimageview.RoundImageView;

public final class ItemKefuRobotBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RoundImageView headImg;

  @NonNull
  public final TextView msgContent;

  @NonNull
  public final ImageView msgImage;

  @NonNull
  public final TextView msgReply;

  @NonNull
  public final TextView msgTime;

  @NonNull
  public final TextView notSolovedBtn;

  /**
   * A LinearLayout nested in the root; bind needs the view under rate_layout to be of that class.
   */
  @NonNull
  public final LinearLayout rateLayout;

  @NonNull
  public final TextView rateTv;

  @NonNull
  public final TextView solovedBtn;

  /**
   * Private, so instances come only from bind after every lookup returned non-null.
   */
  private ItemKefuRobotBinding(@NonNull LinearLayout rootView, @NonNull RoundImageView headImg,
      @NonNull TextView msgContent, @NonNull ImageView msgImage, @NonNull TextView msgReply,
      @NonNull TextView msgTime, @NonNull TextView notSolovedBtn,
      @NonNull LinearLayout rateLayout, @NonNull TextView rateTv, @NonNull TextView solovedBtn) {
    this.rootView = rootView;
    this.headImg = headImg;
    this.msgContent = msgContent;
    this.msgImage = msgImage;
    this.msgReply = msgReply;
    this.msgTime = msgTime;
    this.notSolovedBtn = notSolovedBtn;
    this.rateLayout = rateLayout;
    this.rateTv = rateTv;
    this.solovedBtn = solovedBtn;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemKefuRobotBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and leaves the root detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemKefuRobotBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is always false in this call, and the parent is used only for the root's layout
    // params; attaching happens below when asked for.
    View root = inflater.inflate(R.layout.item_kefu_robot, parent, false);
    if (attachToParent) {
      // Dereferences parent directly, so attachToParent true with a null parent throws here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemKefuRobotBinding bind(@NonNull View rootView) {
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

      missingId = "msgReply";
      TextView msgReply = rootView.findViewById(R.id.msg_reply);
      if (msgReply == null) {
        break missingId;
      }

      missingId = "msgTime";
      TextView msgTime = rootView.findViewById(R.id.msg_time);
      if (msgTime == null) {
        break missingId;
      }

      missingId = "notSolovedBtn";
      TextView notSolovedBtn = rootView.findViewById(R.id.not_soloved_btn);
      if (notSolovedBtn == null) {
        break missingId;
      }

      missingId = "rateLayout";
      // The assignment casts to LinearLayout, so a view of another class under rate_layout throws
      // ClassCastException instead of reaching the null check.
      LinearLayout rateLayout = rootView.findViewById(R.id.rate_layout);
      if (rateLayout == null) {
        break missingId;
      }

      missingId = "rateTv";
      TextView rateTv = rootView.findViewById(R.id.rate_tv);
      if (rateTv == null) {
        break missingId;
      }

      missingId = "solovedBtn";
      TextView solovedBtn = rootView.findViewById(R.id.soloved_btn);
      if (solovedBtn == null) {
        break missingId;
      }

      return new ItemKefuRobotBinding((LinearLayout) rootView, headImg, msgContent, msgImage,
          msgReply, msgTime, notSolovedBtn, rateLayout, rateTv, solovedBtn);
    }
    // Only the first absent view is named: with msg_reply and soloved_btn both missing, the
    // message ends with msgReply.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
