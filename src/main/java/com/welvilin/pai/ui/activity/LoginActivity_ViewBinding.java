/*
 * Connects LoginActivity's view fields to the views in its layout and routes clicks on eight of
 * them to the activity's onViewClicked(View). The constructor looks up each required view by id
 * under a source view and checks its type. For each clickable view it also installs a debouncing
 * listener and keeps the view in a private field. unbind() later nulls the activity's view fields
 * and uses those kept references to detach every listener, so it must run after the constructor
 * and only once.
 */
package com.welvilin.pai.ui.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.welvilin.pai.R;
import com.welvilin.pai.view.NullMenuEditText;

public class LoginActivity_ViewBinding implements Unbinder {
  /**
   * Set in the constructor and cleared in unbind; a null value marks the bindings as already
   * cleared.
   */
  private LoginActivity target;

  /**
   * Kept only so unbind can remove the click listener; the seven View fields below follow the same
   * pattern.
   */
  private View loginPhoneClearView;

  private View loginPswClearView;

  private View loginPswEyeView;

  private View loginBtnView;

  private View loginRegisterView;

  private View loginWeixinView;

  private View loginOneKeyView;

  private View forgetPswTvView;

  /**
   * Binds against the window's decor view, so every id is searched in the whole activity layout
   * and the content view must already be set.
   */
  public LoginActivity_ViewBinding(LoginActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public LoginActivity_ViewBinding(final LoginActivity target, View source) {
    this.target = target;

    // A required lookup throws IllegalStateException naming the quoted field if the id is absent,
    // and the AsType and castView variants throw if the view has another class. Binding therefore
    // fails at once instead of leaving a null field.
    target.rootView = Utils.findRequiredViewAsType(source, R.id.root_view, "field 'rootView'", LinearLayout.class);
    target.loginPhoneEt = Utils.findRequiredViewAsType(source, R.id.login_phone, "field 'loginPhoneEt'", EditText.class);
    View view;
    // Clickable views are looked up once, assigned to the activity field, remembered for unbind,
    // then given a listener; the shared onViewClicked(View) receives the clicked view so it can
    // tell the sources apart.
    view = Utils.findRequiredView(source, R.id.login_phone_clear, "field 'loginPhoneClear' and method 'onViewClicked'");
    target.loginPhoneClear = Utils.castView(view, R.id.login_phone_clear, "field 'loginPhoneClear'", ImageView.class);
    loginPhoneClearView = view;
    // DebouncingOnClickListener ignores further clicks until the main thread has run the reset
    // posted by the first one, so a quick double tap reaches onViewClicked only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Bound as a plain View, so no cast check applies.
    target.loginPhoneLine = Utils.findRequiredView(source, R.id.login_phone_line, "field 'loginPhoneLine'");
    // The password field must be a NullMenuEditText, not just any EditText, or the cast check
    // throws.
    target.loginPswEt = Utils.findRequiredViewAsType(source, R.id.login_psw, "field 'loginPswEt'", NullMenuEditText.class);
    view = Utils.findRequiredView(source, R.id.login_psw_clear, "field 'loginPswClear' and method 'onViewClicked'");
    target.loginPswClear = Utils.castView(view, R.id.login_psw_clear, "field 'loginPswClear'", ImageView.class);
    loginPswClearView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.loginPswClearLine = Utils.findRequiredView(source, R.id.login_psw_clear_line, "field 'loginPswClearLine'");
    view = Utils.findRequiredView(source, R.id.login_psw_eye, "field 'loginPswEye' and method 'onViewClicked'");
    target.loginPswEye = Utils.castView(view, R.id.login_psw_eye, "field 'loginPswEye'", ImageView.class);
    loginPswEyeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.loginPswLine = Utils.findRequiredView(source, R.id.login_psw_line, "field 'loginPswLine'");
    view = Utils.findRequiredView(source, R.id.login_btn, "field 'loginBtn' and method 'onViewClicked'");
    target.loginBtn = Utils.castView(view, R.id.login_btn, "field 'loginBtn'", TextView.class);
    loginBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.login_register, "field 'loginRegister' and method 'onViewClicked'");
    target.loginRegister = Utils.castView(view, R.id.login_register, "field 'loginRegister'", TextView.class);
    loginRegisterView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.login_weixin, "field 'loginWeixin' and method 'onViewClicked'");
    target.loginWeixin = Utils.castView(view, R.id.login_weixin, "field 'loginWeixin'", TextView.class);
    loginWeixinView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.login_one_key, "field 'loginOneKey' and method 'onViewClicked'");
    target.loginOneKey = Utils.castView(view, R.id.login_one_key, "field 'loginOneKey'", TextView.class);
    loginOneKeyView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.loginCircleLoading = Utils.findRequiredViewAsType(source, R.id.login_circle_loading, "field 'loginCircleLoading'", ImageView.class);
    target.appIconImg = Utils.findRequiredViewAsType(source, R.id.app_icon_img, "field 'appIconImg'", ImageView.class);
    target.topTv = Utils.findRequiredViewAsType(source, R.id.login_top_tv, "field 'topTv'", TextView.class);
    target.topSpace = Utils.findRequiredView(source, R.id.top_space, "field 'topSpace'");
    // This view gets a listener but no activity field, which is why the message names only the
    // method and why forgetPswTvView is its only reference.
    view = Utils.findRequiredView(source, R.id.forget_psw_tv, "method 'onViewClicked'");
    forgetPswTvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  /**
   * Clears the activity's references first and then detaches all eight listeners; a second call
   * throws because target is already null.
   */
  @Override
  public void unbind() {
    LoginActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulled before the fields are cleared, so any later call hits the guard above.
    this.target = null;

    target.rootView = null;
    target.loginPhoneEt = null;
    target.loginPhoneClear = null;
    target.loginPhoneLine = null;
    target.loginPswEt = null;
    target.loginPswClear = null;
    target.loginPswClearLine = null;
    target.loginPswEye = null;
    target.loginPswLine = null;
    target.loginBtn = null;
    target.loginRegister = null;
    target.loginWeixin = null;
    target.loginOneKey = null;
    target.loginCircleLoading = null;
    target.appIconImg = null;
    target.topTv = null;
    target.topSpace = null;

    // Removing the listeners releases the anonymous classes, which capture the activity, from
    // views that may outlive it.
    loginPhoneClearView.setOnClickListener(null);
    loginPhoneClearView = null;
    loginPswClearView.setOnClickListener(null);
    loginPswClearView = null;
    loginPswEyeView.setOnClickListener(null);
    loginPswEyeView = null;
    loginBtnView.setOnClickListener(null);
    loginBtnView = null;
    loginRegisterView.setOnClickListener(null);
    loginRegisterView = null;
    loginWeixinView.setOnClickListener(null);
    loginWeixinView = null;
    loginOneKeyView.setOnClickListener(null);
    loginOneKeyView = null;
    forgetPswTvView.setOnClickListener(null);
    forgetPswTvView = null;
  }
}
