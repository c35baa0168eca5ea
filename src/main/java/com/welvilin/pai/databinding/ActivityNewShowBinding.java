/*
 * Holds typed references to the views of the activity_new_show layout: an ImageView, a CheckBox, a
 * LinearLayout and a WebView. inflate builds the tree from that layout and hands it to bind, which
 * looks each view up by id in a fixed order and throws a NullPointerException naming the first
 * missing field. The private constructor then stores the found views in final fields.
 */
package com.welvilin.pai.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.welvilin.pai.R;

/**
 * Shares the ids new_tip_checkbox, tip_layout and webView with ActivityNetShopGuideBinding but has
 * no title view or guide text, so the two bindings are not interchangeable.
 */
public final class ActivityNewShowBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView makeMoneyImg;

  @NonNull
  public final CheckBox newTipCheckbox;

  @NonNull
  public final LinearLayout tipLayout;

  @NonNull
  public final WebView webView;

  private ActivityNewShowBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView makeMoneyImg, @NonNull CheckBox newTipCheckbox,
      @NonNull LinearLayout tipLayout, @NonNull WebView webView) {
    this.rootView = rootView;
    this.makeMoneyImg = makeMoneyImg;
    this.newTipCheckbox = newTipCheckbox;
    this.tipLayout = tipLayout;
    this.webView = webView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityNewShowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityNewShowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that bind receives the layout's own root; attachToParent true needs
    // a non-null parent for the addView below.
    View root = inflater.inflate(R.layout.activity_new_show, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityNewShowBinding bind(@NonNull View rootView) {
    // Each missing view breaks out with its field name for the error message.
    String missingId;
    // With makeMoneyImg missing, bind stops at the first lookup and the message ends in
    // makeMoneyImg without the other three being checked. A root that is not a LinearLayout fails
    // later, at the cast.
    missingId: {
      missingId = "makeMoneyImg";
      ImageView makeMoneyImg = rootView.findViewById(R.id.make_money_img);
      if (makeMoneyImg == null) {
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

      missingId = "webView";
      WebView webView = rootView.findViewById(R.id.webView);
      if (webView == null) {
        break missingId;
      }

      return new ActivityNewShowBinding((LinearLayout) rootView, makeMoneyImg, newTipCheckbox,
          tipLayout, webView);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
