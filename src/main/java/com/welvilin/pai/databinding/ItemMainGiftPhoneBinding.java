/*
 * Binds the item_main_gift_phone layout to four required children and its LinearLayout root, using
 * the same inflate-then-bind path as the other bindings. The children use the ids gift_img,
 * gift_lock_img, goods_duihuan_tv and paimi_num, which ItemMainGiftBinding also looks up. Each
 * binding resolves them only within the tree passed to its own bind. The first absent child is
 * reported by field name in a NullPointerException.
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

public final class ItemMainGiftPhoneBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ImageView giftImg;

    @NonNull
    public final ImageView giftLockImg;

    @NonNull
    public final TextView goodsDuihuanTv;

    @NonNull
    public final TextView paimiNum;

    /**
     * giftImg and giftLockImg share ImageView, and goodsDuihuanTv and paimiNum share TextView, so
     * each argument's position must match the field it fills; the compiler cannot catch a swap.
     */
    private ItemMainGiftPhoneBinding(@NonNull LinearLayout rootView, @NonNull ImageView giftImg,
            @NonNull ImageView giftLockImg, @NonNull TextView goodsDuihuanTv,
            @NonNull TextView paimiNum) {
        this.rootView = rootView;
        this.giftImg = giftImg;
        this.giftLockImg = giftLockImg;
        this.goodsDuihuanTv = goodsDuihuanTv;
        this.paimiNum = paimiNum;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemMainGiftPhoneBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemMainGiftPhoneBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The layout is inflated unattached and added by hand below; passing attachToParent true
        // with a null parent fails at addView.
        View root = inflater.inflate(R.layout.item_main_gift_phone, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemMainGiftPhoneBinding bind(@NonNull View rootView) {
        // Field name of the first required view that is not found
        String missingId;
        // The labeled block turns each null lookup into a jump to the single throw, with missingId
        // already holding that lookup's field name; for example, an absent goods_duihuan_tv gives
        // a message ending in goodsDuihuanTv.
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

            missingId = "goodsDuihuanTv";
            TextView goodsDuihuanTv = (TextView) rootView.findViewById(R.id.goods_duihuan_tv);
            if (goodsDuihuanTv == null) {
                break missingId;
            }

            missingId = "paimiNum";
            TextView paimiNum = (TextView) rootView.findViewById(R.id.paimi_num);
            if (paimiNum == null) {
                break missingId;
            }

            // The root cast to LinearLayout happens only after all four children were found.
            return new ItemMainGiftPhoneBinding((LinearLayout) rootView, giftImg, giftLockImg,
                    goodsDuihuanTv, paimiNum);
        }
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
