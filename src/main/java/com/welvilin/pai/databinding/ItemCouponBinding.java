/*
 * Binds the item_coupon layout, rooted in an LCardView, to seven children: an ImageView, five
 * TextViews and a LinearLayout. Both inflate overloads inflate the layout and pass it to bind,
 * which looks up each child by ID in declaration order, recording the field name before each
 * lookup. The first miss breaks out and throws a NullPointerException carrying that name; only
 * when all seven are found is the binding built.
 */
package com.welvilin.pai.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.welvilin.pai.R;

import www.linwg.org.lib.LCardView;

public final class ItemCouponBinding implements ViewBinding {
  /**
   * The root as handed to bind, cast to LCardView, so a layout rooted in any other type fails with
   * ClassCastException.
   */
  @NonNull
  private final LCardView rootView;

  @NonNull
  public final ImageView arrow;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView useBtn;

  @NonNull
  public final TextView useExplain;

  @NonNull
  public final LinearLayout useExplainLayout;

  @NonNull
  public final TextView useText;

  @NonNull
  public final TextView validityEndTime;

  private ItemCouponBinding(@NonNull LCardView rootView, @NonNull ImageView arrow,
      @NonNull TextView title, @NonNull TextView useBtn, @NonNull TextView useExplain,
      @NonNull LinearLayout useExplainLayout, @NonNull TextView useText,
      @NonNull TextView validityEndTime) {
    this.rootView = rootView;
    this.arrow = arrow;
    this.title = title;
    this.useBtn = useBtn;
    this.useExplain = useExplain;
    this.useExplainLayout = useExplainLayout;
    this.useText = useText;
    this.validityEndTime = validityEndTime;
  }

  @Override
  @NonNull
  public LCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCouponBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCouponBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent gives the card layout params from it without attaching; the addView
    // below attaches on request and needs parent to be non-null.
    View root = inflater.inflate(R.layout.item_coupon, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCouponBinding bind(@NonNull View rootView) {
    // Each lookup records the field name first so a missing view can be reported by name.
    String missingId;
    missingId: {
      missingId = "arrow";
      ImageView arrow = (ImageView) rootView.findViewById(R.id.arrow);
      if (arrow == null) {
        break missingId;
      }

      missingId = "title";
      TextView title = (TextView) rootView.findViewById(R.id.title);
      if (title == null) {
        break missingId;
      }

      missingId = "useBtn";
      TextView useBtn = (TextView) rootView.findViewById(R.id.use_btn);
      if (useBtn == null) {
        break missingId;
      }

      missingId = "useExplain";
      TextView useExplain = (TextView) rootView.findViewById(R.id.use_explain);
      if (useExplain == null) {
        break missingId;
      }

      missingId = "useExplainLayout";
      // The only LinearLayout child here; a view with this ID of another type fails the cast with
      // ClassCastException, not the missing-view error.
      LinearLayout useExplainLayout =
          (LinearLayout) rootView.findViewById(R.id.use_explain_layout);
      if (useExplainLayout == null) {
        break missingId;
      }

      missingId = "useText";
      TextView useText = (TextView) rootView.findViewById(R.id.use_text);
      if (useText == null) {
        break missingId;
      }

      missingId = "validityEndTime";
      TextView validityEndTime = (TextView) rootView.findViewById(R.id.validity_end_time);
      if (validityEndTime == null) {
        break missingId;
      }

      // Arguments follow the constructor's parameter order, which matches the lookup order above.
      return new ItemCouponBinding((LCardView) rootView, arrow, title, useBtn, useExplain,
          useExplainLayout, useText, validityEndTime);
    }
    // Only the first gap is reported, e.g. with use_btn and use_text both missing the message ends
    // in "useBtn".
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
