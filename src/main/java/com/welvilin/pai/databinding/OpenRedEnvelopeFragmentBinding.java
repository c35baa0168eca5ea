/*
 * Binds the open_red_envelope_fragment layout to a holder of eight child views under a FrameLayout
 * root, including a Lottie LottieAnimationView and a RollingTextView. inflate creates the tree and
 * passes its top view to bind. bind resolves the eight IDs in field order and either constructs
 * the holder with all of them or throws, naming the first missing one. Each findViewById result is
 * assigned to its declared type, so a view of an unrelated class under one of these IDs throws
 * ClassCastException.
 */
package com.welvilin.pai.databinding;

import android.support.v7.widget.AppCompatTextView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.welvilin.pai.R;
import com.yy.mobile.rollingtextview.RollingTextView;

public final class OpenRedEnvelopeFragmentBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView expCloseScreen;

  @NonNull
  public final LottieAnimationView lavAnimation;

  @NonNull
  public final RelativeLayout layoutCoupon;

  @NonNull
  public final LinearLayout layoutHint;

  @NonNull
  public final AppCompatTextView rewardTypeTv;

  @NonNull
  public final RollingTextView rtvReward;

  @NonNull
  public final TextView tvExtraExp;

  @NonNull
  public final TextView tvRedEnvelopeDes;

  private OpenRedEnvelopeFragmentBinding(@NonNull FrameLayout rootView,
      @NonNull TextView expCloseScreen, @NonNull LottieAnimationView lavAnimation,
      @NonNull RelativeLayout layoutCoupon, @NonNull LinearLayout layoutHint,
      @NonNull AppCompatTextView rewardTypeTv, @NonNull RollingTextView rtvReward,
      @NonNull TextView tvExtraExp, @NonNull TextView tvRedEnvelopeDes) {
    this.rootView = rootView;
    this.expCloseScreen = expCloseScreen;
    this.lavAnimation = lavAnimation;
    this.layoutCoupon = layoutCoupon;
    this.layoutHint = layoutHint;
    this.rewardTypeTv = rewardTypeTv;
    this.rtvReward = rtvReward;
    this.tvExtraExp = tvExtraExp;
    this.tvRedEnvelopeDes = tvRedEnvelopeDes;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static OpenRedEnvelopeFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OpenRedEnvelopeFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The tree is inflated without attaching, so parent only informs layout parameters.
    // attachToParent true needs a non-null parent for addView.
    View root = inflater.inflate(R.layout.open_red_envelope_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OpenRedEnvelopeFragmentBinding bind(@NonNull View rootView) {
    // Name of the view being looked up; reported if it is missing.
    String missingId;
    // The eight lookups share one labeled block. For example, if lav_animation is missing, only
    // exp_close_screen has been found, the remaining six are never searched, and the message ends
    // in lavAnimation.
    missingId: {
      missingId = "expCloseScreen";
      TextView expCloseScreen = rootView.findViewById(R.id.exp_close_screen);
      if (expCloseScreen == null) {
        break missingId;
      }

      missingId = "lavAnimation";
      LottieAnimationView lavAnimation = rootView.findViewById(R.id.lav_animation);
      if (lavAnimation == null) {
        break missingId;
      }

      missingId = "layoutCoupon";
      RelativeLayout layoutCoupon = rootView.findViewById(R.id.layout_coupon);
      if (layoutCoupon == null) {
        break missingId;
      }

      missingId = "layoutHint";
      LinearLayout layoutHint = rootView.findViewById(R.id.layout_hint);
      if (layoutHint == null) {
        break missingId;
      }

      missingId = "rewardTypeTv";
      // Assigned as AppCompatTextView, so the view under reward_type_tv must be that class or a
      // subclass.
      AppCompatTextView rewardTypeTv = rootView.findViewById(R.id.reward_type_tv);
      if (rewardTypeTv == null) {
        break missingId;
      }

      missingId = "rtvReward";
      // Typed as RollingTextView; a plain TextView under rtv_reward would fail the assignment with
      // ClassCastException rather than the null check.
      RollingTextView rtvReward = rootView.findViewById(R.id.rtv_reward);
      if (rtvReward == null) {
        break missingId;
      }

      missingId = "tvExtraExp";
      TextView tvExtraExp = rootView.findViewById(R.id.tv_extra_exp);
      if (tvExtraExp == null) {
        break missingId;
      }

      missingId = "tvRedEnvelopeDes";
      TextView tvRedEnvelopeDes = rootView.findViewById(R.id.tv_red_envelope_des);
      if (tvRedEnvelopeDes == null) {
        break missingId;
      }

      // Reached only when all eight lookups returned views; the FrameLayout cast also requires
      // that root type.
      return new OpenRedEnvelopeFragmentBinding((FrameLayout) rootView, expCloseScreen, lavAnimation,
          layoutCoupon, layoutHint, rewardTypeTv, rtvReward, tvExtraExp, tvRedEnvelopeDes);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
