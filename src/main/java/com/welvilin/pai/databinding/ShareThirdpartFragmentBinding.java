/*
 * Binds the share_thirdpart_fragment layout: a RelativeLayout root holding a cancel TextView, a
 * FrameLayout content area, a button container and four clickable LinearLayout share targets.
 * inflate creates the view tree, optionally adds it to a parent, then hands it to bind. bind
 * resolves each id under the root and stores the results in final public fields. A binding exists
 * only once all seven views were found, so callers can use the fields without null checks.
 */
package com.welvilin.pai.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.welvilin.pai.R;

public final class ShareThirdpartFragmentBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView cancelBtn;

  @NonNull
  public final FrameLayout contentLayout;

  @NonNull
  public final LinearLayout qqBtn;

  @NonNull
  public final LinearLayout shareBtnLayout;

  @NonNull
  public final LinearLayout wechatBtn;

  @NonNull
  public final LinearLayout wechatFriendBtn;

  @NonNull
  public final LinearLayout weiboBtn;

  private ShareThirdpartFragmentBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView cancelBtn, @NonNull FrameLayout contentLayout,
      @NonNull LinearLayout qqBtn, @NonNull LinearLayout shareBtnLayout,
      @NonNull LinearLayout wechatBtn, @NonNull LinearLayout wechatFriendBtn,
      @NonNull LinearLayout weiboBtn) {
    this.rootView = rootView;
    this.cancelBtn = cancelBtn;
    this.contentLayout = contentLayout;
    this.qqBtn = qqBtn;
    this.shareBtnLayout = shareBtnLayout;
    this.wechatBtn = wechatBtn;
    this.wechatFriendBtn = wechatFriendBtn;
    this.weiboBtn = weiboBtn;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ShareThirdpartFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ShareThirdpartFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching gives the root LayoutParams suited to parent; the
    // explicit addView below does the attaching, so attachToParent true with a null parent fails
    // there.
    View root = inflater.inflate(R.layout.share_thirdpart_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Lookups run in field order and stop at the first miss; for example, if content_layout is
   * absent, the exception reads "Missing required view with ID: contentLayout" and the later ids
   * are never looked up.
   */
  @NonNull
  public static ShareThirdpartFragmentBinding bind(@NonNull View rootView) {
    // Leaves the block with the name of the first view that is missing.
    String missingId;
    missingId: {
      missingId = "cancelBtn";
      TextView cancelBtn = rootView.findViewById(R.id.cancel_btn);
      if (cancelBtn == null) {
        break missingId;
      }

      missingId = "contentLayout";
      FrameLayout contentLayout = rootView.findViewById(R.id.content_layout);
      if (contentLayout == null) {
        break missingId;
      }

      missingId = "qqBtn";
      LinearLayout qqBtn = rootView.findViewById(R.id.qq_btn);
      if (qqBtn == null) {
        break missingId;
      }

      missingId = "shareBtnLayout";
      LinearLayout shareBtnLayout = rootView.findViewById(R.id.share_btn_layout);
      if (shareBtnLayout == null) {
        break missingId;
      }

      missingId = "wechatBtn";
      LinearLayout wechatBtn = rootView.findViewById(R.id.wechat_btn);
      if (wechatBtn == null) {
        break missingId;
      }

      missingId = "wechatFriendBtn";
      LinearLayout wechatFriendBtn = rootView.findViewById(R.id.wechat_friend_btn);
      if (wechatFriendBtn == null) {
        break missingId;
      }

      missingId = "weiboBtn";
      LinearLayout weiboBtn = rootView.findViewById(R.id.weibo_btn);
      if (weiboBtn == null) {
        break missingId;
      }

      // The root is cast to RelativeLayout, so a root of any other type throws ClassCastException
      // even when every id resolves.
      return new ShareThirdpartFragmentBinding((RelativeLayout) rootView, cancelBtn, contentLayout,
          qqBtn, shareBtnLayout, wechatBtn, wechatFriendBtn, weiboBtn);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
