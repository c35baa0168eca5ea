/*
 * Wraps the upload-detail screen's layout so callers reach each child widget through a typed final
 * field instead of repeated lookups. The inflate overloads build the view tree from
 * R.layout.activity_upload_detail and then pass its root to bind. bind looks up every child by id
 * in a fixed order and calls the private constructor only when all of them were found. The first
 * id it cannot find stops the search and throws a NullPointerException naming that view. The root
 * has to be a LinearLayout, because bind casts it to one.
 */
package com.welvilin.pai.databinding;

import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.welvilin.pai.R;
import com.welvilin.pai.ui.view.ShadowLayout;

/**
 * Instances are immutable: every field is assigned once in the private constructor, which only
 * bind calls. A binding therefore never exists with a child missing, and each public field can be
 * used without a null check.
 */
public final class ActivityUploadDetailBinding implements ViewBinding {
  /**
   * Private so that callers go through getRoot, which returns it typed as the LinearLayout the
   * layout's root must be.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView checkRuleBtn;

  @NonNull
  public final TextView explainBtn;

  /**
   * The declared type matters. findViewById casts its result to this type on assignment in bind,
   * so a different class under that id would throw ClassCastException there rather than the
   * missing-view error.
   */
  @NonNull
  public final RecyclerView goodsPhotoRv;

  @NonNull
  public final TextView goodsPhotoTitle;

  @NonNull
  public final TextView myBuyTime;

  /**
   * Typed as plain View, so only View methods such as setVisibility are available without a cast.
   */
  @NonNull
  public final View myBuyTimeDivider;

  @NonNull
  public final TextView myBuyTimeLabel;

  @NonNull
  public final RecyclerView myReceiptPhotoRv;

  /**
   * An app-defined view type. The lookup in bind fails with ClassCastException if the widget under
   * this id is of another class.
   */
  @NonNull
  public final ShadowLayout myReceiptTextLayout;

  @NonNull
  public final TextView myReceiptTitle;

  @NonNull
  public final TextView myShop;

  @NonNull
  public final View myShopDivider;

  @NonNull
  public final TextView myShopLabel;

  @NonNull
  public final TextView myTotalMoney;

  @NonNull
  public final TextView myTotalMoneyLabel;

  @NonNull
  public final TextView paimiNum;

  @NonNull
  public final TextView paimiTv;

  @NonNull
  public final TextView serverBuyTime;

  @NonNull
  public final View serverBuyTimeDivider;

  @NonNull
  public final TextView serverBuyTimeLabel;

  @NonNull
  public final RelativeLayout serverReceiptLayout;

  @NonNull
  public final TextView serverShop;

  @NonNull
  public final View serverShopDivider;

  @NonNull
  public final TextView serverShopLabel;

  @NonNull
  public final TextView serverTotalMoney;

  @NonNull
  public final TextView serverTotalMoneyLabel;

  @NonNull
  public final TextView uploadFailDes;

  @NonNull
  public final TextView uploadStatusTv;

  /**
   * The long parameter list mirrors the field order. Since bind passes arguments by position, two
   * neighbouring parameters of the same type swapped here or at the call site would compile but
   * bind the wrong widgets.
   */
  private ActivityUploadDetailBinding(@NonNull LinearLayout rootView, @NonNull TextView checkRuleBtn,
      @NonNull TextView explainBtn, @NonNull RecyclerView goodsPhotoRv,
      @NonNull TextView goodsPhotoTitle, @NonNull TextView myBuyTime, @NonNull View myBuyTimeDivider,
      @NonNull TextView myBuyTimeLabel, @NonNull RecyclerView myReceiptPhotoRv,
      @NonNull ShadowLayout myReceiptTextLayout, @NonNull TextView myReceiptTitle,
      @NonNull TextView myShop, @NonNull View myShopDivider, @NonNull TextView myShopLabel,
      @NonNull TextView myTotalMoney, @NonNull TextView myTotalMoneyLabel,
      @NonNull TextView paimiNum, @NonNull TextView paimiTv, @NonNull TextView serverBuyTime,
      @NonNull View serverBuyTimeDivider, @NonNull TextView serverBuyTimeLabel,
      @NonNull RelativeLayout serverReceiptLayout, @NonNull TextView serverShop,
      @NonNull View serverShopDivider, @NonNull TextView serverShopLabel,
      @NonNull TextView serverTotalMoney, @NonNull TextView serverTotalMoneyLabel,
      @NonNull TextView uploadFailDes, @NonNull TextView uploadStatusTv) {
    this.rootView = rootView;
    this.checkRuleBtn = checkRuleBtn;
    this.explainBtn = explainBtn;
    this.goodsPhotoRv = goodsPhotoRv;
    this.goodsPhotoTitle = goodsPhotoTitle;
    this.myBuyTime = myBuyTime;
    this.myBuyTimeDivider = myBuyTimeDivider;
    this.myBuyTimeLabel = myBuyTimeLabel;
    this.myReceiptPhotoRv = myReceiptPhotoRv;
    this.myReceiptTextLayout = myReceiptTextLayout;
    this.myReceiptTitle = myReceiptTitle;
    this.myShop = myShop;
    this.myShopDivider = myShopDivider;
    this.myShopLabel = myShopLabel;
    this.myTotalMoney = myTotalMoney;
    this.myTotalMoneyLabel = myTotalMoneyLabel;
    this.paimiNum = paimiNum;
    this.paimiTv = paimiTv;
    this.serverBuyTime = serverBuyTime;
    this.serverBuyTimeDivider = serverBuyTimeDivider;
    this.serverBuyTimeLabel = serverBuyTimeLabel;
    this.serverReceiptLayout = serverReceiptLayout;
    this.serverShop = serverShop;
    this.serverShopDivider = serverShopDivider;
    this.serverShopLabel = serverShopLabel;
    this.serverTotalMoney = serverTotalMoney;
    this.serverTotalMoneyLabel = serverTotalMoneyLabel;
    this.uploadFailDes = uploadFailDes;
    this.uploadStatusTv = uploadStatusTv;
  }

  /**
   * Returns the same LinearLayout that bind received. This is the view to attach to a window or a
   * parent.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the inflater has nothing to resolve the root's layout_* attributes against,
   * and the result is not attached anywhere.
   */
  @NonNull
  public static ActivityUploadDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityUploadDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false, even when attaching. With true, inflate would return the
    // parent instead of the layout's own root, and bind would cast and search the wrong view. The
    // parent is still passed so that layout params are generated for it.
    View root = inflater.inflate(R.layout.activity_upload_detail, parent, false);
    // Precondition: parent must be non-null when attachToParent is true, or addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Also usable on a tree that has already been inflated. It searches rootView and all its
   * descendants, including rootView itself.
   */
  @NonNull
  public static ActivityUploadDetailBinding bind(@NonNull View rootView) {
    // Set to each view's name just before that view's lookup, so after a break it names the first
    // lookup that failed.
    String missingId;
    // A labelled block stands in for a goto. Any break skips the return and lands on the throw.
    // Example: with my_shop absent, the lookups up to myReceiptTitle succeed, missingId becomes
    // "myShop", the break fires, and the message reads "Missing required view with ID: myShop".
    missingId: {
      missingId = "checkRuleBtn";
      TextView checkRuleBtn = rootView.findViewById(R.id.check_rule_btn);
      if (checkRuleBtn == null) {
        break missingId;
      }

      missingId = "explainBtn";
      TextView explainBtn = rootView.findViewById(R.id.explain_btn);
      if (explainBtn == null) {
        break missingId;
      }

      missingId = "goodsPhotoRv";
      RecyclerView goodsPhotoRv = rootView.findViewById(R.id.goods_photo_rv);
      if (goodsPhotoRv == null) {
        break missingId;
      }

      missingId = "goodsPhotoTitle";
      TextView goodsPhotoTitle = rootView.findViewById(R.id.goods_photo_title);
      if (goodsPhotoTitle == null) {
        break missingId;
      }

      missingId = "myBuyTime";
      TextView myBuyTime = rootView.findViewById(R.id.my_buy_time);
      if (myBuyTime == null) {
        break missingId;
      }

      missingId = "myBuyTimeDivider";
      View myBuyTimeDivider = rootView.findViewById(R.id.my_buy_time_divider);
      if (myBuyTimeDivider == null) {
        break missingId;
      }

      missingId = "myBuyTimeLabel";
      TextView myBuyTimeLabel = rootView.findViewById(R.id.my_buy_time_label);
      if (myBuyTimeLabel == null) {
        break missingId;
      }

      missingId = "myReceiptPhotoRv";
      RecyclerView myReceiptPhotoRv = rootView.findViewById(R.id.my_receipt_photo_rv);
      if (myReceiptPhotoRv == null) {
        break missingId;
      }

      missingId = "myReceiptTextLayout";
      // Assigning to ShadowLayout casts the found view. A match of another class throws here,
      // before the null check runs.
      ShadowLayout myReceiptTextLayout = rootView.findViewById(R.id.my_receipt_text_layout);
      if (myReceiptTextLayout == null) {
        break missingId;
      }

      missingId = "myReceiptTitle";
      TextView myReceiptTitle = rootView.findViewById(R.id.my_receipt_title);
      if (myReceiptTitle == null) {
        break missingId;
      }

      missingId = "myShop";
      TextView myShop = rootView.findViewById(R.id.my_shop);
      if (myShop == null) {
        break missingId;
      }

      missingId = "myShopDivider";
      View myShopDivider = rootView.findViewById(R.id.my_shop_divider);
      if (myShopDivider == null) {
        break missingId;
      }

      missingId = "myShopLabel";
      TextView myShopLabel = rootView.findViewById(R.id.my_shop_label);
      if (myShopLabel == null) {
        break missingId;
      }

      missingId = "myTotalMoney";
      TextView myTotalMoney = rootView.findViewById(R.id.my_total_money);
      if (myTotalMoney == null) {
        break missingId;
      }

      missingId = "myTotalMoneyLabel";
      TextView myTotalMoneyLabel = rootView.findViewById(R.id.my_total_money_label);
      if (myTotalMoneyLabel == null) {
        break missingId;
      }

      missingId = "paimiNum";
      TextView paimiNum = rootView.findViewById(R.id.paimi_num);
      if (paimiNum == null) {
        break missingId;
      }

      missingId = "paimiTv";
      TextView paimiTv = rootView.findViewById(R.id.paimi_tv);
      if (paimiTv == null) {
        break missingId;
      }

      missingId = "serverBuyTime";
      TextView serverBuyTime = rootView.findViewById(R.id.server_buy_time);
      if (serverBuyTime == null) {
        break missingId;
      }

      missingId = "serverBuyTimeDivider";
      View serverBuyTimeDivider = rootView.findViewById(R.id.server_buy_time_divider);
      if (serverBuyTimeDivider == null) {
        break missingId;
      }

      missingId = "serverBuyTimeLabel";
      TextView serverBuyTimeLabel = rootView.findViewById(R.id.server_buy_time_label);
      if (serverBuyTimeLabel == null) {
        break missingId;
      }

      missingId = "serverReceiptLayout";
      // The same cast rule applies: the view under server_receipt_layout must be a RelativeLayout.
      RelativeLayout serverReceiptLayout = rootView.findViewById(R.id.server_receipt_layout);
      if (serverReceiptLayout == null) {
        break missingId;
      }

      missingId = "serverShop";
      TextView serverShop = rootView.findViewById(R.id.server_shop);
      if (serverShop == null) {
        break missingId;
      }

      missingId = "serverShopDivider";
      View serverShopDivider = rootView.findViewById(R.id.server_shop_divider);
      if (serverShopDivider == null) {
        break missingId;
      }

      missingId = "serverShopLabel";
      TextView serverShopLabel = rootView.findViewById(R.id.server_shop_label);
      if (serverShopLabel == null) {
        break missingId;
      }

      missingId = "serverTotalMoney";
      TextView serverTotalMoney = rootView.findViewById(R.id.server_total_money);
      if (serverTotalMoney == null) {
        break missingId;
      }

      missingId = "serverTotalMoneyLabel";
      TextView serverTotalMoneyLabel = rootView.findViewById(R.id.server_total_money_label);
      if (serverTotalMoneyLabel == null) {
        break missingId;
      }

      missingId = "uploadFailDes";
      TextView uploadFailDes = rootView.findViewById(R.id.upload_fail_des);
      if (uploadFailDes == null) {
        break missingId;
      }

      missingId = "uploadStatusTv";
      TextView uploadStatusTv = rootView.findViewById(R.id.upload_status_tv);
      if (uploadStatusTv == null) {
        break missingId;
      }

      // Reached only after every lookup is non-null. The cast to LinearLayout comes last, so a
      // root of another type throws ClassCastException, and only once all children were found.
      return new ActivityUploadDetailBinding((LinearLayout) rootView, checkRuleBtn, explainBtn,
          goodsPhotoRv, goodsPhotoTitle, myBuyTime, myBuyTimeDivider, myBuyTimeLabel,
          myReceiptPhotoRv, myReceiptTextLayout, myReceiptTitle, myShop, myShopDivider, myShopLabel,
          myTotalMoney, myTotalMoneyLabel, paimiNum, paimiTv, serverBuyTime, serverBuyTimeDivider,
          serverBuyTimeLabel, serverReceiptLayout, serverShop, serverShopDivider, serverShopLabel,
          serverTotalMoney, serverTotalMoneyLabel, uploadFailDes, uploadStatusTv);
    }
    // Only reached through a break, so missingId always holds the name of a lookup that returned
    // null.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
