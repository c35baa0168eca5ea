/*
 * Gives typed, non-null access to the fifteen identified views of the activity_take_net_shop
 * layout under a RelativeLayout root: two ViewPagers, a RecyclerView, a RadioGroup, and several
 * image, text and plain views. Callers either inflate, which builds the tree and passes it on, or
 * hand an existing tree straight to bind. bind is the single place where ids are resolved. It
 * checks the views in the same fixed order as the fields and stops at the first missing one, so a
 * returned binding always holds all fifteen.
 */
package com.welvilin.pai.databinding;

import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.welvilin.pai.R;

public final class ActivityTakeNetShopBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView emojiImg;

  @NonNull
  public final RelativeLayout emojiRvLayout;

  @NonNull
  public final TextView emojiTip;

  @NonNull
  public final LinearLayout emojisPointLayout;

  /**
   * This ViewPager is bound to emojis_vp and is separate from viewPager below, which is bound to
   * view_pager; keep the two apart when editing.
   */
  @NonNull
  public final ViewPager emojisVp;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final RecyclerView receiptRv;

  @NonNull
  public final RadioGroup rg;

  /**
   * shadowView and statusBar are typed as plain View and are not cast in bind, so any widget class
   * carrying these ids is accepted.
   */
  @NonNull
  public final View shadowView;

  @NonNull
  public final ImageView shopDeleteImg;

  @NonNull
  public final View statusBar;

  @NonNull
  public final ImageView takePhotoQuestion;

  @NonNull
  public final RelativeLayout topLayout;

  @NonNull
  public final TextView uploadTv;

  @NonNull
  public final ViewPager viewPager;

  /**
   * The parameter order must match the argument order used in bind. Several parameters share a
   * type (four ImageViews, two ViewPagers, two RelativeLayouts, two TextViews, two Views), so a
   * swapped pair would still compile and quietly bind the wrong view.
   */
  private ActivityTakeNetShopBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView emojiImg, @NonNull RelativeLayout emojiRvLayout,
      @NonNull TextView emojiTip, @NonNull LinearLayout emojisPointLayout,
      @NonNull ViewPager emojisVp, @NonNull ImageView ivBack, @NonNull RecyclerView receiptRv,
      @NonNull RadioGroup rg, @NonNull View shadowView, @NonNull ImageView shopDeleteImg,
      @NonNull View statusBar, @NonNull ImageView takePhotoQuestion,
      @NonNull RelativeLayout topLayout, @NonNull TextView uploadTv,
      @NonNull ViewPager viewPager) {
    this.rootView = rootView;
    this.emojiImg = emojiImg;
    this.emojiRvLayout = emojiRvLayout;
    this.emojiTip = emojiTip;
    this.emojisPointLayout = emojisPointLayout;
    this.emojisVp = emojisVp;
    this.ivBack = ivBack;
    this.receiptRv = receiptRv;
    this.rg = rg;
    this.shadowView = shadowView;
    this.shopDeleteImg = shopDeleteImg;
    this.statusBar = statusBar;
    this.takePhotoQuestion = takePhotoQuestion;
    this.topLayout = topLayout;
    this.uploadTv = uploadTv;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTakeNetShopBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent given, no container supplies layout params for the root, and nothing is
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTakeNetShopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated unattached and added manually so that bind always receives the layout
    // root rather than the parent. Passing true for attachToParent requires a non-null parent,
    // since addView is then called on it.
    View root = inflater.inflate(R.layout.activity_take_net_shop, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTakeNetShopBinding bind(@NonNull View rootView) {
    // The field name of the first missing view is reported in the exception.
    String missingId;
    // Each step records the field name before its lookup, so a break carries the name of the view
    // that failed. For example, if emoji_img through rg are found but shadow_view is missing, the
    // message ends in "shadowView" and the six lookups after it are skipped.
    missingId: {
      missingId = "emojiImg";
      ImageView emojiImg = (ImageView) rootView.findViewById(R.id.emoji_img);
      if (emojiImg == null) {
        break missingId;
      }

      missingId = "emojiRvLayout";
      RelativeLayout emojiRvLayout = (RelativeLayout) rootView.findViewById(R.id.emoji_rv_layout);
      if (emojiRvLayout == null) {
        break missingId;
      }

      missingId = "emojiTip";
      TextView emojiTip = (TextView) rootView.findViewById(R.id.emoji_tip);
      if (emojiTip == null) {
        break missingId;
      }

      missingId = "emojisPointLayout";
      LinearLayout emojisPointLayout = (LinearLayout) rootView.findViewById(R.id.emojis_point_layout);
      if (emojisPointLayout == null) {
        break missingId;
      }

      missingId = "emojisVp";
      ViewPager emojisVp = (ViewPager) rootView.findViewById(R.id.emojis_vp);
      if (emojisVp == null) {
        break missingId;
      }

      missingId = "ivBack";
      ImageView ivBack = (ImageView) rootView.findViewById(R.id.iv_back);
      if (ivBack == null) {
        break missingId;
      }

      missingId = "receiptRv";
      RecyclerView receiptRv = (RecyclerView) rootView.findViewById(R.id.receipt_rv);
      if (receiptRv == null) {
        break missingId;
      }

      missingId = "rg";
      // Here the field name and the id are both rg, so the message matches the resource id. For
      // other views it shows the camel-case field name.
      RadioGroup rg = (RadioGroup) rootView.findViewById(R.id.rg);
      if (rg == null) {
        break missingId;
      }

      missingId = "shadowView";
      View shadowView = rootView.findViewById(R.id.shadow_view);
      if (shadowView == null) {
        break missingId;
      }

      missingId = "shopDeleteImg";
      ImageView shopDeleteImg = (ImageView) rootView.findViewById(R.id.shop_delete_img);
      if (shopDeleteImg == null) {
        break missingId;
      }

      missingId = "statusBar";
      View statusBar = rootView.findViewById(R.id.status_bar);
      if (statusBar == null) {
        break missingId;
      }

      missingId = "takePhotoQuestion";
      ImageView takePhotoQuestion = (ImageView) rootView.findViewById(R.id.take_photo_question);
      if (takePhotoQuestion == null) {
        break missingId;
      }

      missingId = "topLayout";
      RelativeLayout topLayout = (RelativeLayout) rootView.findViewById(R.id.top_layout);
      if (topLayout == null) {
        break missingId;
      }

      missingId = "uploadTv";
      TextView uploadTv = (TextView) rootView.findViewById(R.id.upload_tv);
      if (uploadTv == null) {
        break missingId;
      }

      missingId = "viewPager";
      ViewPager viewPager = (ViewPager) rootView.findViewById(R.id.view_pager);
      if (viewPager == null) {
        break missingId;
      }

      // Casting the root assumes the layout's RelativeLayout root; a tree with any other root type
      // throws ClassCastException.
      return new ActivityTakeNetShopBinding((RelativeLayout) rootView, emojiImg, emojiRvLayout,
          emojiTip, emojisPointLayout, emojisVp, ivBack, receiptRv, rg, shadowView, shopDeleteImg,
          statusBar, takePhotoQuestion, topLayout, uploadTv, viewPager);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
