/*
 * Binds EditInformationActivity's profile views and wires its clickable rows to the single
 * target.onViewClicked(View) handler. The constructor looks up each id under a root view. Each
 * clickable row is found, cast into its field where one exists, stored in this binding's own View
 * fields, and given a DebouncingOnClickListener that forwards the clicked view. unbind() nulls the
 * activity fields, then removes each listener and drops the stored view, so those rows stop
 * calling into the activity. Calling unbind() twice throws.
 */
package com.welvilin.pai.ui.activity;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.welvilin.pai.R;
import com.welvilin.pai.ui.view.TitleView;

import org.raphets.roundimageview.RoundImageView;

public class EditInformationActivity_ViewBinding implements Unbinder {
  private EditInformationActivity target;

  /**
   * These clickable row views are kept here only so unbind() can detach their listeners. They are
   * non-null from construction until unbind().
   */
  private View headLayoutView;
  private View nickNameLayoutView;
  private View sexLayoutView;
  private View birthdayLayoutView;
  private View locationLayoutView;
  private View weixinLayoutView;
  private View pswLayoutView;
  private View llUnregisterView;

  public EditInformationActivity_ViewBinding(EditInformationActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * target is final because the anonymous listeners below capture it. They call the activity
   * directly, not through this.target, so they keep working until their listener is removed.
   */
  public EditInformationActivity_ViewBinding(final EditInformationActivity target, View source) {
    this.target = target;

    // Reused for each clickable row: the row is found with findRequiredView, cast into its field,
    // saved, and then given a listener.
    View view;
    target.titleView = Utils.findRequiredViewAsType(source, R.id.title_view, "field 'titleView'", TitleView.class);
    target.headImg = Utils.findRequiredViewAsType(source, R.id.head_img, "field 'headImg'", RoundImageView.class);
    // The message names both the field and the method, so a missing head_layout reports everything
    // that depended on it.
    view = Utils.findRequiredView(source, R.id.head_layout, "field 'headLayout' and method 'onViewClicked'");
    target.headLayout = Utils.castView(view, R.id.head_layout, "field 'headLayout'", LinearLayout.class);
    headLayoutView = view;
    // Every listener passes the clicked view to the same onViewClicked, so the activity must tell
    // the rows apart by the view's id. ButterKnife's debouncing listener suppresses rapid repeat
    // clicks.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.nicknameTv = Utils.findRequiredViewAsType(source, R.id.nickname_tv, "field 'nicknameTv'", TextView.class);
    view = Utils.findRequiredView(source, R.id.nickName_layout, "field 'nickNameLayout' and method 'onViewClicked'");
    target.nickNameLayout = Utils.castView(view, R.id.nickName_layout, "field 'nickNameLayout'", LinearLayout.class);
    nickNameLayoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.sexTv = Utils.findRequiredViewAsType(source, R.id.sex_tv, "field 'sexTv'", TextView.class);
    view = Utils.findRequiredView(source, R.id.sex_layout, "field 'sexLayout' and method 'onViewClicked'");
    target.sexLayout = Utils.castView(view, R.id.sex_layout, "field 'sexLayout'", LinearLayout.class);
    sexLayoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.birthdayTv = Utils.findRequiredViewAsType(source, R.id.birthday_tv, "field 'birthdayTv'", TextView.class);
    view = Utils.findRequiredView(source, R.id.birthday_layout, "field 'birthdayLayout' and method 'onViewClicked'");
    target.birthdayLayout = Utils.castView(view, R.id.birthday_layout, "field 'birthdayLayout'", LinearLayout.class);
    birthdayLayoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.locationTv = Utils.findRequiredViewAsType(source, R.id.location_tv, "field 'locationTv'", TextView.class);
    view = Utils.findRequiredView(source, R.id.location_layout, "field 'locationLayout' and method 'onViewClicked'");
    target.locationLayout = Utils.castView(view, R.id.location_layout, "field 'locationLayout'", LinearLayout.class);
    locationLayoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.weixinTv = Utils.findRequiredViewAsType(source, R.id.weixin_tv, "field 'weixinTv'", TextView.class);
    view = Utils.findRequiredView(source, R.id.weixin_layout, "field 'weixinLayout' and method 'onViewClicked'");
    target.weixinLayout = Utils.castView(view, R.id.weixin_layout, "field 'weixinLayout'", LinearLayout.class);
    weixinLayoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.weixinTips = Utils.findRequiredViewAsType(source, R.id.weixin_tips, "field 'weixinTips'", TextView.class);
    view = Utils.findRequiredView(source, R.id.psw_layout, "field 'pswLayout' and method 'onViewClicked'");
    target.pswLayout = Utils.castView(view, R.id.psw_layout, "field 'pswLayout'", LinearLayout.class);
    pswLayoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mTvPhoneNumber = Utils.findRequiredViewAsType(source, R.id.tv_phone_number, "field 'mTvPhoneNumber'", TextView.class);
    // ll_unregister has no field in the activity, only a click handler. The view is therefore
    // fetched without a cast and kept just for unbind().
    view = Utils.findRequiredView(source, R.id.ll_unregister, "method 'onViewClicked'");
    llUnregisterView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    // target is cleared first, so a second call throws before it touches the listener views, which
    // are already null by then.
    EditInformationActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleView = null;
    target.headImg = null;
    target.headLayout = null;
    target.nicknameTv = null;
    target.nickNameLayout = null;
    target.sexTv = null;
    target.sexLayout = null;
    target.birthdayTv = null;
    target.birthdayLayout = null;
    target.locationTv = null;
    target.locationLayout = null;
    target.weixinTv = null;
    target.weixinLayout = null;
    target.weixinTips = null;
    target.pswLayout = null;
    target.mTvPhoneNumber = null;

    // Listeners are removed before the stored views are dropped. Clearing the reference alone
    // would leave each row still calling onViewClicked on the activity.
    headLayoutView.setOnClickListener(null);
    headLayoutView = null;
    nickNameLayoutView.setOnClickListener(null);
    nickNameLayoutView = null;
    sexLayoutView.setOnClickListener(null);
    sexLayoutView = null;
    birthdayLayoutView.setOnClickListener(null);
    birthdayLayoutView = null;
    locationLayoutView.setOnClickListener(null);
    locationLayoutView = null;
    weixinLayoutView.setOnClickListener(null);
    weixinLayoutView = null;
    pswLayoutView.setOnClickListener(null);
    pswLayoutView = null;
    llUnregisterView.setOnClickListener(null);
    llUnregisterView = null;
  }
}
