/*
 * Gives typed references to the views of the item_level_layout layout: a background image, a
 * container, an icon inside an icon holder, a text, and a plain view under top_range. The inflate
 * overloads create the layout and delegate to bind, which finds all six children by ID in
 * declaration order. bind builds the instance only when none is absent, and otherwise throws with
 * the name of the first one missing.
 */
package com.welvilin.pai.databinding;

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

public final class ItemLevelLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView levelBg;

  /**
   * bind needs the view found under level_container to be a LinearLayout.
   */
  @NonNull
  public final LinearLayout levelContainer;

  @NonNull
  public final ImageView levelIcon;

  @NonNull
  public final RelativeLayout levelIconContent;

  @NonNull
  public final TextView levelTv;

  /**
   * Typed only as View, so a widget of any class under top_range satisfies bind.
   */
  @NonNull
  public final View topRange;

  private ItemLevelLayoutBinding(@NonNull LinearLayout rootView, @NonNull ImageView levelBg,
      @NonNull LinearLayout levelContainer, @NonNull ImageView levelIcon,
      @NonNull RelativeLayout levelIconContent, @NonNull TextView levelTv,
      @NonNull View topRange) {
    this.rootView = rootView;
    this.levelBg = levelBg;
    this.levelContainer = levelContainer;
    this.levelIcon = levelIcon;
    this.levelIconContent = levelIconContent;
    this.levelTv = levelTv;
    this.topRange = topRange;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemLevelLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Leaves the root detached, with no parent to supply layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemLevelLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only shapes the root's layout params here; attaching, if asked for, happens
    // below.
    View root = inflater.inflate(R.layout.item_level_layout, parent, false);
    // A true flag with a null parent throws a NullPointerException from addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemLevelLayoutBinding bind(@NonNull View rootView) {
    // The field name is recorded before each lookup so a missing view can be reported by name.
    String missingId;
    missingId: {
      missingId = "levelBg";
      ImageView levelBg = rootView.findViewById(R.id.level_bg);
      if (levelBg == null) {
        break missingId;
      }

      missingId = "levelContainer";
      LinearLayout levelContainer = rootView.findViewById(R.id.level_container);
      if (levelContainer == null) {
        break missingId;
      }

      missingId = "levelIcon";
      ImageView levelIcon = rootView.findViewById(R.id.level_icon);
      if (levelIcon == null) {
        break missingId;
      }

      missingId = "levelIconContent";
      // Casts to RelativeLayout on assignment, so a view of another class under level_icon_content
      // throws ClassCastException, not the missing-view error.
      RelativeLayout levelIconContent = rootView.findViewById(R.id.level_icon_content);
      if (levelIconContent == null) {
        break missingId;
      }

      missingId = "levelTv";
      TextView levelTv = rootView.findViewById(R.id.level_tv);
      if (levelTv == null) {
        break missingId;
      }

      missingId = "topRange";
      View topRange = rootView.findViewById(R.id.top_range);
      if (topRange == null) {
        break missingId;
      }

      return new ItemLevelLayoutBinding((LinearLayout) rootView, levelBg, levelContainer,
          levelIcon, levelIconContent, levelTv, topRange);
    }
    // Only the first absent view is named: with level_icon and top_range both missing, the message
    // ends with levelIcon.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
