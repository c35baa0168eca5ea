/*
 * Inflates activity_click_task_web_view and exposes its TextView read_btn and its WebView webView
 * under a LinearLayout root. inflate builds the view tree and hands it to bind. bind resolves both
 * ids in that order and throws NullPointerException naming the first one absent. Holders are
 * created only through bind, because the constructor is private.
 */
package com.welvilin.pai.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.welvilin.pai.R;

public final class ActivityClickTaskWebViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView readBtn;

  @NonNull
  public final WebView webView;

  private ActivityClickTaskWebViewBinding(@NonNull LinearLayout rootView,
      @NonNull TextView readBtn, @NonNull WebView webView) {
    this.rootView = rootView;
    this.readBtn = readBtn;
    this.webView = webView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityClickTaskWebViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityClickTaskWebViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false whatever the caller asks. When attachToParent is true, the view is
    // added through addView, which needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_click_task_web_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityClickTaskWebViewBinding bind(@NonNull View rootView) {
    // Each lookup records its field name first, so a failed lookup reports it.
    String missingId;
    missingId: {
      missingId = "readBtn";
      TextView readBtn = rootView.findViewById(R.id.read_btn);
      if (readBtn == null) {
        break missingId;
      }

      missingId = "webView";
      // Reached only after read_btn was found. If this id is missing, the exception names webView.
      WebView webView = rootView.findViewById(R.id.webView);
      if (webView == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout's top element is not a LinearLayout.
      return new ActivityClickTaskWebViewBinding((LinearLayout) rootView, readBtn, webView);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
