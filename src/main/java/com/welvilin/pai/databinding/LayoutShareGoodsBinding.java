/*
 * Collects the views of the layout_share_goods tree into one holder: a RelativeLayout root, a
 * RoundImageView avatar, a QR code ImageView, a LinearLayout and seven TextViews. inflate builds
 * the tree and hands it to bind, which looks up all ten children in a fixed order and builds the
 * holder only when each one is found. The first view not found aborts binding with an exception
 * naming it, so a partly filled holder is never returned.
 */
package com.welvilin.pai.databinding;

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

import org.raphets.roundimageview.RoundImageView;

public final class LayoutShareGoodsBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RoundImageView avatarRiv;

  @NonNull
  public final TextView goodsNameTv;

  @NonNull
  public final TextView nameTv;

  @NonNull
  public final ImageView qrCodeIv;

  @NonNull
  public final TextView qrCodeTips;

  /**
   * succTips is a LinearLayout, unlike the TextView fields whose names start with it.
   */
  @NonNull
  public final LinearLayout succTips;

  @NonNull
  public final TextView succTipsEnd;

  @NonNull
  public final TextView succTipsMiddle;

  @NonNull
  public final TextView succTipsStart;

  @NonNull
  public final TextView tipsTv;

  /**
   * Arguments arrive in the same order bind resolves them, and bind passes each one only after a
   * non-null lookup.
   */
  private LayoutShareGoodsBinding(@NonNull RelativeLayout rootView,
      @NonNull RoundImageView avatarRiv, @NonNull TextView goodsNameTv, @NonNull TextView nameTv,
      @NonNull ImageView qrCodeIv, @NonNull TextView qrCodeTips, @NonNull LinearLayout succTips,
      @NonNull TextView succTipsEnd, @NonNull TextView succTipsMiddle,
      @NonNull TextView succTipsStart, @NonNull TextView tipsTv) {
    this.rootView = rootView;
    this.avatarRiv = avatarRiv;
    this.goodsNameTv = goodsNameTv;
    this.nameTv = nameTv;
    this.qrCodeIv = qrCodeIv;
    this.qrCodeTips = qrCodeTips;
    this.succTips = succTips;
    this.succTipsEnd = succTipsEnd;
    this.succTipsMiddle = succTipsMiddle;
    this.succTipsStart = succTipsStart;
    this.tipsTv = tipsTv;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutShareGoodsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutShareGoodsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false returns the RelativeLayout root itself so bind can cast it; attaching is done
    // on the next lines when asked.
    View root = inflater.inflate(R.layout.layout_share_goods, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutShareGoodsBinding bind(@NonNull View rootView) {
    int id;
    String missingId;
    // Each step sets missingId before its lookup, so a break reports the view that failed; for
    // example, if qr_code_iv and tips_tv are both absent, the qrCodeIv check runs first and the
    // message names qrCodeIv.
    missingId: {
      id = R.id.avatar_riv;
      missingId = "avatarRiv";
      // The lookup result is cast by assignment, so a view with this id but of an incompatible
      // class throws ClassCastException instead of breaking to the message.
      RoundImageView avatarRiv = rootView.findViewById(id);
      if (avatarRiv == null) {
        break missingId;
      }

      id = R.id.goods_name_tv;
      missingId = "goodsNameTv";
      TextView goodsNameTv = rootView.findViewById(id);
      if (goodsNameTv == null) {
        break missingId;
      }

      id = R.id.name_tv;
      missingId = "nameTv";
      TextView nameTv = rootView.findViewById(id);
      if (nameTv == null) {
        break missingId;
      }

      id = R.id.qr_code_iv;
      missingId = "qrCodeIv";
      ImageView qrCodeIv = rootView.findViewById(id);
      if (qrCodeIv == null) {
        break missingId;
      }

      id = R.id.qr_code_tips;
      missingId = "qrCodeTips";
      TextView qrCodeTips = rootView.findViewById(id);
      if (qrCodeTips == null) {
        break missingId;
      }

      id = R.id.succ_tips;
      missingId = "succTips";
      LinearLayout succTips = rootView.findViewById(id);
      if (succTips == null) {
        break missingId;
      }

      id = R.id.succ_tips_end;
      missingId = "succTipsEnd";
      TextView succTipsEnd = rootView.findViewById(id);
      if (succTipsEnd == null) {
        break missingId;
      }

      id = R.id.succ_tips_middle;
      missingId = "succTipsMiddle";
      TextView succTipsMiddle = rootView.findViewById(id);
      if (succTipsMiddle == null) {
        break missingId;
      }

      id = R.id.succ_tips_start;
      missingId = "succTipsStart";
      TextView succTipsStart = rootView.findViewById(id);
      if (succTipsStart == null) {
        break missingId;
      }

      id = R.id.tips_tv;
      missingId = "tipsTv";
      TextView tipsTv = rootView.findViewById(id);
      if (tipsTv == null) {
        break missingId;
      }

      // Reached only after all ten lookups succeed; the root must be a RelativeLayout for this
      // cast.
      return new LayoutShareGoodsBinding((RelativeLayout) rootView, avatarRiv, goodsNameTv, nameTv,
          qrCodeIv, qrCodeTips, succTips, succTipsEnd, succTipsMiddle, succTipsStart, tipsTv);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
