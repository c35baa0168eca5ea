/*
 * Gives typed, non-null references to the eight named child views of the item_goods_change layout
 * plus its LinearLayout root. The inflate overloads create the layout and delegate to bind, which
 * finds every child by ID in declaration order. It builds the instance only when all eight are
 * present, and otherwise throws naming the first one missing.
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

public final class ItemGoodsChangeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView goodsDuihuanTv;

  @NonNull
  public final ImageView goodsImg;

  /**
   * bind needs the view found under goods_layout_content to be a LinearLayout.
   */
  @NonNull
  public final LinearLayout goodsLayoutContent;

  @NonNull
  public final TextView goodsName;

  @NonNull
  public final TextView goodsNeedLevel;

  /**
   * Typed only as View, so a widget of any class under img_mask satisfies bind.
   */
  @NonNull
  public final View imgMask;

  @NonNull
  public final ImageView noStockIcon;

  @NonNull
  public final TextView paimiNum;

  private ItemGoodsChangeBinding(@NonNull LinearLayout rootView,
      @NonNull TextView goodsDuihuanTv, @NonNull ImageView goodsImg,
      @NonNull LinearLayout goodsLayoutContent, @NonNull TextView goodsName,
      @NonNull TextView goodsNeedLevel, @NonNull View imgMask, @NonNull ImageView noStockIcon,
      @NonNull TextView paimiNum) {
    this.rootView = rootView;
    this.goodsDuihuanTv = goodsDuihuanTv;
    this.goodsImg = goodsImg;
    this.goodsLayoutContent = goodsLayoutContent;
    this.goodsName = goodsName;
    this.goodsNeedLevel = goodsNeedLevel;
    this.imgMask = imgMask;
    this.noStockIcon = noStockIcon;
    this.paimiNum = paimiNum;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemGoodsChangeBinding inflate(@NonNull LayoutInflater inflater) {
    // Leaves the root detached, with no parent to supply layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemGoodsChangeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false in this call; when a parent is given it only shapes the root's
    // layout params.
    View root = inflater.inflate(R.layout.item_goods_change, parent, false);
    // Requires a non-null parent when true, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemGoodsChangeBinding bind(@NonNull View rootView) {
    // The field name is recorded before each lookup so a missing view can be reported by name.
    String missingId;
    missingId: {
      missingId = "goodsDuihuanTv";
      TextView goodsDuihuanTv = rootView.findViewById(R.id.goods_duihuan_tv);
      if (goodsDuihuanTv == null) {
        break missingId;
      }

      missingId = "goodsImg";
      ImageView goodsImg = rootView.findViewById(R.id.goods_img);
      if (goodsImg == null) {
        break missingId;
      }

      missingId = "goodsLayoutContent";
      // The assignment casts to LinearLayout, so a view of another type under this ID throws
      // ClassCastException rather than reaching the null check.
      LinearLayout goodsLayoutContent = rootView.findViewById(R.id.goods_layout_content);
      if (goodsLayoutContent == null) {
        break missingId;
      }

      missingId = "goodsName";
      TextView goodsName = rootView.findViewById(R.id.goods_name);
      if (goodsName == null) {
        break missingId;
      }

      missingId = "goodsNeedLevel";
      TextView goodsNeedLevel = rootView.findViewById(R.id.goods_need_level);
      if (goodsNeedLevel == null) {
        break missingId;
      }

      missingId = "imgMask";
      View imgMask = rootView.findViewById(R.id.img_mask);
      if (imgMask == null) {
        break missingId;
      }

      missingId = "noStockIcon";
      ImageView noStockIcon = rootView.findViewById(R.id.no_stock_icon);
      if (noStockIcon == null) {
        break missingId;
      }

      missingId = "paimiNum";
      TextView paimiNum = rootView.findViewById(R.id.paimi_num);
      if (paimiNum == null) {
        break missingId;
      }

      // Every local is non-null here; the root itself must be a LinearLayout for this cast to
      // succeed.
      return new ItemGoodsChangeBinding((LinearLayout) rootView, goodsDuihuanTv, goodsImg,
          goodsLayoutContent, goodsName, goodsNeedLevel, imgMask, noStockIcon, paimiNum);
    }
    // Only the first absent view is reported: with both goods_img and paimi_num missing, the
    // message ends with goodsImg.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
