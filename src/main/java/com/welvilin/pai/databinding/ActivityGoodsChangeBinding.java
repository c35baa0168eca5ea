/*
 * Binds the activity_goods_change layout, whose root is a RelativeLayout, to twelve typed child
 * fields. Among them are a RecyclerView, a custom ShadowLayout and a plain View. inflate builds
 * the tree from R.layout.activity_goods_change, optionally attaches it to a parent, and passes it
 * to bind. bind resolves the twelve IDs in a fixed order and builds the binding only when all of
 * them are found. Otherwise it throws a NullPointerException whose message names the first missing
 * field.
 */
package com.welvilin.pai.databinding;

import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.welvilin.pai.R;
import com.welvilin.pai.ui.view.ShadowLayout;

public final class ActivityGoodsChangeBinding implements ViewBinding {
  /**
   * Private root, exposed as a RelativeLayout through getRoot.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView addOilBtn;

  /**
   * Typed as plain View, so any view class carrying bar_view satisfies the lookup.
   */
  @NonNull
  public final View barView;

  @NonNull
  public final LinearLayout btnsLayout;

  @NonNull
  public final ImageView goodsChangeBg;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final TextView myExchange;

  /**
   * Must be a ShadowLayout. The generic findViewById result is cast on assignment, so a different
   * view class under paimi_layout throws ClassCastException rather than the missing-view
   * exception.
   */
  @NonNull
  public final ShadowLayout paimiLayout;

  @NonNull
  public final TextView phoneBill;

  /**
   * The RecyclerView here is the android.support.v7 class, so the view under shopping_rv must be
   * of that class for the assignment cast to pass.
   */
  @NonNull
  public final RecyclerView shoppingRv;

  @NonNull
  public final RelativeLayout titleLayout;

  @NonNull
  public final TextView tvMyPaimiTitle;

  @NonNull
  public final TextView tvPaimiValue;

  /**
   * Called only from bind, once every lookup has succeeded.
   */
  private ActivityGoodsChangeBinding(@NonNull RelativeLayout rootView, @NonNull TextView addOilBtn,
      @NonNull View barView, @NonNull LinearLayout btnsLayout, @NonNull ImageView goodsChangeBg,
      @NonNull ImageView ivBack, @NonNull TextView myExchange, @NonNull ShadowLayout paimiLayout,
      @NonNull TextView phoneBill, @NonNull RecyclerView shoppingRv,
      @NonNull RelativeLayout titleLayout, @NonNull TextView tvMyPaimiTitle,
      @NonNull TextView tvPaimiValue) {
    this.rootView = rootView;
    this.addOilBtn = addOilBtn;
    this.barView = barView;
    this.btnsLayout = btnsLayout;
    this.goodsChangeBg = goodsChangeBg;
    this.ivBack = ivBack;
    this.myExchange = myExchange;
    this.paimiLayout = paimiLayout;
    this.phoneBill = phoneBill;
    this.shoppingRv = shoppingRv;
    this.titleLayout = titleLayout;
    this.tvMyPaimiTitle = tvMyPaimiTitle;
    this.tvPaimiValue = tvPaimiValue;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Same as inflate(inflater, null, false): nothing is attached and no parent supplies layout
   * params.
   */
  @NonNull
  public static ActivityGoodsChangeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityGoodsChangeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches. parent only guides layout params, and attaching is decided by
    // the flag below.
    View root = inflater.inflate(R.layout.activity_goods_change, parent, false);
    // parent must be non-null whenever attachToParent is true, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityGoodsChangeBinding bind(@NonNull View rootView) {
    // id names the lookup in progress. A failed check leaves the labelled block with that name
    // set. For example, if goods_change_bg is missing, the message ends in "goodsChangeBg" and the
    // later eight lookups never run.
    String id;
    missingId: {
      id = "addOilBtn";
      TextView addOilBtn = rootView.findViewById(R.id.add_oil_btn);
      if (addOilBtn == null) {
        break missingId;
      }

      id = "barView";
      View barView = rootView.findViewById(R.id.bar_view);
      if (barView == null) {
        break missingId;
      }

      id = "btnsLayout";
      LinearLayout btnsLayout = rootView.findViewById(R.id.btns_layout);
      if (btnsLayout == null) {
        break missingId;
      }

      id = "goodsChangeBg";
      ImageView goodsChangeBg = rootView.findViewById(R.id.goods_change_bg);
      if (goodsChangeBg == null) {
        break missingId;
      }

      id = "ivBack";
      ImageView ivBack = rootView.findViewById(R.id.iv_back);
      if (ivBack == null) {
        break missingId;
      }

      id = "myExchange";
      TextView myExchange = rootView.findViewById(R.id.my_exchange);
      if (myExchange == null) {
        break missingId;
      }

      id = "paimiLayout";
      ShadowLayout paimiLayout = rootView.findViewById(R.id.paimi_layout);
      if (paimiLayout == null) {
        break missingId;
      }

      id = "phoneBill";
      TextView phoneBill = rootView.findViewById(R.id.phone_bill);
      if (phoneBill == null) {
        break missingId;
      }

      id = "shoppingRv";
      RecyclerView shoppingRv = rootView.findViewById(R.id.shopping_rv);
      if (shoppingRv == null) {
        break missingId;
      }

      id = "titleLayout";
      RelativeLayout titleLayout = rootView.findViewById(R.id.title_layout);
      if (titleLayout == null) {
        break missingId;
      }

      id = "tvMyPaimiTitle";
      TextView tvMyPaimiTitle = rootView.findViewById(R.id.tv_my_paimi_title);
      if (tvMyPaimiTitle == null) {
        break missingId;
      }

      id = "tvPaimiValue";
      TextView tvPaimiValue = rootView.findViewById(R.id.tv_paimi_value);
      if (tvPaimiValue == null) {
        break missingId;
      }

      // Reached only after all twelve lookups succeeded. The cast throws ClassCastException if the
      // root is not a RelativeLayout.
      return new ActivityGoodsChangeBinding((RelativeLayout) rootView, addOilBtn, barView,
          btnsLayout, goodsChangeBg, ivBack, myExchange, paimiLayout, phoneBill, shoppingRv,
          titleLayout, tvMyPaimiTitle, tvPaimiValue);
    }
    // Only reached by a break, so id holds the field name of the missing view.
    throw new NullPointerException("Missing required view with ID: ".concat(id));
  }
}
