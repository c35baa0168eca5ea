/*
 * Gives typed access to the eight child views of the dialog_reward_exp layout, whose root is a
 * RelativeLayout: four TextViews, two FrameLayouts, a RelativeLayout and an ImageView. Either
 * inflate overload creates the tree and forwards its root to bind. bind resolves the children one
 * by one in field order and throws on the first absent ID. The private constructor is reached only
 * after all eight lookups succeed, so every public field is non-null for the life of the object.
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

public final class DialogRewardExpBinding implements ViewBinding {
  /**
   * Typed as RelativeLayout, which lets getRoot return that class directly; bind supplies it
   * through a cast of its argument.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView addExpNum;

  @NonNull
  public final TextView addPaimiNum;

  @NonNull
  public final FrameLayout expAddLayout;

  @NonNull
  public final TextView expCloseScreen;

  @NonNull
  public final RelativeLayout expLayout;

  @NonNull
  public final FrameLayout paimiAddLayout;

  @NonNull
  public final TextView rewardContent;

  @NonNull
  public final ImageView rewardImg;

  private DialogRewardExpBinding(@NonNull RelativeLayout rootView, @NonNull TextView addExpNum,
      @NonNull TextView addPaimiNum, @NonNull FrameLayout expAddLayout,
      @NonNull TextView expCloseScreen, @NonNull RelativeLayout expLayout,
      @NonNull FrameLayout paimiAddLayout, @NonNull TextView rewardContent,
      @NonNull ImageView rewardImg) {
    this.rootView = rootView;
    this.addExpNum = addExpNum;
    this.addPaimiNum = addPaimiNum;
    this.expAddLayout = expAddLayout;
    this.expCloseScreen = expCloseScreen;
    this.expLayout = expLayout;
    this.paimiAddLayout = paimiAddLayout;
    this.rewardContent = rewardContent;
    this.rewardImg = rewardImg;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogRewardExpBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogRewardExpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching lets the root take layout params suited to
    // parent; it is added only if attachToParent is true, which then requires a non-null parent.
    View root = inflater.inflate(R.layout.dialog_reward_exp, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogRewardExpBinding bind(@NonNull View rootView) {
    // Holds the name of the view that was not found.
    String missingId;
    // Eight checks run in sequence, and missingId is overwritten before each, so its value at the
    // throw is the field whose lookup failed. Example: if reward_content is absent, the first six
    // lookups succeed and missingId becomes "rewardContent". The break then skips reward_img and
    // the constructor, and the message reads "Missing required view with ID: rewardContent".
    missingId: {
      missingId = "addExpNum";
      TextView addExpNum = (TextView) rootView.findViewById(R.id.add_exp_num);
      if (addExpNum == null) {
        break missingId;
      }

      missingId = "addPaimiNum";
      TextView addPaimiNum = (TextView) rootView.findViewById(R.id.add_paimi_num);
      if (addPaimiNum == null) {
        break missingId;
      }

      missingId = "expAddLayout";
      // findViewById returns a View; this cast assumes the view under exp_add_layout is a
      // FrameLayout and throws ClassCastException otherwise, and the same holds for each typed
      // lookup here.
      FrameLayout expAddLayout = (FrameLayout) rootView.findViewById(R.id.exp_add_layout);
      if (expAddLayout == null) {
        break missingId;
      }

      missingId = "expCloseScreen";
      TextView expCloseScreen = (TextView) rootView.findViewById(R.id.exp_close_screen);
      if (expCloseScreen == null) {
        break missingId;
      }

      missingId = "expLayout";
      RelativeLayout expLayout = (RelativeLayout) rootView.findViewById(R.id.exp_layout);
      if (expLayout == null) {
        break missingId;
      }

      missingId = "paimiAddLayout";
      FrameLayout paimiAddLayout = (FrameLayout) rootView.findViewById(R.id.paimi_add_layout);
      if (paimiAddLayout == null) {
        break missingId;
      }

      missingId = "rewardContent";
      TextView rewardContent = (TextView) rootView.findViewById(R.id.reward_content);
      if (rewardContent == null) {
        break missingId;
      }

      missingId = "rewardImg";
      ImageView rewardImg = (ImageView) rootView.findViewById(R.id.reward_img);
      if (rewardImg == null) {
        break missingId;
      }

      // The root cast mirrors the child casts: a root that is not a RelativeLayout fails here even
      // after every child was found.
      return new DialogRewardExpBinding((RelativeLayout) rootView, addExpNum, addPaimiNum,
          expAddLayout, expCloseScreen, expLayout, paimiAddLayout, rewardContent, rewardImg);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
