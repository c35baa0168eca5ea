/*
 * Inflates activity_duihuan_card_detail and binds eighteen views under a LinearLayout root: eleven
 * TextViews, five LinearLayouts, one WebView, one ImageView and one ScrollView. Data flows one
 * way, from inflate to bind to the private constructor. bind checks every id before the
 * constructor runs, so each public field of a returned holder is non-null. The holder keeps no
 * other state and offers no way to rebind. Callers reach the views through these fields or through
 * getRoot, which returns the same LinearLayout that bind cast.
 */
package com.welvilin.pai.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.welvilin.pai.R;

public final class ActivityDuihuanCardDetailBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout cardCodeArea;

  @NonNull
  public final TextView cardCodeTv;

  @NonNull
  public final WebView cardUseDescription;

  @NonNull
  public final TextView copyCardCode;

  @NonNull
  public final LinearLayout duihuanFailLayout;

  @NonNull
  public final ImageView duihuanStatusImg;

  @NonNull
  public final TextView duihuanStatusTv;

  @NonNull
  public final LinearLayout duihuanSuccessLayout;

  @NonNull
  public final ScrollView duihuanSuccessView;

  @NonNull
  public final TextView investMoneyNum;

  @NonNull
  public final TextView investPhoneNumber;

  @NonNull
  public final TextView moneyAndPaimi;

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
   * Private, so every instance comes from bind, which supplies each argument only after its null
   * check. The parameter order matches the order of the lookups in bind.
   */
  private ActivityDuihuanCardDetailBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout cardCodeArea, @NonNull TextView cardCodeTv,
      @NonNull WebView cardUseDescription, @NonNull TextView copyCardCode,
      @NonNull LinearLayout duihuanFailLayout, @NonNull ImageView duihuanStatusImg,
      @NonNull TextView duihuanStatusTv, @NonNull LinearLayout duihuanSuccessLayout,
      @NonNull ScrollView duihuanSuccessView, @NonNull TextView investMoneyNum,
      @NonNull TextView investPhoneNumber, @NonNull TextView moneyAndPaimi,
      @NonNull LinearLayout returnPaimiLayout, @NonNull TextView returnPaimiTime,
      @NonNull TextView submitTime, @NonNull LinearLayout submitTimeLayout,
      @NonNull TextView successTime, @NonNull TextView usePaimiNum) {
    this.rootView = rootView;
    this.cardCodeArea = cardCodeArea;
    this.cardCodeTv = cardCodeTv;
    this.cardUseDescription = cardUseDescription;
    this.copyCardCode = copyCardCode;
    this.duihuanFailLayout = duihuanFailLayout;
    this.duihuanStatusImg = duihuanStatusImg;
    this.duihuanStatusTv = duihuanStatusTv;
    this.duihuanSuccessLayout = duihuanSuccessLayout;
    this.duihuanSuccessView = duihuanSuccessView;
    this.investMoneyNum = investMoneyNum;
    this.investPhoneNumber = investPhoneNumber;
    this.moneyAndPaimi = moneyAndPaimi;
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

  /**
   * Convenience form with no parent and no attachment. The root therefore receives no layout
   * parameters from a container.
   */
  @NonNull
  public static ActivityDuihuanCardDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The inflater gets parent only for layout parameters, because attachToRoot is hard-coded false.
   * Attaching happens through addView when attachToParent is true, which requires a non-null
   * parent.
   */
  @NonNull
  public static ActivityDuihuanCardDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_duihuan_card_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDuihuanCardDetailBinding bind(@NonNull View rootView) {
    // Each lookup records its field name first, so a failed lookup reports it.
    String missingId;
    // The eighteen lookups run top to bottom, and the first absent id ends the block. With several
    // ids missing, only the earliest one is reported, so later gaps surface one run at a time.
    missingId: {
      missingId = "cardCodeArea";
      // findViewById returns the type the assignment asks for. If card_code_area is present but is
      // not a LinearLayout, this line throws ClassCastException rather than the missing-view
      // error.
      LinearLayout cardCodeArea = rootView.findViewById(R.id.card_code_area);
      if (cardCodeArea == null) {
        break missingId;
      }

      missingId = "cardCodeTv";
      TextView cardCodeTv = rootView.findViewById(R.id.card_code_tv);
      if (cardCodeTv == null) {
        break missingId;
      }

      missingId = "cardUseDescription";
      // The WebView is only found and stored here. Nothing in this class loads content into it or
      // configures it.
      WebView cardUseDescription = rootView.findViewById(R.id.card_use_description);
      if (cardUseDescription == null) {
        break missingId;
      }

      missingId = "copyCardCode";
      TextView copyCardCode = rootView.findViewById(R.id.copy_card_code);
      if (copyCardCode == null) {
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

      missingId = "duihuanSuccessView";
      // duihuan_success_view must be a ScrollView or a subclass. A different container type with
      // this id throws ClassCastException here.
      ScrollView duihuanSuccessView = rootView.findViewById(R.id.duihuan_success_view);
      if (duihuanSuccessView == null) {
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
      // submit_time and submit_time_layout are separate ids with separate checks. A layout that
      // drops only the container still fails, here with submitTimeLayout.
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

      // Reached only after all eighteen lookups returned non-null. The cast of rootView still
      // throws ClassCastException if the layout's top element is not a LinearLayout.
      return new ActivityDuihuanCardDetailBinding((LinearLayout) rootView, cardCodeArea, cardCodeTv,
          cardUseDescription, copyCardCode, duihuanFailLayout, duihuanStatusImg, duihuanStatusTv,
          duihuanSuccessLayout, duihuanSuccessView, investMoneyNum, investPhoneNumber, moneyAndPaimi,
          returnPaimiLayout, returnPaimiTime, submitTime, submitTimeLayout, successTime,
          usePaimiNum);
    }
    // Example: if both card_code_tv and use_paimi_num are absent, the second check already breaks
    // out. The message therefore names cardCodeTv, and usePaimiNum is not reported.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
