/*
 * Binds the dialog_ensure_wechat_account layout, exposing a cancel text view, an ensure text view
 * and a nickname text view under a LinearLayout root. inflate creates the tree, optionally adds it
 * to a parent, and then calls bind. bind resolves the three views in order and either returns a
 * full binding or throws naming the first one it could not find.
 */
package com.welvilin.pai.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.welvilin.pai.R;

public final class DialogEnsureWechatAccountBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView cancelBtn;

  @NonNull
  public final TextView ensureBtn;

  @NonNull
  public final TextView wxNickname;

  private DialogEnsureWechatAccountBinding(@NonNull LinearLayout rootView,
      @NonNull TextView cancelBtn, @NonNull TextView ensureBtn, @NonNull TextView wxNickname) {
    this.rootView = rootView;
    this.cancelBtn = cancelBtn;
    this.ensureBtn = ensureBtn;
    this.wxNickname = wxNickname;
  }

  /**
   * Returns the LinearLayout that bind cast and stored, which is the view to hand to a dialog or
   * parent.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogEnsureWechatAccountBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogEnsureWechatAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent true with a null parent fails at addView with a NullPointerException.
    View root = inflater.inflate(R.layout.dialog_ensure_wechat_account, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogEnsureWechatAccountBinding bind(@NonNull View rootView) {
    // Each lookup records the field name reported when that view is missing.
    String missingId;
    missingId: {
      missingId = "cancelBtn";
      TextView cancelBtn = rootView.findViewById(R.id.cancel_btn);
      if (cancelBtn == null) {
        break missingId;
      }

      missingId = "ensureBtn";
      TextView ensureBtn = rootView.findViewById(R.id.ensure_btn);
      if (ensureBtn == null) {
        break missingId;
      }

      missingId = "wxNickname";
      TextView wxNickname = rootView.findViewById(R.id.wx_nickname);
      if (wxNickname == null) {
        break missingId;
      }

      // The constructor runs only after all three views were found, and the cast requires the root
      // to be a LinearLayout.
      return new DialogEnsureWechatAccountBinding((LinearLayout) rootView, cancelBtn, ensureBtn,
          wxNickname);
    }
    // Lookup order decides which name is reported. If both ensure_btn and wx_nickname are absent,
    // only ensureBtn is named.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
