/*
 * Binds the activity_duihuan_detail layout to typed fields so callers reach its views without
 * their own lookups. Either inflate method builds the view tree from the layout resource and
 * passes its root to bind. Bind finds each required child by resource ID and hands all of them to
 * the private constructor. An instance therefore exists only when all thirty-eight child views
 * were found. Otherwise a NullPointerException names the first field whose view is missing. The
 * root must also be a LinearLayout, because bind casts it before construction.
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
 * Holds view references and no other state. All fields are final, so each reference stays fixed
 * for the life of the instance, and a fresh bind is needed for a new view tree.
 */
public final class ActivityDuihuanDetailBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot, which returns it typed as LinearLayout rather
   * than plain View.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Each public field below is non-null for any constructed instance, because bind rejects a
   * missing view before the constructor runs.
   */
  @NonNull
  public final LinearLayout cardAndPswLayout;

  @NonNull
  public final TextView cardNumLabel;

  @NonNull
  public final TextView cardNumTv;

  /**
   * Unlike the neighbouring text fields this is a WebView, so it has no setText and its content
   * must be loaded as web content.
   */
  @NonNull
  public final WebView cardUseDescription;

  @NonNull
  public final TextView cashOutPaimi;

  @NonNull
  public final LinearLayout codeLayout;

  @NonNull
  public final TextView codeNumLabel;

  @NonNull
  public final TextView codeNumTv;

  @NonNull
  public final TextView copyCardNumBtn;

  @NonNull
  public final TextView copyCodeNumBtn;

  @NonNull
  public final TextView copyPswBtn;

  @NonNull
  public final LinearLayout duihuanFailLayout;

  /**
   * The only ImageView in the binding; every other leaf field is a TextView.
   */
  @NonNull
  public final ImageView duihuanStatusImg;

  @NonNull
  public final TextView duihuanStatusTv;

  @NonNull
  public final LinearLayout duihuanSuccessLayout;

  @NonNull
  public final TextView goodsNameLabel;

  @NonNull
  public final TextView goodsNameTv;

  @NonNull
  public final TextView goodsTitleLabel;

  @NonNull
  public final LinearLayout goodsTitleLayout;

  @NonNull
  public final TextView goodsTitleTv;

  @NonNull
  public final TextView moneyAndPaimi;

  @NonNull
  public final LinearLayout paimiAndTimeLayout;

  @NonNull
  public final TextView presentBtn;

  @NonNull
  public final TextView pswLabel;

  @NonNull
  public final TextView pswTv;

  @NonNull
  public final TextView rechargeNumTv;

  @NonNull
  public final LinearLayout returnPaimiLayout;

  @NonNull
  public final TextView returnPaimiTime;

  @NonNull
  public final TextView shareBtn;

  @NonNull
  public final TextView shoppingTipsTv;

  @NonNull
  public final TextView submitTime;

  @NonNull
  public final LinearLayout submitTimeLayout;

  @NonNull
  public final TextView succGoodsName;

  @NonNull
  public final TextView succTitle;

  @NonNull
  public final TextView successTime;

  @NonNull
  public final LinearLayout sussGoodsNameLayout;

  @NonNull
  public final TextView usePaimiNum;

  @NonNull
  public final TextView wxNicknameTv;

  /**
   * Only bind calls this constructor. Most parameters share the type TextView, so two swapped
   * arguments would still compile but wire views to the wrong fields. The parameter order must
   * therefore match the argument order in bind exactly.
   */
  private ActivityDuihuanDetailBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout cardAndPswLayout, @NonNull TextView cardNumLabel,
      @NonNull TextView cardNumTv, @NonNull WebView cardUseDescription,
      @NonNull TextView cashOutPaimi, @NonNull LinearLayout codeLayout,
      @NonNull TextView codeNumLabel, @NonNull TextView codeNumTv,
      @NonNull TextView copyCardNumBtn, @NonNull TextView copyCodeNumBtn,
      @NonNull TextView copyPswBtn, @NonNull LinearLayout duihuanFailLayout,
      @NonNull ImageView duihuanStatusImg, @NonNull TextView duihuanStatusTv,
      @NonNull LinearLayout duihuanSuccessLayout, @NonNull TextView goodsNameLabel,
      @NonNull TextView goodsNameTv, @NonNull TextView goodsTitleLabel,
      @NonNull LinearLayout goodsTitleLayout, @NonNull TextView goodsTitleTv,
      @NonNull TextView moneyAndPaimi, @NonNull LinearLayout paimiAndTimeLayout,
      @NonNull TextView presentBtn, @NonNull TextView pswLabel, @NonNull TextView pswTv,
      @NonNull TextView rechargeNumTv, @NonNull LinearLayout returnPaimiLayout,
      @NonNull TextView returnPaimiTime, @NonNull TextView shareBtn,
      @NonNull TextView shoppingTipsTv, @NonNull TextView submitTime,
      @NonNull LinearLayout submitTimeLayout, @NonNull TextView succGoodsName,
      @NonNull TextView succTitle, @NonNull TextView successTime,
      @NonNull LinearLayout sussGoodsNameLayout, @NonNull TextView usePaimiNum,
      @NonNull TextView wxNicknameTv) {
    // Plain copies of the references found in bind; nothing is checked here because bind has
    // already rejected nulls.
    this.rootView = rootView;
    this.cardAndPswLayout = cardAndPswLayout;
    this.cardNumLabel = cardNumLabel;
    this.cardNumTv = cardNumTv;
    this.cardUseDescription = cardUseDescription;
    this.cashOutPaimi = cashOutPaimi;
    this.codeLayout = codeLayout;
    this.codeNumLabel = codeNumLabel;
    this.codeNumTv = codeNumTv;
    this.copyCardNumBtn = copyCardNumBtn;
    this.copyCodeNumBtn = copyCodeNumBtn;
    this.copyPswBtn = copyPswBtn;
    this.duihuanFailLayout = duihuanFailLayout;
    this.duihuanStatusImg = duihuanStatusImg;
    this.duihuanStatusTv = duihuanStatusTv;
    this.duihuanSuccessLayout = duihuanSuccessLayout;
    this.goodsNameLabel = goodsNameLabel;
    this.goodsNameTv = goodsNameTv;
    this.goodsTitleLabel = goodsTitleLabel;
    this.goodsTitleLayout = goodsTitleLayout;
    this.goodsTitleTv = goodsTitleTv;
    this.moneyAndPaimi = moneyAndPaimi;
    this.paimiAndTimeLayout = paimiAndTimeLayout;
    this.presentBtn = presentBtn;
    this.pswLabel = pswLabel;
    this.pswTv = pswTv;
    this.rechargeNumTv = rechargeNumTv;
    this.returnPaimiLayout = returnPaimiLayout;
    this.returnPaimiTime = returnPaimiTime;
    this.shareBtn = shareBtn;
    this.shoppingTipsTv = shoppingTipsTv;
    this.submitTime = submitTime;
    this.submitTimeLayout = submitTimeLayout;
    this.succGoodsName = succGoodsName;
    this.succTitle = succTitle;
    this.successTime = successTime;
    this.sussGoodsNameLayout = sussGoodsNameLayout;
    this.usePaimiNum = usePaimiNum;
    this.wxNicknameTv = wxNicknameTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Passes a null parent, so the root's layout_* attributes are not resolved against any
   * container. The returned root is not attached anywhere; the caller must add getRoot to a
   * hierarchy itself.
   */
  @NonNull
  public static ActivityDuihuanDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null, since the root is added to it directly.
   * A null parent with true fails with a NullPointerException at addView.
   */
  @NonNull
  public static ActivityDuihuanDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToParent false, so the parent only supplies layout params. With
    // true, inflate would return the parent instead of the layout root, and bind would then search
    // and cast the wrong view.
    View root = inflater.inflate(R.layout.activity_duihuan_detail, parent, false);
    if (attachToParent) {
      // Attaching after inflation keeps root pointing at the layout's own top view, which bind
      // requires.
      parent.addView(root);
    }
    // Inflation and lookup share one path, so inflate fails in the same way as bind when a view is
    // missing.
    return bind(root);
  }

  /**
   * Works on any view whose subtree holds these IDs. findViewById searches the root and its
   * descendants and returns the first match. If a found view has another type than its field, the
   * assignment throws ClassCastException instead of reaching the missing-view throw.
   */
  @NonNull
  public static ActivityDuihuanDetailBinding bind(@NonNull View rootView) {
    // Each lookup records the field name first, so a missing view can be reported by name.
    String missingId;
    // The labelled block lets each failed lookup break straight to the throw below. The return
    // inside the block is reached only when every lookup found a view.
    missingId: {
      // Lookups run in this fixed order and stop at the first null, so only one name is ever
      // reported. For example, if both cardNumTv and shareBtn are absent, the message names
      // cardNumTv.
      missingId = "cardAndPswLayout";
      LinearLayout cardAndPswLayout = rootView.findViewById(R.id.card_and_psw_layout);
      if (cardAndPswLayout == null) {
        break missingId;
      }

      missingId = "cardNumLabel";
      TextView cardNumLabel = rootView.findViewById(R.id.card_num_label);
      if (cardNumLabel == null) {
        break missingId;
      }

      missingId = "cardNumTv";
      TextView cardNumTv = rootView.findViewById(R.id.card_num_tv);
      if (cardNumTv == null) {
        break missingId;
      }

      missingId = "cardUseDescription";
      // A view with this ID of any type other than WebView makes this assignment throw
      // ClassCastException.
      WebView cardUseDescription = rootView.findViewById(R.id.card_use_description);
      if (cardUseDescription == null) {
        break missingId;
      }

      missingId = "cashOutPaimi";
      TextView cashOutPaimi = rootView.findViewById(R.id.cash_out_paimi);
      if (cashOutPaimi == null) {
        break missingId;
      }

      missingId = "codeLayout";
      LinearLayout codeLayout = rootView.findViewById(R.id.code_layout);
      if (codeLayout == null) {
        break missingId;
      }

      missingId = "codeNumLabel";
      TextView codeNumLabel = rootView.findViewById(R.id.code_num_label);
      if (codeNumLabel == null) {
        break missingId;
      }

      missingId = "codeNumTv";
      TextView codeNumTv = rootView.findViewById(R.id.code_num_tv);
      if (codeNumTv == null) {
        break missingId;
      }

      missingId = "copyCardNumBtn";
      TextView copyCardNumBtn = rootView.findViewById(R.id.copy_card_num_btn);
      if (copyCardNumBtn == null) {
        break missingId;
      }

      missingId = "copyCodeNumBtn";
      TextView copyCodeNumBtn = rootView.findViewById(R.id.copy_code_num_btn);
      if (copyCodeNumBtn == null) {
        break missingId;
      }

      missingId = "copyPswBtn";
      TextView copyPswBtn = rootView.findViewById(R.id.copy_psw_btn);
      if (copyPswBtn == null) {
        break missingId;
      }

      missingId = "duihuanFailLayout";
      LinearLayout duihuanFailLayout = rootView.findViewById(R.id.duihuan_fail_layout);
      if (duihuanFailLayout == null) {
        break missingId;
      }

      missingId = "duihuanStatusImg";
      // The single ImageView lookup; the same type rule applies here as for the WebView above.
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

      missingId = "goodsNameLabel";
      TextView goodsNameLabel = rootView.findViewById(R.id.goods_name_label);
      if (goodsNameLabel == null) {
        break missingId;
      }

      missingId = "goodsNameTv";
      TextView goodsNameTv = rootView.findViewById(R.id.goods_name_tv);
      if (goodsNameTv == null) {
        break missingId;
      }

      missingId = "goodsTitleLabel";
      TextView goodsTitleLabel = rootView.findViewById(R.id.goods_title_label);
      if (goodsTitleLabel == null) {
        break missingId;
      }

      missingId = "goodsTitleLayout";
      LinearLayout goodsTitleLayout = rootView.findViewById(R.id.goods_title_layout);
      if (goodsTitleLayout == null) {
        break missingId;
      }

      missingId = "goodsTitleTv";
      TextView goodsTitleTv = rootView.findViewById(R.id.goods_title_tv);
      if (goodsTitleTv == null) {
        break missingId;
      }

      missingId = "moneyAndPaimi";
      TextView moneyAndPaimi = rootView.findViewById(R.id.money_and_paimi);
      if (moneyAndPaimi == null) {
        break missingId;
      }

      missingId = "paimiAndTimeLayout";
      LinearLayout paimiAndTimeLayout = rootView.findViewById(R.id.paimi_and_time_layout);
      if (paimiAndTimeLayout == null) {
        break missingId;
      }

      missingId = "presentBtn";
      TextView presentBtn = rootView.findViewById(R.id.present_btn);
      if (presentBtn == null) {
        break missingId;
      }

      missingId = "pswLabel";
      TextView pswLabel = rootView.findViewById(R.id.psw_label);
      if (pswLabel == null) {
        break missingId;
      }

      missingId = "pswTv";
      TextView pswTv = rootView.findViewById(R.id.psw_tv);
      if (pswTv == null) {
        break missingId;
      }

      missingId = "rechargeNumTv";
      TextView rechargeNumTv = rootView.findViewById(R.id.recharge_num_tv);
      if (rechargeNumTv == null) {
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

      missingId = "shareBtn";
      TextView shareBtn = rootView.findViewById(R.id.share_btn);
      if (shareBtn == null) {
        break missingId;
      }

      missingId = "shoppingTipsTv";
      TextView shoppingTipsTv = rootView.findViewById(R.id.shopping_tips_tv);
      if (shoppingTipsTv == null) {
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

      missingId = "succGoodsName";
      TextView succGoodsName = rootView.findViewById(R.id.succ_goods_name);
      if (succGoodsName == null) {
        break missingId;
      }

      missingId = "succTitle";
      TextView succTitle = rootView.findViewById(R.id.succ_title);
      if (succTitle == null) {
        break missingId;
      }

      missingId = "successTime";
      TextView successTime = rootView.findViewById(R.id.success_time);
      if (successTime == null) {
        break missingId;
      }

      missingId = "sussGoodsNameLayout";
      LinearLayout sussGoodsNameLayout = rootView.findViewById(R.id.suss_goods_name_layout);
      if (sussGoodsNameLayout == null) {
        break missingId;
      }

      missingId = "usePaimiNum";
      TextView usePaimiNum = rootView.findViewById(R.id.use_paimi_num);
      if (usePaimiNum == null) {
        break missingId;
      }

      missingId = "wxNicknameTv";
      TextView wxNicknameTv = rootView.findViewById(R.id.wx_nickname_tv);
      if (wxNicknameTv == null) {
        break missingId;
      }

      // Every local here is non-null because each check above passed. The cast requires the root
      // itself to be a LinearLayout; any other root type throws ClassCastException at this point.
      return new ActivityDuihuanDetailBinding((LinearLayout) rootView, cardAndPswLayout,
          cardNumLabel, cardNumTv, cardUseDescription, cashOutPaimi, codeLayout, codeNumLabel,
          codeNumTv, copyCardNumBtn, copyCodeNumBtn, copyPswBtn, duihuanFailLayout, duihuanStatusImg,
          duihuanStatusTv, duihuanSuccessLayout, goodsNameLabel, goodsNameTv, goodsTitleLabel,
          goodsTitleLayout, goodsTitleTv, moneyAndPaimi, paimiAndTimeLayout, presentBtn, pswLabel,
          pswTv, rechargeNumTv, returnPaimiLayout, returnPaimiTime, shareBtn, shoppingTipsTv,
          submitTime, submitTimeLayout, succGoodsName, succTitle, successTime, sussGoodsNameLayout,
          usePaimiNum, wxNicknameTv);
    }
    // Reports the field name, not the resource name. A missing psw_tv, for instance, yields
    // "Missing required view with ID: pswTv".
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
