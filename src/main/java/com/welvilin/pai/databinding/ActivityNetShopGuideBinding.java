/*
 * Holds typed references to the views of the activity_net_shop_guide layout, a WebView, a CheckBox
 * and a TitleViewGray among them. inflate builds the tree from that layout and passes it to bind,
 * which finds each view by id in a fixed order and throws a NullPointerException naming the first
 * missing field. Only when all are found does the private constructor store them in final fields.
 */
package com.welvilin.pai.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.welvilin.pai.R;
import com.welvilin.pai.ui.view.TitleViewGray;

public final class ActivityNetShopGuideBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView guideKnow;

  @NonNull
  public final CheckBox newTipCheckbox;

  @NonNull
  public final LinearLayout tipLayout;

  @NonNull
  public final TitleViewGray titleView;

  @NonNull
  public final WebView webView;

  private ActivityNetShopGuideBinding(@NonNull LinearLayout rootView, @NonNull TextView guideKnow,
      @NonNull CheckBox newTipCheckbox, @NonNull LinearLayout tipLayout,
      @NonNull TitleViewGray titleView, @NonNull WebView webView) {
    this.rootView = rootView;
    this.guideKnow = guideKnow;
    this.newTipCheckbox = newTipCheckbox;
    this.tipLayout = tipLayout;
    this.titleView = titleView;
    this.webView = webView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityNetShopGuideBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityNetShopGuideBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that the layout root itself reaches bind, while a given parent
    // still provides its LayoutParams. attachToParent true needs that parent to be non-null for
    // the addView below.
    View root = inflater.inflate(R.layout.activity_net_shop_guide, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityNetShopGuideBinding bind(@NonNull View rootView) {
    // Each missing view breaks out with its field name for the error message.
    String missingId;
    // Lookups run in declaration order, so with both tipLayout and webView missing the message
    // names tipLayout. The root must also be a LinearLayout, or the cast in the return throws
    // ClassCastException.
    missingId: {
      missingId = "guideKnow";
      TextView guideKnow = rootView.findViewById(R.id.guide_know);
      if (guideKnow == null) {
        break missingId;
      }

      missingId = "newTipCheckbox";
      CheckBox newTipCheckbox = rootView.findViewById(R.id.new_tip_checkbox);
      if (newTipCheckbox == null) {
        break missingId;
      }

      missingId = "tipLayout";
      LinearLayout tipLayout = rootView.findViewById(R.id.tip_layout);
      if (tipLayout == null) {
        break missingId;
      }

      missingId = "titleView";
      TitleViewGray titleView = rootView.findViewById(R.id.title_view);
      if (titleView == null) {
        break missingId;
      }

      missingId = "webView";
      WebView webView = rootView.findViewById(R.id.webView);
      if (webView == null) {
        break missingId;
      }

      return new ActivityNetShopGuideBinding((LinearLayout) rootView, guideKnow, newTipCheckbox,
          tipLayout, titleView, webView);
    }
    // The message holds the field name, such as guideKnow, not the resource id guide_know.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
