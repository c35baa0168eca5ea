/*
 * Gives typed access to the eight child views of the verify-code layout plus its root. The inflate
 * methods build the view tree and hand it to bind, and bind can also be called on a tree inflated
 * elsewhere. bind finds each view by id in a fixed order and returns a binding only if all are
 * present; the first missing one aborts with an exception that names its field.
 */
package com.welvilin.pai.databinding;

import android.support.v7.widget.AppCompatButton;
import android.support.v7.widget.AppCompatTextView;
import android.support.v7.widget.LinearLayoutCompat;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.welvilin.pai.R;
import com.welvilin.pai.ui.view.TitleView;

public final class ActivitySendVerifyCodeBinding implements ViewBinding {
  /**
   * getRoot returns this. bind casts its argument to the support-library LinearLayoutCompat, so
   * the layout root must be of that class.
   */
  @NonNull
  private final LinearLayoutCompat rootView;

  /**
   * Both buttons are typed as AppCompatButton, so the views under btn_next and
   * btn_send_verify_code must be that class or a subclass.
   */
  @NonNull
  public final AppCompatButton btnNext;

  @NonNull
  public final AppCompatButton btnSendVerifyCode;

  @NonNull
  public final EditText etVerifyCode;

  @NonNull
  public final ImageView ivClearVerifyCode;

  @NonNull
  public final ImageView ivLoading;

  @NonNull
  public final TitleView titleView;

  @NonNull
  public final AppCompatTextView tvTips;

  @NonNull
  public final View viewVerifyCodeClearLine;

  private ActivitySendVerifyCodeBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull AppCompatButton btnNext, @NonNull AppCompatButton btnSendVerifyCode,
      @NonNull EditText etVerifyCode, @NonNull ImageView ivClearVerifyCode,
      @NonNull ImageView ivLoading, @NonNull TitleView titleView,
      @NonNull AppCompatTextView tvTips, @NonNull View viewVerifyCodeClearLine) {
    this.rootView = rootView;
    this.btnNext = btnNext;
    this.btnSendVerifyCode = btnSendVerifyCode;
    this.etVerifyCode = etVerifyCode;
    this.ivClearVerifyCode = ivClearVerifyCode;
    this.ivLoading = ivLoading;
    this.titleView = titleView;
    this.tvTips = tvTips;
    this.viewVerifyCodeClearLine = viewVerifyCodeClearLine;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySendVerifyCodeBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent the root's layout_ attributes are not turned into layout params, and the
    // returned root is not attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySendVerifyCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false returns the layout root, which is what bind expects, while
    // parent still supplies layout params.
    View root = inflater.inflate(R.layout.activity_send_verify_code, parent, false);
    // Needs a non-null parent whenever attachToParent is true; otherwise addView throws
    // NullPointerException before bind runs.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySendVerifyCodeBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its field name set for the error message.
    int id;
    String missingId;
    // For example, if iv_loading is missing, the four views before it are found, the break leaves
    // missingId as "ivLoading", and tips and the clear line are never looked up.
    missingId: {
      id = R.id.btn_next;
      missingId = "btnNext";
      AppCompatButton btnNext = rootView.findViewById(id);
      if (btnNext == null) {
        break missingId;
      }

      id = R.id.btn_send_verify_code;
      missingId = "btnSendVerifyCode";
      AppCompatButton btnSendVerifyCode = rootView.findViewById(id);
      if (btnSendVerifyCode == null) {
        break missingId;
      }

      id = R.id.et_verify_code;
      missingId = "etVerifyCode";
      EditText etVerifyCode = rootView.findViewById(id);
      if (etVerifyCode == null) {
        break missingId;
      }

      id = R.id.iv_clear_verify_code;
      missingId = "ivClearVerifyCode";
      ImageView ivClearVerifyCode = rootView.findViewById(id);
      if (ivClearVerifyCode == null) {
        break missingId;
      }

      id = R.id.iv_loading;
      missingId = "ivLoading";
      ImageView ivLoading = rootView.findViewById(id);
      if (ivLoading == null) {
        break missingId;
      }

      id = R.id.title_view;
      missingId = "titleView";
      TitleView titleView = rootView.findViewById(id);
      if (titleView == null) {
        break missingId;
      }

      id = R.id.tv_tips;
      missingId = "tvTips";
      AppCompatTextView tvTips = rootView.findViewById(id);
      if (tvTips == null) {
        break missingId;
      }

      id = R.id.view_verify_code_clear_line;
      missingId = "viewVerifyCodeClearLine";
      View viewVerifyCodeClearLine = rootView.findViewById(id);
      if (viewVerifyCodeClearLine == null) {
        break missingId;
      }

      // Reached only when all eight lookups succeeded; a root of another class makes this cast
      // throw ClassCastException.
      return new ActivitySendVerifyCodeBinding((LinearLayoutCompat) rootView, btnNext,
          btnSendVerifyCode, etVerifyCode, ivClearVerifyCode, ivLoading, titleView, tvTips,
          viewVerifyCodeClearLine);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
