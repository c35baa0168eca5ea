/*
 * Binds the activity_red layout to its LinearLayout root and seventeen children. These are one
 * ImageView, eight TextViews, two LinearLayouts, four FrameLayouts, one SeekBar and one
 * RelativeLayout. Both inflate overloads inflate the layout and pass its root to bind, which looks
 * up the seventeen ids in one fixed order. bind stops at the first absent id with a
 * NullPointerException naming that field. Otherwise it passes all the views, in the same order, to
 * the private constructor, which keeps them in final fields.
 */
package com.welvilin.pai.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.welvilin.pai.R;

public final class ActivityRedBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView bgIv;

  @NonNull
  public final TextView countDownTime;

  @NonNull
  public final LinearLayout countDownTipsLayout;

  /**
   * Typed as FrameLayout rather than a button class, so only View and FrameLayout methods, such as
   * setOnClickListener, are available on it. succOkBtn is typed the same way.
   */
  @NonNull
  public final FrameLayout failOkBtn;

  @NonNull
  public final TextView failText1;

  @NonNull
  public final TextView failText2;

  @NonNull
  public final FrameLayout getRedFailLayout;

  @NonNull
  public final TextView getRedMoney;

  @NonNull
  public final TextView getRedNum;

  @NonNull
  public final LinearLayout getRedNumLayout;

  @NonNull
  public final FrameLayout getRedSuccLayout;

  @NonNull
  public final TextView lastTime;

  /**
   * The view under last_time_bar must be a SeekBar; otherwise the assignment in bind throws
   * ClassCastException.
   */
  @NonNull
  public final SeekBar lastTimeBar;

  @NonNull
  public final RelativeLayout rainShadowLayout;

  @NonNull
  public final TextView startBtn;

  @NonNull
  public final TextView succGoCheckBtn;

  @NonNull
  public final FrameLayout succOkBtn;

  /**
   * The arguments are positional and in the same order as the lookups in bind. Several neighbours
   * share a type, such as failText1 and failText2, so a reordered call would still compile but
   * would store views in the wrong fields.
   */
  private ActivityRedBinding(@NonNull LinearLayout rootView, @NonNull ImageView bgIv,
      @NonNull TextView countDownTime, @NonNull LinearLayout countDownTipsLayout,
      @NonNull FrameLayout failOkBtn, @NonNull TextView failText1, @NonNull TextView failText2,
      @NonNull FrameLayout getRedFailLayout, @NonNull TextView getRedMoney,
      @NonNull TextView getRedNum, @NonNull LinearLayout getRedNumLayout,
      @NonNull FrameLayout getRedSuccLayout, @NonNull TextView lastTime,
      @NonNull SeekBar lastTimeBar, @NonNull RelativeLayout rainShadowLayout,
      @NonNull TextView startBtn, @NonNull TextView succGoCheckBtn,
      @NonNull FrameLayout succOkBtn) {
    this.rootView = rootView;
    this.bgIv = bgIv;
    this.countDownTime = countDownTime;
    this.countDownTipsLayout = countDownTipsLayout;
    this.failOkBtn = failOkBtn;
    this.failText1 = failText1;
    this.failText2 = failText2;
    this.getRedFailLayout = getRedFailLayout;
    this.getRedMoney = getRedMoney;
    this.getRedNum = getRedNum;
    this.getRedNumLayout = getRedNumLayout;
    this.getRedSuccLayout = getRedSuccLayout;
    this.lastTime = lastTime;
    this.lastTimeBar = lastTimeBar;
    this.rainShadowLayout = rainShadowLayout;
    this.startBtn = startBtn;
    this.succGoCheckBtn = succGoCheckBtn;
    this.succOkBtn = succOkBtn;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityRedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated unattached even with a parent, which only supplies layout params. With
    // attachToParent true, the parent must be non-null for the addView below.
    View root = inflater.inflate(R.layout.activity_red, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityRedBinding bind(@NonNull View rootView) {
    int id;
    String missingId;
    // Each of the seventeen steps sets missingId to its field name before searching. The first
    // null result breaks out to the throw, and later ids are never searched.
    missingId: {
      id = R.id.bg_iv;
      missingId = "bgIv";
      ImageView bgIv = rootView.findViewById(id);
      if (bgIv == null) {
        break missingId;
      }

      id = R.id.count_down_time;
      missingId = "countDownTime";
      TextView countDownTime = rootView.findViewById(id);
      if (countDownTime == null) {
        break missingId;
      }

      id = R.id.count_down_tips_layout;
      missingId = "countDownTipsLayout";
      LinearLayout countDownTipsLayout = rootView.findViewById(id);
      if (countDownTipsLayout == null) {
        break missingId;
      }

      id = R.id.fail_ok_btn;
      missingId = "failOkBtn";
      FrameLayout failOkBtn = rootView.findViewById(id);
      if (failOkBtn == null) {
        break missingId;
      }

      // The resource ids fail_text_1 and fail_text_2 map to the fields failText1 and failText2.
      // The exception message uses the field names.
      id = R.id.fail_text_1;
      missingId = "failText1";
      TextView failText1 = rootView.findViewById(id);
      if (failText1 == null) {
        break missingId;
      }

      id = R.id.fail_text_2;
      missingId = "failText2";
      TextView failText2 = rootView.findViewById(id);
      if (failText2 == null) {
        break missingId;
      }

      id = R.id.get_red_fail_layout;
      missingId = "getRedFailLayout";
      FrameLayout getRedFailLayout = rootView.findViewById(id);
      if (getRedFailLayout == null) {
        break missingId;
      }

      id = R.id.get_red_money;
      missingId = "getRedMoney";
      TextView getRedMoney = rootView.findViewById(id);
      if (getRedMoney == null) {
        break missingId;
      }

      id = R.id.get_red_num;
      missingId = "getRedNum";
      TextView getRedNum = rootView.findViewById(id);
      if (getRedNum == null) {
        break missingId;
      }

      id = R.id.get_red_num_layout;
      missingId = "getRedNumLayout";
      LinearLayout getRedNumLayout = rootView.findViewById(id);
      if (getRedNumLayout == null) {
        break missingId;
      }

      id = R.id.get_red_succ_layout;
      missingId = "getRedSuccLayout";
      FrameLayout getRedSuccLayout = rootView.findViewById(id);
      if (getRedSuccLayout == null) {
        break missingId;
      }

      id = R.id.last_time;
      missingId = "lastTime";
      TextView lastTime = rootView.findViewById(id);
      if (lastTime == null) {
        break missingId;
      }

      id = R.id.last_time_bar;
      missingId = "lastTimeBar";
      SeekBar lastTimeBar = rootView.findViewById(id);
      if (lastTimeBar == null) {
        break missingId;
      }

      id = R.id.rain_shadow_layout;
      missingId = "rainShadowLayout";
      RelativeLayout rainShadowLayout = rootView.findViewById(id);
      if (rainShadowLayout == null) {
        break missingId;
      }

      id = R.id.start_btn;
      missingId = "startBtn";
      TextView startBtn = rootView.findViewById(id);
      if (startBtn == null) {
        break missingId;
      }

      id = R.id.succ_go_check_btn;
      missingId = "succGoCheckBtn";
      TextView succGoCheckBtn = rootView.findViewById(id);
      if (succGoCheckBtn == null) {
        break missingId;
      }

      id = R.id.succ_ok_btn;
      missingId = "succOkBtn";
      FrameLayout succOkBtn = rootView.findViewById(id);
      if (succOkBtn == null) {
        break missingId;
      }

      // The root must itself be a LinearLayout or this cast throws ClassCastException. The
      // argument order matches the constructor's parameters exactly.
      return new ActivityRedBinding((LinearLayout) rootView, bgIv, countDownTime,
          countDownTipsLayout, failOkBtn, failText1, failText2, getRedFailLayout, getRedMoney,
          getRedNum, getRedNumLayout, getRedSuccLayout, lastTime, lastTimeBar, rainShadowLayout,
          startBtn, succGoCheckBtn, succOkBtn);
    }
    // For example, if only get_red_num is absent, the eight lookups before it succeed and the
    // message ends in "getRedNum". The eight views after it, from getRedNumLayout through
    // succOkBtn, are never looked up.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
