/*
 * Connects RegisterActivity's annotated fields and click handler to its layout, using
 * ButterKnife's Unbinder contract. The constructor looks up each view by id and casts it to the
 * field's type; a missing or wrongly typed view makes the lookup throw. Taps on the four clickable
 * views go to onViewClicked through debouncing listeners. unbind nulls every field, detaches those
 * listeners, and may run once per binding.
 */
package com.welvilin.pai.ui.activity;

import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.welvilin.pai.R;
import com.welvilin.pai.ui.view.TitleView;

public class RegisterActivity_ViewBinding implements Unbinder {
  private RegisterActivity target;

  /**
   * These four views are kept only so unbind can remove their click listeners.
   */
  private View phoneClearView;
  private View codeClearView;
  private View sendCodeView;
  private View registerNextView;

  @UiThread
  public RegisterActivity_ViewBinding(RegisterActivity target) {
    // Without an explicit root, the whole window's decor view is searched for the ids.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public RegisterActivity_ViewBinding(final RegisterActivity target, View source) {
    this.target = target;

    View view;
    // The description string names the field and only appears in the exception thrown when the
    // view is missing.
    target.phoneEt = Utils.findRequiredViewAsType(source, R.id.phone_et, "field 'phoneEt'", EditText.class);
    // Views that are also click targets are found as plain Views first, then cast, so the same
    // reference can hold the listener.
    view = Utils.findRequiredView(source, R.id.phone_clear, "field 'phoneClear' and method 'onViewClicked'");
    target.phoneClear = Utils.castView(view, R.id.phone_clear, "field 'phoneClear'", ImageView.class);
    phoneClearView = view;
    // DebouncingOnClickListener drops taps that arrive in quick succession, so onViewClicked sees
    // one call for a burst.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.phoneLine = Utils.findRequiredView(source, R.id.phone_line, "field 'phoneLine'");
    target.codeEt = Utils.findRequiredViewAsType(source, R.id.code_et, "field 'codeEt'", EditText.class);
    view = Utils.findRequiredView(source, R.id.code_clear, "field 'codeClear' and method 'onViewClicked'");
    target.codeClear = Utils.castView(view, R.id.code_clear, "field 'codeClear'", ImageView.class);
    codeClearView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.codeClearLine = Utils.findRequiredView(source, R.id.code_clear_line, "field 'codeClearLine'");
    view = Utils.findRequiredView(source, R.id.send_code_tv, "field 'sendCodeTv' and method 'onViewClicked'");
    target.sendCodeTv = Utils.castView(view, R.id.send_code_tv, "field 'sendCodeTv'", TextView.class);
    sendCodeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.codeLine = Utils.findRequiredView(source, R.id.code_line, "field 'codeLine'");
    target.titleView = Utils.findRequiredViewAsType(source, R.id.title_view, "field 'titleView'", TitleView.class);
    view = Utils.findRequiredView(source, R.id.register_next_tv, "field 'registerNextTv' and method 'onViewClicked'");
    target.registerNextTv = Utils.castView(view, R.id.register_next_tv, "field 'registerNextTv'", TextView.class);
    registerNextView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The remaining views are bound only as fields, with no click handling.
    target.agreeSecretLayout = Utils.findRequiredViewAsType(source, R.id.agree_secret_layout, "field 'agreeSecretLayout'", LinearLayout.class);
    target.ruleCheck = Utils.findRequiredViewAsType(source, R.id.rule_check, "field 'ruleCheck'", CheckBox.class);
    target.circleLoading = Utils.findRequiredViewAsType(source, R.id.circle_loading, "field 'circleLoading'", ImageView.class);
    target.mTvUserAgreementAndPrivacyPolicy = Utils.findRequiredViewAsType(source, R.id.tv_user_agreement_and_privacy_policy, "field 'mTvUserAgreementAndPrivacyPolicy'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    RegisterActivity target = this.target;
    // Clearing target first makes a second unbind call fail fast with this exception.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.phoneEt = null;
    target.phoneClear = null;
    target.phoneLine = null;
    target.codeEt = null;
    target.codeClear = null;
    target.codeClearLine = null;
    target.sendCodeTv = null;
    target.codeLine = null;
    target.titleView = null;
    target.registerNextTv = null;
    target.agreeSecretLayout = null;
    target.ruleCheck = null;
    target.circleLoading = null;
    target.mTvUserAgreementAndPrivacyPolicy = null;

    // Removing the listeners drops their references to the activity, which would otherwise stay
    // reachable through the views.
    phoneClearView.setOnClickListener(null);
    phoneClearView = null;
    codeClearView.setOnClickListener(null);
    codeClearView = null;
    sendCodeView.setOnClickListener(null);
    sendCodeView = null;
    registerNextView.setOnClickListener(null);
    registerNextView = null;
  }
}
