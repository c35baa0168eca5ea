/*
 * Holds typed references to the views of the activity_my_paimi layout, including a
 * TwinklingRefreshLayout from the tkrefreshlayout library and three included layouts held as their
 * own binding objects. inflate builds the tree from that layout and passes it to bind, and bind
 * may also be called on a tree inflated elsewhere. bind finds every required view by id in a fixed
 * order and throws a NullPointerException naming the first field it cannot find. Otherwise the
 * private constructor stores each reference once in a final field.
 */
package com.welvilin.pai.databinding;

import android.support.v7.widget.RecyclerView;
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
import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;

/**
 * Instances exist only after every lookup in bind has succeeded, so none of the public fields is
 * ever null.
 */
public final class ActivityMyPaimiBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * A nested binding built from the view under filter_layout; the views inside that layout are
   * reached through it rather than from this class.
   */
  @NonNull
  public final ItemPaimiTitleBinding filterLayout;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivCornerHelp;

  @NonNull
  public final ImageView ivPaimiIcon;

  @NonNull
  public final LinearLayout layoutPaimiHeader;

  @NonNull
  public final LayoutListLoadingBinding listLoadingLayout;

  /**
   * Typed as TwinklingRefreshLayout, so the lookup only succeeds if the view under lv_trl is of
   * that class; a different type there fails at the assignment in bind with ClassCastException.
   */
  @NonNull
  public final TwinklingRefreshLayout lvTrl;

  @NonNull
  public final RecyclerView rvPaimiHistory;

  /**
   * Its type is LayoutLoadingTwoLineBinding, unlike the LayoutLoadingTwoLine2Binding used by
   * ActivityMyLevelBinding's field of the same name.
   */
  @NonNull
  public final LayoutLoadingTwoLineBinding titleLoadingLayout;

  @NonNull
  public final TextView tvMyPaimiTitle;

  @NonNull
  public final TextView tvPaimiValue;

  @NonNull
  public final TextView tvPaimiValueHint;

  @NonNull
  public final TextView tvRedeemReward;

  private ActivityMyPaimiBinding(@NonNull LinearLayout rootView,
      @NonNull ItemPaimiTitleBinding filterLayout, @NonNull ImageView ivBack,
      @NonNull ImageView ivCornerHelp, @NonNull ImageView ivPaimiIcon,
      @NonNull LinearLayout layoutPaimiHeader, @NonNull LayoutListLoadingBinding listLoadingLayout,
      @NonNull TwinklingRefreshLayout lvTrl, @NonNull RecyclerView rvPaimiHistory,
      @NonNull LayoutLoadingTwoLineBinding titleLoadingLayout, @NonNull TextView tvMyPaimiTitle,
      @NonNull TextView tvPaimiValue, @NonNull TextView tvPaimiValueHint,
      @NonNull TextView tvRedeemReward) {
    this.rootView = rootView;
    this.filterLayout = filterLayout;
    this.ivBack = ivBack;
    this.ivCornerHelp = ivCornerHelp;
    this.ivPaimiIcon = ivPaimiIcon;
    this.layoutPaimiHeader = layoutPaimiHeader;
    this.listLoadingLayout = listLoadingLayout;
    this.lvTrl = lvTrl;
    this.rvPaimiHistory = rvPaimiHistory;
    this.titleLoadingLayout = titleLoadingLayout;
    this.tvMyPaimiTitle = tvMyPaimiTitle;
    this.tvPaimiValue = tvPaimiValue;
    this.tvPaimiValueHint = tvPaimiValueHint;
    this.tvRedeemReward = tvRedeemReward;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMyPaimiBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent, so the root's layout_ attributes are not resolved against any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMyPaimiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so that the layout's own root, not the parent, is returned and
    // handed to bind. The parent, if given, still supplies LayoutParams for that root.
    View root = inflater.inflate(R.layout.activity_my_paimi, parent, false);
    // A true flag with a null parent fails at addView, so attaching needs a real container.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMyPaimiBinding bind(@NonNull View rootView) {
    // Each missing view breaks out with its field name for the error message.
    String missingId;
    // The return is reached only when all lookups pass; a break skips it and lands on the throw
    // with missingId naming the failed field. Example: if only tvRedeemReward is missing, every
    // earlier lookup and nested bind has already run, and the message ends with tvRedeemReward.
    missingId: {
      missingId = "filterLayout";
      View filterLayout = rootView.findViewById(R.id.filter_layout);
      if (filterLayout == null) {
        break missingId;
      }
      // The nested binding is built as soon as its view is found, so anything
      // ItemPaimiTitleBinding.bind throws surfaces here before the later lookups, and it is not
      // caught.
      ItemPaimiTitleBinding binding_filterLayout = ItemPaimiTitleBinding.bind(filterLayout);

      missingId = "ivBack";
      ImageView ivBack = rootView.findViewById(R.id.iv_back);
      if (ivBack == null) {
        break missingId;
      }

      missingId = "ivCornerHelp";
      ImageView ivCornerHelp = rootView.findViewById(R.id.iv_corner_help);
      if (ivCornerHelp == null) {
        break missingId;
      }

      missingId = "ivPaimiIcon";
      ImageView ivPaimiIcon = rootView.findViewById(R.id.iv_paimi_icon);
      if (ivPaimiIcon == null) {
        break missingId;
      }

      missingId = "layoutPaimiHeader";
      LinearLayout layoutPaimiHeader = rootView.findViewById(R.id.layout_paimi_header);
      if (layoutPaimiHeader == null) {
        break missingId;
      }

      missingId = "listLoadingLayout";
      View listLoadingLayout = rootView.findViewById(R.id.list_loading_layout);
      if (listLoadingLayout == null) {
        break missingId;
      }
      LayoutListLoadingBinding binding_listLoadingLayout = LayoutListLoadingBinding.bind(listLoadingLayout);

      missingId = "lvTrl";
      TwinklingRefreshLayout lvTrl = rootView.findViewById(R.id.lv_trl);
      if (lvTrl == null) {
        break missingId;
      }

      missingId = "rvPaimiHistory";
      RecyclerView rvPaimiHistory = rootView.findViewById(R.id.rv_paimi_history);
      if (rvPaimiHistory == null) {
        break missingId;
      }

      missingId = "titleLoadingLayout";
      View titleLoadingLayout = rootView.findViewById(R.id.title_loading_layout);
      if (titleLoadingLayout == null) {
        break missingId;
      }
      LayoutLoadingTwoLineBinding binding_titleLoadingLayout = LayoutLoadingTwoLineBinding.bind(titleLoadingLayout);

      missingId = "tvMyPaimiTitle";
      TextView tvMyPaimiTitle = rootView.findViewById(R.id.tv_my_paimi_title);
      if (tvMyPaimiTitle == null) {
        break missingId;
      }

      missingId = "tvPaimiValue";
      TextView tvPaimiValue = rootView.findViewById(R.id.tv_paimi_value);
      if (tvPaimiValue == null) {
        break missingId;
      }

      missingId = "tvPaimiValueHint";
      TextView tvPaimiValueHint = rootView.findViewById(R.id.tv_paimi_value_hint);
      if (tvPaimiValueHint == null) {
        break missingId;
      }

      missingId = "tvRedeemReward";
      TextView tvRedeemReward = rootView.findViewById(R.id.tv_redeem_reward);
      if (tvRedeemReward == null) {
        break missingId;
      }

      // The cast to LinearLayout comes after all lookups, so a root of another type passes every
      // check and then fails with ClassCastException.
      return new ActivityMyPaimiBinding((LinearLayout) rootView, binding_filterLayout, ivBack,
          ivCornerHelp, ivPaimiIcon, layoutPaimiHeader, binding_listLoadingLayout, lvTrl,
          rvPaimiHistory, binding_titleLoadingLayout, tvMyPaimiTitle, tvPaimiValue,
          tvPaimiValueHint, tvRedeemReward);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
