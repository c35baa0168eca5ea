/*
 * Connects RedActivity's view fields and click methods to its layout by resource id, and undoes
 * that on unbind. Construction looks up each required view, casts it and stores it in the
 * activity's fields. Four buttons get listeners that call the activity's start, go-check,
 * success-OK and fail-OK handlers. The clicked views are kept here so unbind can detach their
 * listeners after nulling the activity's fields.
 */
package com.welvilin.pai.ui.activity;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.welvilin.pai.R;
import com.welvilin.pai.ui.view.TitleView;

public class RedActivity_ViewBinding implements Unbinder {
  /**
   * The activity being bound; set to null by unbind, which marks the binding as cleared.
   */
  private RedActivity target;

  /**
   * Views that hold click listeners, kept only so unbind can remove them.
   */
  private View startBtnView;
  private View succGoCheckBtnView;
  private View succOkBtnView;
  private View failOkBtnView;

  public RedActivity_ViewBinding(RedActivity target) {
    // Binds against the window's decor view, so every id is searched in the activity's whole view
    // tree.
    this(target, target.getWindow().getDecorView());
  }

  public RedActivity_ViewBinding(final RedActivity target, View source) {
    this.target = target;

    View view;
    // Each required lookup throws when its id is absent, using the quoted text in the message, so
    // a layout missing any of these views fails at bind time.
    target.titleView = Utils.findRequiredViewAsType(source, R.id.title_view, "field 'titleView'", TitleView.class);
    target.bgIv = Utils.findRequiredViewAsType(source, R.id.bg_iv, "field 'bgIv'", ImageView.class);
    // start_btn is both a field and a click target, so it is found once, cast for the field and
    // kept for its listener.
    view = Utils.findRequiredView(source, R.id.start_btn, "field 'startBtn' and method 'onStartBtnClicked'");
    target.startBtn = Utils.castView(view, R.id.start_btn, "field 'startBtn'", TextView.class);
    startBtnView = view;
    // DebouncingOnClickListener drops repeated clicks that arrive in quick succession before
    // forwarding to the activity.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onStartBtnClicked();
      }
    });
    target.countDownTipsLayout = Utils.findRequiredViewAsType(source, R.id.count_down_tips_layout, "field 'countDownTipsLayout'", LinearLayout.class);
    target.countDownTime = Utils.findRequiredViewAsType(source, R.id.count_down_time, "field 'countDownTime'", TextView.class);
    target.rainShadowLayout = Utils.findRequiredViewAsType(source, R.id.rain_shadow_layout, "field 'rainShadowLayout'", RelativeLayout.class);
    target.lastTime = Utils.findRequiredViewAsType(source, R.id.last_time, "field 'lastTime'", TextView.class);
    target.lastTimeBar = Utils.findRequiredViewAsType(source, R.id.last_time_bar, "field 'lastTimeBar'", SeekBar.class);
    target.getRedNumLayout = Utils.findRequiredViewAsType(source, R.id.get_red_num_layout, "field 'getRedNumLayout'", LinearLayout.class);
    target.getRedNum = Utils.findRequiredViewAsType(source, R.id.get_red_num, "field 'getRedNum'", TextView.class);
    target.getRedSuccLayout = Utils.findRequiredViewAsType(source, R.id.get_red_succ_layout, "field 'getRedSuccLayout'", FrameLayout.class);
    target.getRedMoney = Utils.findRequiredViewAsType(source, R.id.get_red_money, "field 'getRedMoney'", TextView.class);
    target.getRedFailLayout = Utils.findRequiredViewAsType(source, R.id.get_red_fail_layout, "field 'getRedFailLayout'", FrameLayout.class);
    // The other three buttons are click targets only and have no field in the activity.
    view = Utils.findRequiredView(source, R.id.succ_go_check_btn, "method 'onSuccGoCheckBtnClicked'");
    succGoCheckBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onSuccGoCheckBtnClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.succ_ok_btn, "method 'onSuccOkBtnClicked'");
    succOkBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onSuccOkBtnClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.fail_ok_btn, "method 'onFailOkBtnClicked'");
    failOkBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onFailOkBtnClicked();
      }
    });
  }

  @Override
  public void unbind() {
    RedActivity target = this.target;
    // A second unbind throws, because the first one cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleView = null;
    target.bgIv = null;
    target.startBtn = null;
    target.countDownTipsLayout = null;
    target.countDownTime = null;
    target.rainShadowLayout = null;
    target.lastTime = null;
    target.lastTimeBar = null;
    target.getRedNumLayout = null;
    target.getRedNum = null;
    target.getRedSuccLayout = null;
    target.getRedMoney = null;
    target.getRedFailLayout = null;

    // Removing the listeners means these views no longer reference the activity through this
    // binding.
    startBtnView.setOnClickListener(null);
    startBtnView = null;
    succGoCheckBtnView.setOnClickListener(null);
    succGoCheckBtnView = null;
    succOkBtnView.setOnClickListener(null);
    succOkBtnView = null;
    failOkBtnView.setOnClickListener(null);
    failOkBtnView = null;
  }
}
