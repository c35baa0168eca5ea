/*
 * Wraps the activity_shop_channel layout, whose root is a LinearLayout, so callers reach its six
 * identified child views through typed final fields instead of repeated lookups. Both inflate
 * overloads end in bind. bind resolves every child by resource id once and then either builds the
 * instance or throws, so a returned binding never holds a null view.
 */
package com.welvilin.pai.databinding;

import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.welvilin.pai.R;

public final class ActivityShopChannelBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final View barView;

  @NonNull
  public final RecyclerView channelRv;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivCornerHelp;

  @NonNull
  public final RelativeLayout titleLayout;

  @NonNull
  public final TextView tvMyPaimiTitle;

  /**
   * The constructor is private, so an instance exists only after bind has found every view.
   */
  private ActivityShopChannelBinding(@NonNull LinearLayout rootView, @NonNull View barView,
      @NonNull RecyclerView channelRv, @NonNull ImageView ivBack, @NonNull ImageView ivCornerHelp,
      @NonNull RelativeLayout titleLayout, @NonNull TextView tvMyPaimiTitle) {
    this.rootView = rootView;
    this.barView = barView;
    this.channelRv = channelRv;
    this.ivBack = ivBack;
    this.ivCornerHelp = ivCornerHelp;
    this.titleLayout = titleLayout;
    this.tvMyPaimiTitle = tvMyPaimiTitle;
  }

  /**
   * Returns the stored root, narrowed to LinearLayout, for use with setContentView or for adding
   * to another container.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Builds a view tree with no parent, so no container supplies layout params for the root.
   */
  @NonNull
  public static ActivityShopChannelBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityShopChannelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated unattached and added afterwards so that the inflated layout itself
    // becomes the root passed to bind, not the parent. A given parent still shapes the root's
    // layout params. Passing true for attachToParent needs a non-null parent, because addView is
    // then called on it.
    View root = inflater.inflate(R.layout.activity_shop_channel, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityShopChannelBinding bind(@NonNull View rootView) {
    // The field name of the first missing view is reported in the exception.
    String missingId;
    // The labelled block lets each failed lookup jump straight to the throw. Lookups run in field
    // order and stop at the first miss: if bar_view is found but channel_rv is not, the message
    // ends in "channelRv" and the later ids are never searched.
    missingId: {
      missingId = "barView";
      View barView = rootView.findViewById(R.id.bar_view);
      if (barView == null) {
        break missingId;
      }

      missingId = "channelRv";
      // findViewById searches the root and its descendants. A view with this id but of another
      // type makes the cast throw ClassCastException instead of the exception below.
      RecyclerView channelRv = (RecyclerView) rootView.findViewById(R.id.channel_rv);
      if (channelRv == null) {
        break missingId;
      }

      missingId = "ivBack";
      ImageView ivBack = (ImageView) rootView.findViewById(R.id.iv_back);
      if (ivBack == null) {
        break missingId;
      }

      missingId = "ivCornerHelp";
      ImageView ivCornerHelp = (ImageView) rootView.findViewById(R.id.iv_corner_help);
      if (ivCornerHelp == null) {
        break missingId;
      }

      missingId = "titleLayout";
      RelativeLayout titleLayout = (RelativeLayout) rootView.findViewById(R.id.title_layout);
      if (titleLayout == null) {
        break missingId;
      }

      missingId = "tvMyPaimiTitle";
      TextView tvMyPaimiTitle = (TextView) rootView.findViewById(R.id.tv_my_paimi_title);
      if (tvMyPaimiTitle == null) {
        break missingId;
      }

      // This cast requires the passed view to be a LinearLayout, matching the layout's root.
      return new ActivityShopChannelBinding((LinearLayout) rootView, barView, channelRv, ivBack,
          ivCornerHelp, titleLayout, tvMyPaimiTitle);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
