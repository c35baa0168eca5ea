/*
 * Holds typed references to the views of activity_login: phone and password inputs with their
 * clear buttons and divider Views, a password eye ImageView, several action TextViews, an icon, a
 * loading ImageView, an inner LinearLayout and a spacer View. inflate creates the tree and
 * delegates to bind, which resolves eighteen ids one after another and builds the holder only when
 * every one is present. Otherwise it throws a NullPointerException naming the first absent view.
 * The fields are final, so a binding always reflects the tree it was created from.
 */
package com.welvilin.pai.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import com.welvilin.pai.R;
import com.welvilin.pai.view.NullMenuEditText;

public final class ActivityLoginBinding implements ViewBinding {
  /**
   * rootLayout is the top LinearLayout returned by getRoot. The public rootView field is a
   * different reference, holding the view found under the id root_view.
   */
  private final LinearLayout rootLayout;

  public final ImageView appIconImg;

  public final TextView forgetPswTv;

  public final TextView loginBtn;

  public final ImageView loginCircleLoading;

  public final TextView loginOneKey;

  public final EditText loginPhone;

  public final ImageView loginPhoneClear;

  public final View loginPhoneLine;

  /**
   * The declared type means the view under login_psw must be a NullMenuEditText. findViewById's
   * generic result is cast at the assignment in bind, and a plain EditText there would fail with
   * ClassCastException.
   */
  public final NullMenuEditText loginPsw;

  public final ImageView loginPswClear;

  public final View loginPswClearLine;

  public final ImageView loginPswEye;

  public final View loginPswLine;

  public final TextView loginRegister;

  public final TextView loginTopTv;

  public final TextView loginWeixin;

  public final LinearLayout rootView;

  public final View topSpace;

  private ActivityLoginBinding(LinearLayout rootLayout, ImageView appIconImg,
      TextView forgetPswTv, TextView loginBtn,
      ImageView loginCircleLoading, TextView loginOneKey,
      EditText loginPhone, ImageView loginPhoneClear,
      View loginPhoneLine, NullMenuEditText loginPsw,
      ImageView loginPswClear, View loginPswClearLine,
      ImageView loginPswEye, View loginPswLine, TextView loginRegister,
      TextView loginTopTv, TextView loginWeixin, LinearLayout rootView,
      View topSpace) {
    this.rootLayout = rootLayout;
    this.appIconImg = appIconImg;
    this.forgetPswTv = forgetPswTv;
    this.loginBtn = loginBtn;
    this.loginCircleLoading = loginCircleLoading;
    this.loginOneKey = loginOneKey;
    this.loginPhone = loginPhone;
    this.loginPhoneClear = loginPhoneClear;
    this.loginPhoneLine = loginPhoneLine;
    this.loginPsw = loginPsw;
    this.loginPswClear = loginPswClear;
    this.loginPswClearLine = loginPswClearLine;
    this.loginPswEye = loginPswEye;
    this.loginPswLine = loginPswLine;
    this.loginRegister = loginRegister;
    this.loginTopTv = loginTopTv;
    this.loginWeixin = loginWeixin;
    this.rootView = rootView;
    this.topSpace = topSpace;
  }

  @Override
  public LinearLayout getRoot() {
    return rootLayout;
  }

  public static ActivityLoginBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ActivityLoginBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches, so a non-null parent only supplies layout parameters. When
    // attachToParent is true, addView attaches the view, and a null parent then throws.
    View root = inflater.inflate(R.layout.activity_login, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ActivityLoginBinding bind(View rootView) {
    String missingId;
    // The eighteen lookups run in the order listed, and a break skips straight to the throw. For
    // example, if login_psw_eye were missing, eleven lookups succeed, the twelfth fails, the
    // message ends in "loginPswEye", and the remaining six ids are never checked.
    missingId: {
      missingId = "appIconImg";
      ImageView appIconImg = rootView.findViewById(R.id.app_icon_img);
      if (appIconImg == null) {
        break missingId;
      }

      missingId = "forgetPswTv";
      TextView forgetPswTv = rootView.findViewById(R.id.forget_psw_tv);
      if (forgetPswTv == null) {
        break missingId;
      }

      missingId = "loginBtn";
      TextView loginBtn = rootView.findViewById(R.id.login_btn);
      if (loginBtn == null) {
        break missingId;
      }

      missingId = "loginCircleLoading";
      ImageView loginCircleLoading = rootView.findViewById(R.id.login_circle_loading);
      if (loginCircleLoading == null) {
        break missingId;
      }

      missingId = "loginOneKey";
      TextView loginOneKey = rootView.findViewById(R.id.login_one_key);
      if (loginOneKey == null) {
        break missingId;
      }

      missingId = "loginPhone";
      EditText loginPhone = rootView.findViewById(R.id.login_phone);
      if (loginPhone == null) {
        break missingId;
      }

      missingId = "loginPhoneClear";
      ImageView loginPhoneClear = rootView.findViewById(R.id.login_phone_clear);
      if (loginPhoneClear == null) {
        break missingId;
      }

      missingId = "loginPhoneLine";
      View loginPhoneLine = rootView.findViewById(R.id.login_phone_line);
      if (loginPhoneLine == null) {
        break missingId;
      }

      missingId = "loginPsw";
      // Assignment to NullMenuEditText casts the found view; a view of a different class here
      // throws ClassCastException instead of breaking to the missing-id exception.
      NullMenuEditText loginPsw = rootView.findViewById(R.id.login_psw);
      if (loginPsw == null) {
        break missingId;
      }

      missingId = "loginPswClear";
      ImageView loginPswClear = rootView.findViewById(R.id.login_psw_clear);
      if (loginPswClear == null) {
        break missingId;
      }

      missingId = "loginPswClearLine";
      View loginPswClearLine = rootView.findViewById(R.id.login_psw_clear_line);
      if (loginPswClearLine == null) {
        break missingId;
      }

      missingId = "loginPswEye";
      ImageView loginPswEye = rootView.findViewById(R.id.login_psw_eye);
      if (loginPswEye == null) {
        break missingId;
      }

      missingId = "loginPswLine";
      View loginPswLine = rootView.findViewById(R.id.login_psw_line);
      if (loginPswLine == null) {
        break missingId;
      }

      missingId = "loginRegister";
      TextView loginRegister = rootView.findViewById(R.id.login_register);
      if (loginRegister == null) {
        break missingId;
      }

      missingId = "loginTopTv";
      TextView loginTopTv = rootView.findViewById(R.id.login_top_tv);
      if (loginTopTv == null) {
        break missingId;
      }

      missingId = "loginWeixin";
      TextView loginWeixin = rootView.findViewById(R.id.login_weixin);
      if (loginWeixin == null) {
        break missingId;
      }

      missingId = "rootView";
      // The underscore separates this child from the parameter rootView. findViewById also checks
      // the view it is called on, so a top view carrying root_view would be returned here itself.
      LinearLayout rootView_ = rootView.findViewById(R.id.root_view);
      if (rootView_ == null) {
        break missingId;
      }

      missingId = "topSpace";
      View topSpace = rootView.findViewById(R.id.top_space);
      if (topSpace == null) {
        break missingId;
      }

      // Arguments must follow the constructor's parameter order. Many neighbours share a type,
      // such as loginPswClear and loginPswEye or the divider Views, so a swap would still compile.
      // The cast requires the top view to be a LinearLayout.
      return new ActivityLoginBinding((LinearLayout) rootView, appIconImg, forgetPswTv, loginBtn,
          loginCircleLoading, loginOneKey, loginPhone, loginPhoneClear, loginPhoneLine, loginPsw,
          loginPswClear, loginPswClearLine, loginPswEye, loginPswLine, loginRegister, loginTopTv,
          loginWeixin, rootView_, topSpace);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
