/*
 * Binds activity_main, a RelativeLayout tree with a button FrameLayout, guide views, a refresh
 * layout, images, a text, a status-bar View, an inner RelativeLayout and an included loading
 * section. The included section is exposed as a LayoutMainLoadingBinding rather than a raw View.
 * bind resolves eleven ids in order, wraps the included one on the way, and constructs the holder
 * only after every lookup succeeds. Both inflate overloads funnel into bind.
 */
package com.welvilin.pai.databinding;

import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import com.welvilin.pai.R;
import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;

public final class ActivityMainBinding implements ViewBinding {
  private final RelativeLayout rootView;

  public final FrameLayout goRedActivityBtn;

  public final View guideBottomView;

  public final ImageView guideImg;

  public final View guideTopView;

  public final RecyclerView lv;

  public final TwinklingRefreshLayout lvTrl;

  /**
   * Holds a nested binding built by LayoutMainLoadingBinding.bind from the view under
   * main_loading_layout, so callers reach the included layout's children through it.
   */
  public final LayoutMainLoadingBinding mainLoadingLayout;

  public final ImageView makeMoneyImg;

  public final TextView redActivityText;

  /**
   * This is the child found under the id root, a separate field from rootView, which is what
   * getRoot returns.
   */
  public final RelativeLayout root;

  public final View statusBar;

  private ActivityMainBinding(RelativeLayout rootView,
      FrameLayout goRedActivityBtn, View guideBottomView,
      ImageView guideImg, View guideTopView, RecyclerView lv,
      TwinklingRefreshLayout lvTrl, LayoutMainLoadingBinding mainLoadingLayout,
      ImageView makeMoneyImg, TextView redActivityText,
      RelativeLayout root, View statusBar) {
    this.rootView = rootView;
    this.goRedActivityBtn = goRedActivityBtn;
    this.guideBottomView = guideBottomView;
    this.guideImg = guideImg;
    this.guideTopView = guideTopView;
    this.lv = lv;
    this.lvTrl = lvTrl;
    this.mainLoadingLayout = mainLoadingLayout;
    this.makeMoneyImg = makeMoneyImg;
    this.redActivityText = redActivityText;
    this.root = root;
    this.statusBar = statusBar;
  }

  @Override
  public RelativeLayout getRoot() {
    return rootView;
  }

  public static ActivityMainBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ActivityMainBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // The local root here is the whole inflated tree, unrelated to the field named root.
    // Attachment is left to addView and needs a non-null parent when requested.
    View root = inflater.inflate(R.layout.activity_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ActivityMainBinding bind(View rootView) {
    String missingId;
    // Each failed lookup breaks out with missingId already naming it. For example, a tree lacking
    // guide_img throws "Missing required view with ID: guideImg".
    missingId: {
      missingId = "goRedActivityBtn";
      FrameLayout goRedActivityBtn = rootView.findViewById(R.id.go_red_activity_btn);
      if (goRedActivityBtn == null) {
        break missingId;
      }

      missingId = "guideBottomView";
      View guideBottomView = rootView.findViewById(R.id.guide_bottom_view);
      if (guideBottomView == null) {
        break missingId;
      }

      missingId = "guideImg";
      ImageView guideImg = rootView.findViewById(R.id.guide_img);
      if (guideImg == null) {
        break missingId;
      }

      missingId = "guideTopView";
      View guideTopView = rootView.findViewById(R.id.guide_top_view);
      if (guideTopView == null) {
        break missingId;
      }

      missingId = "lv";
      RecyclerView lv = rootView.findViewById(R.id.lv);
      if (lv == null) {
        break missingId;
      }

      missingId = "lvTrl";
      TwinklingRefreshLayout lvTrl = rootView.findViewById(R.id.lv_trl);
      if (lvTrl == null) {
        break missingId;
      }

      missingId = "mainLoadingLayout";
      View mainLoadingLayout = rootView.findViewById(R.id.main_loading_layout);
      if (mainLoadingLayout == null) {
        break missingId;
      }
      // The nested bind runs before make_money_img and the later ids are checked. Anything it
      // throws propagates directly from this method rather than through the missingId exception
      // below.
      LayoutMainLoadingBinding binding_mainLoadingLayout = LayoutMainLoadingBinding.bind(mainLoadingLayout);

      missingId = "makeMoneyImg";
      ImageView makeMoneyImg = rootView.findViewById(R.id.make_money_img);
      if (makeMoneyImg == null) {
        break missingId;
      }

      missingId = "redActivityText";
      TextView redActivityText = rootView.findViewById(R.id.red_activity_text);
      if (redActivityText == null) {
        break missingId;
      }

      missingId = "root";
      RelativeLayout root = rootView.findViewById(R.id.root);
      if (root == null) {
        break missingId;
      }

      missingId = "statusBar";
      View statusBar = rootView.findViewById(R.id.status_bar);
      if (statusBar == null) {
        break missingId;
      }

      // The top view is cast to RelativeLayout; any other type throws ClassCastException after all
      // lookups and the nested bind have succeeded.
      return new ActivityMainBinding((RelativeLayout) rootView, goRedActivityBtn, guideBottomView,
          guideImg, guideTopView, lv, lvTrl, binding_mainLoadingLayout, makeMoneyImg,
          redActivityText, root, statusBar);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
