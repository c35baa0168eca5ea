/*
 * Connects SendVerifyCodeActivity's view fields to the views in its layout, using ButterKnife's
 * helpers. Clicks on the clear icon, the send button and the next button are routed to its
 * onViewClicked. The constructor looks up each required view and keeps the clickable ones. unbind
 * reverses this by clearing the activity's fields and detaching the three listeners.
 */
package com.welvilin.pai.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.welvilin.pai.R;
import com.welvilin.pai.ui.view.TitleView;

public class SendVerifyCodeActivity_ViewBinding implements Unbinder {
  private SendVerifyCodeActivity target;

  /**
   * The three clickable views are kept only so unbind can remove their listeners.
   */
  private View viewClearVerifyCode;

  private View viewSendVerifyCode;

  private View viewNext;

  @UiThread
  public SendVerifyCodeActivity_ViewBinding(SendVerifyCodeActivity target) {
    // Uses the window's decor view as the search root, so any view in the activity's layout can be
    // found.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SendVerifyCodeActivity_ViewBinding(final SendVerifyCodeActivity target, View source) {
    this.target = target;

    View view;
    // Each required lookup throws an exception naming the field when the id is absent or the view
    // has the wrong type, instead of leaving the field null.
    target.mTitleView = Utils.findRequiredViewAsType(source, R.id.title_view, "field 'mTitleView'", TitleView.class);
    target.mTvTips = Utils.findRequiredViewAsType(source, R.id.tv_tips, "field 'mTvTips'", TextView.class);
    target.mEtVerifyCode = Utils.findRequiredViewAsType(source, R.id.et_verify_code, "field 'mEtVerifyCode'", EditText.class);
    view = Utils.findRequiredView(source, R.id.iv_clear_verify_code, "field 'mIvClearVerifyCode' and method 'onViewClicked'");
    target.mIvClearVerifyCode = Utils.castView(view, R.id.iv_clear_verify_code, "field 'mIvClearVerifyCode'", ImageView.class);
    viewClearVerifyCode = view;
    // The debouncing listener filters out rapid repeated clicks before they reach onViewClicked,
    // so one tap does not fire getCode or checkCode twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The underline is looked up without a cast because the activity field is a plain View.
    target.mViewVerifyCodeClearLine = Utils.findRequiredView(source, R.id.view_verify_code_clear_line, "field 'mViewVerifyCodeClearLine'");
    view = Utils.findRequiredView(source, R.id.btn_send_verify_code, "field 'mBtnSendVerifyCode' and method 'onViewClicked'");
    target.mBtnSendVerifyCode = Utils.castView(view, R.id.btn_send_verify_code, "field 'mBtnSendVerifyCode'", Button.class);
    viewSendVerifyCode = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mIvLoading = Utils.findRequiredViewAsType(source, R.id.iv_loading, "field 'mIvLoading'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.btn_next, "field 'mBtnNext' and method 'onViewClicked'");
    target.mBtnNext = Utils.castView(view, R.id.btn_next, "field 'mBtnNext'", Button.class);
    viewNext = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    SendVerifyCodeActivity target = this.target;
    // A second call throws because target was set to null by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTitleView = null;
    target.mTvTips = null;
    target.mEtVerifyCode = null;
    target.mIvClearVerifyCode = null;
    target.mViewVerifyCodeClearLine = null;
    target.mBtnSendVerifyCode = null;
    target.mIvLoading = null;
    target.mBtnNext = null;

    // Detaching the listeners means the views no longer reference this binding or, through it, the
    // activity.
    viewClearVerifyCode.setOnClickListener(null);
    viewClearVerifyCode = null;
    viewSendVerifyCode.setOnClickListener(null);
    viewSendVerifyCode = null;
    viewNext.setOnClickListener(null);
    viewNext = null;
  }
}
