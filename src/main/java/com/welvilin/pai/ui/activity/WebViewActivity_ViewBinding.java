/*
 * Puts the web page screen's views into WebViewActivity's fields and sends their clicks to one
 * handler. The constructor finds each view by id and throws with the quoted description if a
 * required view is missing or has another type. unbind later clears those fields and detaches the
 * click listeners, and it can run only once.
 */
package com.welvilin.pai.ui.activity;

import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.welvilin.pai.R;

/**
 * Binds the web page screen's views. The back arrow, the close icon and the bottom close button
 * all go to onViewClicked.
 */
public class WebViewActivity_ViewBinding implements Unbinder {
  private WebViewActivity target;

  /**
   * These hold the clickable views so that unbind can still reach them after it has nulled the
   * target's fields.
   */
  private View view2131231080;

  private View view2131231085;

  private View view2131230816;

  public WebViewActivity_ViewBinding(WebViewActivity target) {
    // This form searches the whole window decor view, so it must run after the activity has set
    // its content.
    this(target, target.getWindow().getDecorView());
  }

  public WebViewActivity_ViewBinding(final WebViewActivity target, View source) {
    this.target = target;

    View view;
    target.statusBar = Utils.findRequiredView(source, R.id.status_bar, "field 'statusBar'");
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'backIconIv' and method 'onViewClicked'");
    target.backIconIv = Utils.castView(view, R.id.iv_back, "field 'backIconIv'", ImageView.class);
    view2131231080 = view;
    // The debouncing listener filters quick repeat taps, so one tap calls onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_close, "field 'ivClose' and method 'onViewClicked'");
    // iv_close is cast to RelativeLayout, so the layout must declare it as one or castView throws.
    target.ivClose = Utils.castView(view, R.id.iv_close, "field 'ivClose'", RelativeLayout.class);
    view2131231085 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.titleBar = Utils.findRequiredViewAsType(source, R.id.title_bar, "field 'titleBar'", RelativeLayout.class);
    target.titleView = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'titleView'", TextView.class);
    target.webView = Utils.findRequiredViewAsType(source, R.id.webView, "field 'webView'", WebView.class);
    view = Utils.findRequiredView(source, R.id.bottom_close_btn, "field 'bottomCloseBtn' and method 'onViewClicked'");
    target.bottomCloseBtn = Utils.castView(view, R.id.bottom_close_btn, "field 'bottomCloseBtn'", TextView.class);
    view2131230816 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    WebViewActivity target = this.target;
    // target is nulled on the first call, so a second unbind throws here instead of doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.statusBar = null;
    target.backIconIv = null;
    target.ivClose = null;
    target.titleBar = null;
    target.titleView = null;
    target.webView = null;
    target.bottomCloseBtn = null;

    // The listeners are removed through the kept views, since the target's fields are already null
    // at this point.
    view2131231080.setOnClickListener(null);
    view2131231080 = null;
    view2131231085.setOnClickListener(null);
    view2131231085 = null;
    view2131230816.setOnClickListener(null);
    view2131230816 = null;
  }
}
