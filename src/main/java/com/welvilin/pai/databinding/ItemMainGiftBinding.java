/*
 * Binds the item_main_gift layout to nine required child views plus its LinearLayout root. inflate
 * builds the tree and delegates to bind, which searches the children in a fixed order. bind builds
 * the binding only after every child is found. The first absent view stops the search and is
 * reported by field name in a NullPointerException. Each cast requires the found view to be of the
 * declared class, or a ClassCastException is thrown instead.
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

public final class ItemMainGiftBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ImageView giftImg;

    @NonNull
    public final ImageView giftLockImg;

    @NonNull
    public final TextView giftName;

    @NonNull
    public final LinearLayout giftParentLayout;

    @NonNull
    public final TextView goodsDuihuanTv;

    @NonNull
    public final TextView goodsNeedLevel;

    /**
     * Typed as plain View, so any view class carrying the id img_mask satisfies the lookup.
     */
    @NonNull
    public final View imgMask;

    @NonNull
    public final ImageView noStockIcon;

    @NonNull
    public final TextView paimiNum;

    /**
     * Arguments are matched by position, and several share a type (four TextViews and three
     * ImageViews), so swapping two same-typed arguments compiles but wires a view to the wrong
     * field.
     */
    private ItemMainGiftBinding(@NonNull LinearLayout rootView, @NonNull ImageView giftImg,
            @NonNull ImageView giftLockImg, @NonNull TextView giftName,
            @NonNull LinearLayout giftParentLayout, @NonNull TextView goodsDuihuanTv,
            @NonNull TextView goodsNeedLevel, @NonNull View imgMask, @NonNull ImageView noStockIcon,
            @NonNull TextView paimiNum) {
        this.rootView = rootView;
        this.giftImg = giftImg;
        this.giftLockImg = giftLockImg;
        this.giftName = giftName;
        this.giftParentLayout = giftParentLayout;
        this.goodsDuihuanTv = goodsDuihuanTv;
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
    public static ItemMainGiftBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemMainGiftBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating unattached lets a non-null parent size the root; the addView that follows
        // needs a non-null parent whenever attachToParent is true.
        View root = inflater.inflate(R.layout.item_main_gift, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemMainGiftBinding bind(@NonNull View rootView) {
        // Field name of the first required view that is not found
        String missingId;
        // Lookups run in field order and stop at the first null; with gift_name and paimi_num both
        // absent, the message names giftName, because the paimiNum lookup is never reached.
        missingId: {
            missingId = "giftImg";
            ImageView giftImg = (ImageView) rootView.findViewById(R.id.gift_img);
            if (giftImg == null) {
                break missingId;
            }

            missingId = "giftLockImg";
            ImageView giftLockImg = (ImageView) rootView.findViewById(R.id.gift_lock_img);
            if (giftLockImg == null) {
                break missingId;
            }

            missingId = "giftName";
            TextView giftName = (TextView) rootView.findViewById(R.id.gift_name);
            if (giftName == null) {
                break missingId;
            }

            missingId = "giftParentLayout";
            LinearLayout giftParentLayout = (LinearLayout) rootView.findViewById(R.id.gift_parent_layout);
            if (giftParentLayout == null) {
                break missingId;
            }

            missingId = "goodsDuihuanTv";
            TextView goodsDuihuanTv = (TextView) rootView.findViewById(R.id.goods_duihuan_tv);
            if (goodsDuihuanTv == null) {
                break missingId;
            }

            missingId = "goodsNeedLevel";
            TextView goodsNeedLevel = (TextView) rootView.findViewById(R.id.goods_need_level);
            if (goodsNeedLevel == null) {
                break missingId;
            }

            missingId = "imgMask";
            // No cast here, unlike the other lookups, so only presence is checked.
            View imgMask = rootView.findViewById(R.id.img_mask);
            if (imgMask == null) {
                break missingId;
            }

            missingId = "noStockIcon";
            ImageView noStockIcon = (ImageView) rootView.findViewById(R.id.no_stock_icon);
            if (noStockIcon == null) {
                break missingId;
            }

            missingId = "paimiNum";
            TextView paimiNum = (TextView) rootView.findViewById(R.id.paimi_num);
            if (paimiNum == null) {
                break missingId;
            }

            // Reached only when all nine lookups returned views, so every public field is non-null
            // as annotated; the root is cast to LinearLayout only at this point.
            return new ItemMainGiftBinding((LinearLayout) rootView, giftImg, giftLockImg, giftName,
                    giftParentLayout, goodsDuihuanTv, goodsNeedLevel, imgMask, noStockIcon,
                    paimiNum);
        }
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
