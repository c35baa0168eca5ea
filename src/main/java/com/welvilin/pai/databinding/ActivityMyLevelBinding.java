/*
 * Holds typed references to the views of the activity_my_level layout, so activity code reaches
 * them without its own lookups. Either inflate overload builds the view tree from that layout and
 * hands it to bind, and bind can also be called on a tree inflated elsewhere. bind finds each
 * required view by id in a fixed order and wraps the three included loading layouts in their own
 * binding objects. It stops with a NullPointerException at the first id it cannot find. Every
 * field is final and set once by the private constructor, so an instance keeps pointing at the
 * tree it was built from and carries no other state.
 */
package com.welvilin.pai.databinding;

import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.welvilin.pai.R;
import com.welvilin.pai.ui.view.LevelView;

public final class ActivityMyLevelBinding implements ViewBinding {
  /**
   * This is the same object that was passed to bind, narrowed to LinearLayout; it is private
   * because callers reach it through getRoot.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView allGiftChange;

  @NonNull
  public final RelativeLayout experienceLayout;

  @NonNull
  public final RecyclerView giftChangeRv;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivCornerHelp;

  @NonNull
  public final LinearLayout layoutLevelInfo;

  @NonNull
  public final LinearLayout layoutPaimiInfo;

  @NonNull
  public final FrameLayout levelArrowRl;

  @NonNull
  public final RelativeLayout levelGoodsTitle;

  @NonNull
  public final FrameLayout levelLayout;

  @NonNull
  public final TextView levelNum;

  @NonNull
  public final RecyclerView levelRv;

  @NonNull
  public final HorizontalScrollView levelScrollView;

  @NonNull
  public final LevelView levelView;

  /**
   * Holds the binding of an included layout, not a view, so the included layout's views are
   * reached through that binding object rather than from this class.
   */
  @NonNull
  public final LayoutListLoadingBinding listLoadingLayout;

  /**
   * This is another included-layout binding, built by LayoutLoadingOneLineBinding.bind from the
   * view found under middle_loading_layout.
   */
  @NonNull
  public final LayoutLoadingOneLineBinding middleLoadingLayout;

  @NonNull
  public final LinearLayout nowExperienceLayout;

  @NonNull
  public final TextView nowExperienceNum;

  @NonNull
  public final TextView nowExperienceNumDes;

  @NonNull
  public final TextView paikeLevel;

  /**
   * progressBg and progressView are typed as plain View, so anything beyond View methods needs a
   * cast at the call site.
   */
  @NonNull
  public final View progressBg;

  @NonNull
  public final View progressView;

  @NonNull
  public final RecyclerView quanyiRv;

  @NonNull
  public final TextView spaceExperienceDes;

  @NonNull
  public final RelativeLayout spaceExperienceLayout;

  @NonNull
  public final TextView spaceExperienceTv;

  /**
   * Its type is LayoutLoadingTwoLine2Binding, which differs from the LayoutLoadingTwoLineBinding
   * type that ActivityMyPaimiBinding uses for its field of the same name.
   */
  @NonNull
  public final LayoutLoadingTwoLine2Binding titleLoadingLayout;

  @NonNull
  public final TextView tvMyPaimiTitle;

  /**
   * The constructor is private, so an instance can only come from bind or inflate. It stores each
   * reference as given and checks nothing itself, relying on bind's null checks.
   */
  private ActivityMyLevelBinding(@NonNull LinearLayout rootView, @NonNull TextView allGiftChange,
      @NonNull RelativeLayout experienceLayout, @NonNull RecyclerView giftChangeRv,
      @NonNull ImageView ivBack, @NonNull ImageView ivCornerHelp,
      @NonNull LinearLayout layoutLevelInfo, @NonNull LinearLayout layoutPaimiInfo,
      @NonNull FrameLayout levelArrowRl, @NonNull RelativeLayout levelGoodsTitle,
      @NonNull FrameLayout levelLayout, @NonNull TextView levelNum, @NonNull RecyclerView levelRv,
      @NonNull HorizontalScrollView levelScrollView, @NonNull LevelView levelView,
      @NonNull LayoutListLoadingBinding listLoadingLayout,
      @NonNull LayoutLoadingOneLineBinding middleLoadingLayout,
      @NonNull LinearLayout nowExperienceLayout, @NonNull TextView nowExperienceNum,
      @NonNull TextView nowExperienceNumDes, @NonNull TextView paikeLevel, @NonNull View progressBg,
      @NonNull View progressView, @NonNull RecyclerView quanyiRv,
      @NonNull TextView spaceExperienceDes, @NonNull RelativeLayout spaceExperienceLayout,
      @NonNull TextView spaceExperienceTv,
      @NonNull LayoutLoadingTwoLine2Binding titleLoadingLayout, @NonNull TextView tvMyPaimiTitle) {
    this.rootView = rootView;
    this.allGiftChange = allGiftChange;
    this.experienceLayout = experienceLayout;
    this.giftChangeRv = giftChangeRv;
    this.ivBack = ivBack;
    this.ivCornerHelp = ivCornerHelp;
    this.layoutLevelInfo = layoutLevelInfo;
    this.layoutPaimiInfo = layoutPaimiInfo;
    this.levelArrowRl = levelArrowRl;
    this.levelGoodsTitle = levelGoodsTitle;
    this.levelLayout = levelLayout;
    this.levelNum = levelNum;
    this.levelRv = levelRv;
    this.levelScrollView = levelScrollView;
    this.levelView = levelView;
    this.listLoadingLayout = listLoadingLayout;
    this.middleLoadingLayout = middleLoadingLayout;
    this.nowExperienceLayout = nowExperienceLayout;
    this.nowExperienceNum = nowExperienceNum;
    this.nowExperienceNumDes = nowExperienceNumDes;
    this.paikeLevel = paikeLevel;
    this.progressBg = progressBg;
    this.progressView = progressView;
    this.quanyiRv = quanyiRv;
    this.spaceExperienceDes = spaceExperienceDes;
    this.spaceExperienceLayout = spaceExperienceLayout;
    this.spaceExperienceTv = spaceExperienceTv;
    this.titleLoadingLayout = titleLoadingLayout;
    this.tvMyPaimiTitle = tvMyPaimiTitle;
  }

  /**
   * Returns the root passed to bind, whether or not inflate attached it to a parent.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Passes a null parent and no attachment. With no parent the inflater cannot resolve the root's
   * layout_ attributes, so prefer the three-argument form when the target container is known.
   */
  @NonNull
  public static ActivityMyLevelBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMyLevelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here so that inflate returns the layout's own root rather than
    // the parent, and that root is what bind must receive. A non-null parent still supplies the
    // root's LayoutParams.
    View root = inflater.inflate(R.layout.activity_my_level, parent, false);
    // Attaching requires a non-null parent, because addView is called on it directly; with
    // attachToParent false the parent is only consulted for LayoutParams.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Accepts any view whose subtree contains all the ids below, since findViewById searches the
   * view itself and its descendants. The root must also be a LinearLayout, or the cast at
   * construction throws ClassCastException after every lookup has passed.
   */
  @NonNull
  public static ActivityMyLevelBinding bind(@NonNull View rootView) {
    // Each missing view breaks out with its field name for the error message.
    String missingId;
    // Only a block in which all lookups succeed reaches the return; any break jumps past it to the
    // throw, with missingId still naming the field whose lookup failed. Example: if ivBack and
    // levelNum are both absent, the message names ivBack, because ivBack is checked first and the
    // search stops there.
    missingId: {
      missingId = "allGiftChange";
      TextView allGiftChange = rootView.findViewById(R.id.all_gift_change);
      if (allGiftChange == null) {
        break missingId;
      }

      missingId = "experienceLayout";
      RelativeLayout experienceLayout = rootView.findViewById(R.id.experience_layout);
      if (experienceLayout == null) {
        break missingId;
      }

      missingId = "giftChangeRv";
      RecyclerView giftChangeRv = rootView.findViewById(R.id.gift_change_rv);
      if (giftChangeRv == null) {
        break missingId;
      }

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

      missingId = "layoutLevelInfo";
      LinearLayout layoutLevelInfo = rootView.findViewById(R.id.layout_level_info);
      if (layoutLevelInfo == null) {
        break missingId;
      }

      missingId = "layoutPaimiInfo";
      LinearLayout layoutPaimiInfo = rootView.findViewById(R.id.layout_paimi_info);
      if (layoutPaimiInfo == null) {
        break missingId;
      }

      missingId = "levelArrowRl";
      FrameLayout levelArrowRl = rootView.findViewById(R.id.level_arrow_rl);
      if (levelArrowRl == null) {
        break missingId;
      }

      missingId = "levelGoodsTitle";
      RelativeLayout levelGoodsTitle = rootView.findViewById(R.id.level_goods_title);
      if (levelGoodsTitle == null) {
        break missingId;
      }

      missingId = "levelLayout";
      FrameLayout levelLayout = rootView.findViewById(R.id.level_layout);
      if (levelLayout == null) {
        break missingId;
      }

      missingId = "levelNum";
      TextView levelNum = rootView.findViewById(R.id.level_num);
      if (levelNum == null) {
        break missingId;
      }

      missingId = "levelRv";
      RecyclerView levelRv = rootView.findViewById(R.id.level_rv);
      if (levelRv == null) {
        break missingId;
      }

      missingId = "levelScrollView";
      HorizontalScrollView levelScrollView = rootView.findViewById(R.id.level_scrollView);
      if (levelScrollView == null) {
        break missingId;
      }

      missingId = "levelView";
      LevelView levelView = rootView.findViewById(R.id.level_view);
      if (levelView == null) {
        break missingId;
      }

      missingId = "listLoadingLayout";
      // Found as a plain View because it is wrapped into its own binding on the next line rather
      // than stored directly.
      View listLoadingLayout = rootView.findViewById(R.id.list_loading_layout);
      if (listLoadingLayout == null) {
        break missingId;
      }
      // The nested bind runs before the remaining lookups, so anything it throws leaves this
      // method before later ids are checked, and it is not caught here.
      LayoutListLoadingBinding binding_listLoadingLayout = LayoutListLoadingBinding.bind(listLoadingLayout);

      missingId = "middleLoadingLayout";
      View middleLoadingLayout = rootView.findViewById(R.id.middle_loading_layout);
      if (middleLoadingLayout == null) {
        break missingId;
      }
      LayoutLoadingOneLineBinding binding_middleLoadingLayout = LayoutLoadingOneLineBinding.bind(middleLoadingLayout);

      missingId = "nowExperienceLayout";
      LinearLayout nowExperienceLayout = rootView.findViewById(R.id.now_experience_layout);
      if (nowExperienceLayout == null) {
        break missingId;
      }

      missingId = "nowExperienceNum";
      TextView nowExperienceNum = rootView.findViewById(R.id.now_experience_num);
      if (nowExperienceNum == null) {
        break missingId;
      }

      missingId = "nowExperienceNumDes";
      TextView nowExperienceNumDes = rootView.findViewById(R.id.now_experience_num_des);
      if (nowExperienceNumDes == null) {
        break missingId;
      }

      missingId = "paikeLevel";
      TextView paikeLevel = rootView.findViewById(R.id.paike_level);
      if (paikeLevel == null) {
        break missingId;
      }

      missingId = "progressBg";
      View progressBg = rootView.findViewById(R.id.progress_bg);
      if (progressBg == null) {
        break missingId;
      }

      missingId = "progressView";
      View progressView = rootView.findViewById(R.id.progress_view);
      if (progressView == null) {
        break missingId;
      }

      missingId = "quanyiRv";
      RecyclerView quanyiRv = rootView.findViewById(R.id.quanyi_rv);
      if (quanyiRv == null) {
        break missingId;
      }

      missingId = "spaceExperienceDes";
      TextView spaceExperienceDes = rootView.findViewById(R.id.space_experience_des);
      if (spaceExperienceDes == null) {
        break missingId;
      }

      missingId = "spaceExperienceLayout";
      RelativeLayout spaceExperienceLayout = rootView.findViewById(R.id.space_experience_layout);
      if (spaceExperienceLayout == null) {
        break missingId;
      }

      missingId = "spaceExperienceTv";
      TextView spaceExperienceTv = rootView.findViewById(R.id.space_experience_tv);
      if (spaceExperienceTv == null) {
        break missingId;
      }

      missingId = "titleLoadingLayout";
      View titleLoadingLayout = rootView.findViewById(R.id.title_loading_layout);
      if (titleLoadingLayout == null) {
        break missingId;
      }
      // Same pattern as the other two included layouts: the found view is wrapped by
      // LayoutLoadingTwoLine2Binding.bind and only that binding is stored.
      LayoutLoadingTwoLine2Binding binding_titleLoadingLayout = LayoutLoadingTwoLine2Binding.bind(titleLoadingLayout);

      missingId = "tvMyPaimiTitle";
      TextView tvMyPaimiTitle = rootView.findViewById(R.id.tv_my_paimi_title);
      if (tvMyPaimiTitle == null) {
        break missingId;
      }

      // Argument order must match the constructor's parameter list, and the three included layouts
      // are passed as their binding objects, not as the views found for them.
      return new ActivityMyLevelBinding((LinearLayout) rootView, allGiftChange, experienceLayout,
          giftChangeRv, ivBack, ivCornerHelp, layoutLevelInfo, layoutPaimiInfo, levelArrowRl,
          levelGoodsTitle, levelLayout, levelNum, levelRv, levelScrollView, levelView,
          binding_listLoadingLayout, binding_middleLoadingLayout, nowExperienceLayout,
          nowExperienceNum, nowExperienceNumDes, paikeLevel, progressBg, progressView, quanyiRv,
          spaceExperienceDes, spaceExperienceLayout, spaceExperienceTv,
          binding_titleLoadingLayout, tvMyPaimiTitle);
    }
    // The message carries the field name, not the resource id name (for example levelScrollView
    // rather than level_scrollView), so match it against the missingId assignments above when
    // tracing a failure.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
