/*
 * Wraps one inflated item_quanyi layout, keeping its root and the quanyiImg and quanyiName
 * children as final fields that the private constructor sets once. The inflate overloads create
 * the tree and delegate to bind. bind looks up both children and either builds the instance or
 * throws if one of them is absent.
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

/**
 * 权益图标item
 */
public final class ItemQuanyiBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ImageView quanyiImg;

    @NonNull
    public final TextView quanyiName;

    private ItemQuanyiBinding(@NonNull LinearLayout rootView, @NonNull ImageView quanyiImg,
            @NonNull TextView quanyiName) {
        this.rootView = rootView;
        this.quanyiImg = quanyiImg;
        this.quanyiName = quanyiName;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemQuanyiBinding inflate(@NonNull LayoutInflater inflater) {
        // Uses a null parent, so the root gets no layout parameters from a container and is
        // returned unattached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemQuanyiBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.item_quanyi, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemQuanyiBinding bind(@NonNull View rootView) {
        String missingId;
        // Lookups run in field order and stop at the first null. If neither child is present, the
        // message names only "quanyiImg".
        missingId: {
            missingId = "quanyiImg";
            ImageView quanyiImg = rootView.findViewById(R.id.quanyi_img);
            if (quanyiImg == null) {
                break missingId;
            }

            missingId = "quanyiName";
            TextView quanyiName = rootView.findViewById(R.id.quanyi_name);
            if (quanyiName == null) {
                break missingId;
            }

            // The cast requires item_quanyi's root to be a LinearLayout, which matches the type
            // getRoot returns.
            return new ItemQuanyiBinding((LinearLayout) rootView, quanyiImg, quanyiName);
        }
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
