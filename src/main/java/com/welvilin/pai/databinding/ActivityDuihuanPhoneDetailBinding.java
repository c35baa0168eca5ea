/*
 * Binds the activity_duihuan_phone_detail layout to typed fields. Inflate builds the view tree,
 * and bind checks fifteen child IDs in a fixed order before calling the private constructor. An
 * instance exists only when every one of those views was found. Otherwise the first missing field
 * is reported by name in a NullPointerException. Several field names and IDs match those of the
 * other detail binding, but each lookup searches only the layout passed to it.
 */
package com.welvilin.pai.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.welvilin.pai.R;

/**
 * Stores view references only. The fields are final, so binding a new view tree needs a new
 * instance.
 */
public final class ActivityDuihuanPhoneDetailBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * A WebView, not a TextView, so its content is loaded rather than set with setText.
   */
  @NonNull
  public final WebView cardUseDescription;

  @NonNull
  public final LinearLayout duihuanFailLayout;

  @NonNull
  public final ImageView duihuanStatusImg;

  @NonNull
  public final TextView duihuanStatusTv;

  @NonNull
  public final LinearLayout duihuanSuccessLayout;

  @NonNull
  public final TextView investMoneyNum;

  @NonNull
  public final TextView investPhoneNumber;

  @NonNull
  public final TextView moneyAndPaimi;

  @NonNull
  public final TextView phoneNumberTv;

  @NonNull
  public final LinearLayout returnPaimiLayout;

  @NonNull
  public final TextView returnPaimiTime;

  @NonNull
  public final TextView submitTime;

  @NonNull
  public final LinearLayout submitTimeLayout;

  @NonNull
  public final TextView successTime;

  @NonNull
  public final TextView usePaimiNum;

  /**
   * Called only from bind. The argument order there must match these parameters, because
   * same-typed TextViews swapped by mistake would still compile.
   */
  private ActivityDuihuanPhoneDetailBinding(@NonNull LinearLayout rootView,
      @NonNull WebView cardUseDescription, @NonNull LinearLayout duihuanFailLayout,
      @NonNull ImageView duihuanStatusImg, @NonNull TextView duihuanStatusTv,
      @NonNull LinearLayout duihuanSuccessLayout, @NonNull TextView investMoneyNum,
      @NonNull TextView investPhoneNumber, @NonNull TextView moneyAndPaimi,
      @NonNull TextView phoneNumberTv, @NonNull LinearLayout returnPaimiLayout,
      @NonNull TextView returnPaimiTime, @NonNull TextView submitTime,
      @NonNull LinearLayout submitTimeLayout, @NonNull TextView successTime,
      @NonNull TextView usePaimiNum) {
    this.rootView = rootView;
    this.cardUseDescription = cardUseDescription;
    this.duihuanFailLayout = duihuanFailLayout;
    this.duihuanStatusImg = duihuanStatusImg;
    this.duihuanStatusTv = duihuanStatusTv;
    this.duihuanSuccessLayout = duihuanSuccessLayout;
    this.investMoneyNum = investMoneyNum;
    this.investPhoneNumber = investPhoneNumber;
    this.moneyAndPaimi = moneyAndPaimi;
    this.phoneNumberTv = phoneNumberTv;
    this.returnPaimiLayout = returnPaimiLayout;
    this.returnPaimiTime = returnPaimiTime;
    this.submitTime = submitTime;
    this.submitTimeLayout = submitTimeLayout;
    this.successTime = successTime;
    this.usePaimiNum = usePaimiNum;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityDuihuanPhoneDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDuihuanPhoneDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates unattached so that root is the layout's own top view; passing true would return the
    // parent instead. A non-null parent is needed whenever attachToParent is true, or addView
    // throws.
    View root = inflater.inflate(R.layout.activity_duihuan_phone_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Lookups search rootView and its descendants. A view found with the wrong type throws
   * ClassCastException rather than taking the missing-view path.
   */
  @NonNull
  public static ActivityDuihuanPhoneDetailBinding bind(@NonNull View rootView) {
    // Each lookup records the field name first, so a missing view can be reported by name.
    String missingId;
    // A break from any null check skips the return and lands on the throw, so construction happens
    // only after all lookups succeed.
    missingId: {
      // The first null stops the scan. With both investMoneyNum and usePaimiNum absent, only
      // investMoneyNum is reported.
      missingId = "cardUseDescription";
      WebView cardUseDescription = rootView.findViewById(R.id.card_use_description);
      if (cardUseDescription == null) {
        break missingId;
      }

      missingId = "duihuanFailLayout";
      LinearLayout duihuanFailLayout = rootView.findViewById(R.id.duihuan_fail_layout);
      if (duihuanFailLayout == null) {
        break missingId;
      }

      missingId = "duihuanStatusImg";
      ImageView duihuanStatusImg = rootView.findViewById(R.id.duihuan_status_img);
      if (duihuanStatusImg == null) {
        break missingId;
      }

      missingId = "duihuanStatusTv";
      TextView duihuanStatusTv = rootView.findViewById(R.id.duihuan_status_tv);
      if (duihuanStatusTv == null) {
        break missingId;
      }

      missingId = "duihuanSuccessLayout";
      LinearLayout duihuanSuccessLayout = rootView.findViewById(R.id.duihuan_success_layout);
      if (duihuanSuccessLayout == null) {
        break missingId;
      }

      missingId = "investMoneyNum";
      TextView investMoneyNum = rootView.findViewById(R.id.invest_money_num);
      if (investMoneyNum == null) {
        break missingId;
      }

      missingId = "investPhoneNumber";
      TextView investPhoneNumber = rootView.findViewById(R.id.invest_phone_number);
      if (investPhoneNumber == null) {
        break missingId;
      }

      missingId = "moneyAndPaimi";
      TextView moneyAndPaimi = rootView.findViewById(R.id.money_and_paimi);
      if (moneyAndPaimi == null) {
        break missingId;
      }

      missingId = "phoneNumberTv";
      TextView phoneNumberTv = rootView.findViewById(R.id.phone_number_tv);
      if (phoneNumberTv == null) {
        break missingId;
      }

      missingId = "returnPaimiLayout";
      LinearLayout returnPaimiLayout = rootView.findViewById(R.id.return_paimi_layout);
      if (returnPaimiLayout == null) {
        break missingId;
      }

      missingId = "returnPaimiTime";
      TextView returnPaimiTime = rootView.findViewById(R.id.return_paimi_time);
      if (returnPaimiTime == null) {
        break missingId;
      }

      missingId = "submitTime";
      TextView submitTime = rootView.findViewById(R.id.submit_time);
      if (submitTime == null) {
        break missingId;
      }

      missingId = "submitTimeLayout";
      LinearLayout submitTimeLayout = rootView.findViewById(R.id.submit_time_layout);
      if (submitTimeLayout == null) {
        break missingId;
      }

      missingId = "successTime";
      TextView successTime = rootView.findViewById(R.id.success_time);
      if (successTime == null) {
        break missingId;
      }

      missingId = "usePaimiNum";
      TextView usePaimiNum = rootView.findViewById(R.id.use_paimi_num);
      if (usePaimiNum == null) {
        break missingId;
      }

      // All locals are non-null here. The cast fails with ClassCastException if the root is not a
      // LinearLayout.
      return new ActivityDuihuanPhoneDetailBinding((LinearLayout) rootView, cardUseDescription,
          duihuanFailLayout, duihuanStatusImg, duihuanStatusTv, duihuanSuccessLayout, investMoneyNum,
          investPhoneNumber, moneyAndPaimi, phoneNumberTv, returnPaimiLayout, returnPaimiTime,
          submitTime, submitTimeLayout, successTime, usePaimiNum);
    }
    // The message carries the field name, such as phoneNumberTv, rather than the resource name
    // phone_number_tv.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
