/*
 * Binds R.layout.activity_web_view, a LinearLayout root with a title bar, back and close areas, a
 * status-bar view, a bottom close button and a WebView. inflate builds the tree and passes its
 * root to bind. bind finds each child by id in a fixed order and throws a NullPointerException
 * naming the first missing one.
 */
package com.welvilin.pai.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.welvilin.pai.R;

public final class ActivityWebViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView bottomCloseBtn;

  /**
   * Declared as RelativeLayout. The lookup in bind casts to that type, so the view under iv_back
   * must be one.
   */
  @NonNull
  public final RelativeLayout ivBack;

  @NonNull
  public final ImageView ivBackIcon;

  @NonNull
  public final RelativeLayout ivClose;

  /**
   * A plain View, so only View methods are available without a cast.
   */
  @NonNull
  public final View statusBar;

  @NonNull
  public final RelativeLayout titleBar;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final WebView webView;

  private ActivityWebViewBinding(@NonNull LinearLayout rootView, @NonNull TextView bottomCloseBtn,
      @NonNull RelativeLayout ivBack, @NonNull ImageView ivBackIcon,
      @NonNull RelativeLayout ivClose, @NonNull View statusBar, @NonNull RelativeLayout titleBar,
      @NonNull TextView tvTitle, @NonNull WebView webView) {
    this.rootView = rootView;
    this.bottomCloseBtn = bottomCloseBtn;
    this.ivBack = ivBack;
    this.ivBackIcon = ivBackIcon;
    this.ivClose = ivClose;
    this.statusBar = statusBar;
    this.titleBar = titleBar;
    this.tvTitle = tvTitle;
    this.webView = webView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityWebViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityWebViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the return value as the layout's own root. The optional attach below
    // then needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_web_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityWebViewBinding bind(@NonNull View rootView) {
    String missingId;
    // Each missingId assignment comes before its lookup, so a break reports exactly the id that
    // failed, for example "Missing required view with ID: statusBar".
    missingId: {
      missingId = "bottomCloseBtn";
      TextView bottomCloseBtn = rootView.findViewById(R.id.bottom_close_btn);
      if (bottomCloseBtn == null) {
        break missingId;
      }

      missingId = "ivBack";
      RelativeLayout ivBack = rootView.findViewById(R.id.iv_back);
      if (ivBack == null) {
        break missingId;
      }

      missingId = "ivBackIcon";
      ImageView ivBackIcon = rootView.findViewById(R.id.iv_back_icon);
      if (ivBackIcon == null) {
        break missingId;
      }

      missingId = "ivClose";
      RelativeLayout ivClose = rootView.findViewById(R.id.iv_close);
      if (ivClose == null) {
        break missingId;
      }

      missingId = "statusBar";
      View statusBar = rootView.findViewById(R.id.status_bar);
      if (statusBar == null) {
        break missingId;
      }

      missingId = "titleBar";
      RelativeLayout titleBar = rootView.findViewById(R.id.title_bar);
      if (titleBar == null) {
        break missingId;
      }

      missingId = "tvTitle";
      TextView tvTitle = rootView.findViewById(R.id.tv_title);
      if (tvTitle == null) {
        break missingId;
      }

      missingId = "webView";
      WebView webView = rootView.findViewById(R.id.webView);
      if (webView == null) {
        break missingId;
      }

      // The LinearLayout cast runs only after every child lookup has passed.
      return new ActivityWebViewBinding((LinearLayout) rootView, bottomCloseBtn, ivBack, ivBackIcon,
          ivClose, statusBar, titleBar, tvTitle, webView);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
