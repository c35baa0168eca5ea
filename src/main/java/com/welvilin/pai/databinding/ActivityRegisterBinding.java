/*
 * Holds typed references to the views of the register layout so callers can reach each one without
 * looking it up. An instance comes from one of the two inflate methods or from bind on a view tree
 * that is already inflated; both inflate methods build the tree and then pass it to bind. bind
 * looks up all fourteen child views by resource id in a fixed order and builds the binding only
 * when every one is found; otherwise it throws. The fields are final, so an instance keeps
 * pointing at the views it found when it was built.
 */
package com.welvilin.pai.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.welvilin.pai.R;
import com.welvilin.pai.ui.view.TitleView;

public final class ActivityRegisterBinding implements ViewBinding {
  /**
   * The layout root returned by getRoot. bind casts the view it is given to LinearLayout, so the
   * root of the layout must be one.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout agreeSecretLayout;

  @NonNull
  public final ImageView circleLoading;

  @NonNull
  public final ImageView codeClear;

  @NonNull
  public final View codeClearLine;

  @NonNull
  public final EditText codeEt;

  @NonNull
  public final View codeLine;

  @NonNull
  public final ImageView phoneClear;

  @NonNull
  public final EditText phoneEt;

  @NonNull
  public final View phoneLine;

  @NonNull
  public final TextView registerNextTv;

  @NonNull
  public final CheckBox ruleCheck;

  @NonNull
  public final TextView sendCodeTv;

  /**
   * Typed as TitleView, so the view under title_view must be that class or a subclass, or the
   * assignment in bind throws ClassCastException.
   */
  @NonNull
  public final TitleView titleView;

  @NonNull
  public final TextView tvUserAgreementAndPrivacyPolicy;

  private ActivityRegisterBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout agreeSecretLayout, @NonNull ImageView circleLoading,
      @NonNull ImageView codeClear, @NonNull View codeClearLine, @NonNull EditText codeEt,
      @NonNull View codeLine, @NonNull ImageView phoneClear, @NonNull EditText phoneEt,
      @NonNull View phoneLine, @NonNull TextView registerNextTv, @NonNull CheckBox ruleCheck,
      @NonNull TextView sendCodeTv, @NonNull TitleView titleView,
      @NonNull TextView tvUserAgreementAndPrivacyPolicy) {
    this.rootView = rootView;
    this.agreeSecretLayout = agreeSecretLayout;
    this.circleLoading = circleLoading;
    this.codeClear = codeClear;
    this.codeClearLine = codeClearLine;
    this.codeEt = codeEt;
    this.codeLine = codeLine;
    this.phoneClear = phoneClear;
    this.phoneEt = phoneEt;
    this.phoneLine = phoneLine;
    this.registerNextTv = registerNextTv;
    this.ruleCheck = ruleCheck;
    this.sendCodeTv = sendCodeTv;
    this.titleView = titleView;
    this.tvUserAgreementAndPrivacyPolicy = tvUserAgreementAndPrivacyPolicy;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityRegisterBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent and no attach, so the root's layout_ attributes get no parent to build layout
    // params. The caller must still put getRoot() into a hierarchy, for example with
    // setContentView.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRegisterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so inflate returns the layout root itself rather than the
    // parent. Passing parent still lets it build layout params from the root's layout attributes.
    View root = inflater.inflate(R.layout.activity_register, parent, false);
    // addView is called on parent directly, so attachToParent true with a null parent throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any attach, so a missing child view throws after the root has already been
    // added to parent.
    return bind(root);
  }

  @NonNull
  public static ActivityRegisterBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its field name set for the error message.
    int id;
    String missingId;
    // Lookups run in the order below and stop at the first miss. For example, if code_et is
    // absent, the four earlier views are found, missingId is "codeEt", and the thrown message
    // reads "Missing required view with ID: codeEt"; the remaining views are not checked.
    missingId: {
      id = R.id.agree_secret_layout;
      missingId = "agreeSecretLayout";
      // findViewById searches rootView and its descendants. The declared local type acts as a
      // cast, so a view of another class under this id throws ClassCastException instead of
      // breaking out.
      LinearLayout agreeSecretLayout = rootView.findViewById(id);
      if (agreeSecretLayout == null) {
        break missingId;
      }

      id = R.id.circle_loading;
      missingId = "circleLoading";
      ImageView circleLoading = rootView.findViewById(id);
      if (circleLoading == null) {
        break missingId;
      }

      id = R.id.code_clear;
      missingId = "codeClear";
      ImageView codeClear = rootView.findViewById(id);
      if (codeClear == null) {
        break missingId;
      }

      id = R.id.code_clear_line;
      missingId = "codeClearLine";
      View codeClearLine = rootView.findViewById(id);
      if (codeClearLine == null) {
        break missingId;
      }

      id = R.id.code_et;
      missingId = "codeEt";
      EditText codeEt = rootView.findViewById(id);
      if (codeEt == null) {
        break missingId;
      }

      id = R.id.code_line;
      missingId = "codeLine";
      View codeLine = rootView.findViewById(id);
      if (codeLine == null) {
        break missingId;
      }

      id = R.id.phone_clear;
      missingId = "phoneClear";
      ImageView phoneClear = rootView.findViewById(id);
      if (phoneClear == null) {
        break missingId;
      }

      id = R.id.phone_et;
      missingId = "phoneEt";
      EditText phoneEt = rootView.findViewById(id);
      if (phoneEt == null) {
        break missingId;
      }

      id = R.id.phone_line;
      missingId = "phoneLine";
      View phoneLine = rootView.findViewById(id);
      if (phoneLine == null) {
        break missingId;
      }

      id = R.id.register_next_tv;
      missingId = "registerNextTv";
      TextView registerNextTv = rootView.findViewById(id);
      if (registerNextTv == null) {
        break missingId;
      }

      id = R.id.rule_check;
      missingId = "ruleCheck";
      CheckBox ruleCheck = rootView.findViewById(id);
      if (ruleCheck == null) {
        break missingId;
      }

      id = R.id.send_code_tv;
      missingId = "sendCodeTv";
      TextView sendCodeTv = rootView.findViewById(id);
      if (sendCodeTv == null) {
        break missingId;
      }

      id = R.id.title_view;
      missingId = "titleView";
      TitleView titleView = rootView.findViewById(id);
      if (titleView == null) {
        break missingId;
      }

      id = R.id.tv_user_agreement_and_privacy_policy;
      missingId = "tvUserAgreementAndPrivacyPolicy";
      TextView tvUserAgreementAndPrivacyPolicy = rootView.findViewById(id);
      if (tvUserAgreementAndPrivacyPolicy == null) {
        break missingId;
      }

      // Reached only when all fourteen lookups returned a view. The cast requires the view passed
      // to bind to be a LinearLayout.
      return new ActivityRegisterBinding((LinearLayout) rootView, agreeSecretLayout, circleLoading,
          codeClear, codeClearLine, codeEt, codeLine, phoneClear, phoneEt, phoneLine,
          registerNextTv, ruleCheck, sendCodeTv, titleView, tvUserAgreementAndPrivacyPolicy);
    }
    // Reached only through a break. missingId then names the field for the first view not found,
    // not the resource id.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
