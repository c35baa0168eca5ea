/*
 * Binds the item_main_gift_bar layout. inflate builds the tree and bind finds its single required
 * TextView, all_gift_tv, then returns it together with the LinearLayout root. A missing text view
 * throws a NullPointerException naming allGiftTv, and a root of a class other than LinearLayout
 * fails at the cast.
 */
package com.welvilin.pai.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.welvilin.pai.R;

public final class ItemMainGiftBarBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TextView allGiftTv;

    private ItemMainGiftBarBinding(@NonNull LinearLayout rootView, @NonNull TextView allGiftTv) {
        this.rootView = rootView;
        this.allGiftTv = allGiftTv;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemMainGiftBarBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemMainGiftBarBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is always false, so the parent only contributes layout params; the next
        // step attaches the view, and it needs a non-null parent whenever attachToParent is true.
        View root = inflater.inflate(R.layout.item_main_gift_bar, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemMainGiftBarBinding bind(@NonNull View rootView) {
        // Field name of the first required view that is not found
        String missingId;
        // missingId is set before the lookup so the throw after the block can name the field; the
        // return inside the block is the only way to skip that throw.
        missingId: {
            missingId = "allGiftTv";
            TextView allGiftTv = (TextView) rootView.findViewById(R.id.all_gift_tv);
            if (allGiftTv == null) {
                break missingId;
            }

            return new ItemMainGiftBarBinding((LinearLayout) rootView, allGiftTv);
        }
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
