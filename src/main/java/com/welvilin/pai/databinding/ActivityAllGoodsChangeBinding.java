/*
 * Binds the activity_all_goods_change layout, which holds two RecyclerViews and two TextView
 * titles under a LinearLayout. inflate always inflates with attachToRoot false, adds the result to
 * parent itself only if attachToParent is set, then calls bind. bind resolves the four views in
 * the order can_change_rv, current_level_title, higher_level_title, more_change_rv and stops at
 * the first null, throwing with that field's name. Otherwise it builds the binding from the root
 * cast to LinearLayout.
 */
package com.welvilin.pai.databinding;

import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.welvilin.pai.R;

public final class ActivityAllGoodsChangeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView canChangeRv;

  @NonNull
  public final TextView currentLevelTitle;

  @NonNull
  public final TextView higherLevelTitle;

  @NonNull
  public final RecyclerView moreChangeRv;

  private ActivityAllGoodsChangeBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView canChangeRv, @NonNull TextView currentLevelTitle,
      @NonNull TextView higherLevelTitle, @NonNull RecyclerView moreChangeRv) {
    this.rootView = rootView;
    this.canChangeRv = canChangeRv;
    this.currentLevelTitle = currentLevelTitle;
    this.higherLevelTitle = higherLevelTitle;
    this.moreChangeRv = moreChangeRv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAllGoodsChangeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAllGoodsChangeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_all_goods_change, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAllGoodsChangeBinding bind(@NonNull View rootView) {
    // Tracks the field name of the current lookup so a missing view can be reported.
    String missingId;
    // Each lookup sets missingId before searching, so a break always carries the name of the view
    // just found absent. For example, a layout lacking only higher_level_title yields "Missing
    // required view with ID: higherLevelTitle".
    missingId: {
      missingId = "canChangeRv";
      RecyclerView canChangeRv = (RecyclerView) rootView.findViewById(R.id.can_change_rv);
      if (canChangeRv == null) {
        break missingId;
      }

      missingId = "currentLevelTitle";
      TextView currentLevelTitle = (TextView) rootView.findViewById(R.id.current_level_title);
      if (currentLevelTitle == null) {
        break missingId;
      }

      missingId = "higherLevelTitle";
      TextView higherLevelTitle = (TextView) rootView.findViewById(R.id.higher_level_title);
      if (higherLevelTitle == null) {
        break missingId;
      }

      missingId = "moreChangeRv";
      RecyclerView moreChangeRv = (RecyclerView) rootView.findViewById(R.id.more_change_rv);
      if (moreChangeRv == null) {
        break missingId;
      }

      // Arguments must follow the private constructor's parameter order. Two pairs share a type,
      // so a swap would still compile and silently bind the wrong views.
      return new ActivityAllGoodsChangeBinding((LinearLayout) rootView, canChangeRv,
          currentLevelTitle, higherLevelTitle, moreChangeRv);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
