/*
 * Wraps one inflated item_rcv_template layout whose FrameLayout root holds a single tvName text
 * view. With only one child to find, bind checks it directly instead of tracking a missing name.
 * Both inflate overloads end in bind.
 */
package com.welvilin.pai.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.welvilin.pai.R;

public final class ItemRcvTemplateBinding implements ViewBinding {
    @NonNull
    private final FrameLayout rootView;

    @NonNull
    public final TextView tvName;

    private ItemRcvTemplateBinding(@NonNull FrameLayout rootView, @NonNull TextView tvName) {
        this.rootView = rootView;
        this.tvName = tvName;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemRcvTemplateBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates without a parent, leaving the root detached and without container layout
        // parameters.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemRcvTemplateBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.item_rcv_template, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemRcvTemplateBinding bind(@NonNull View rootView) {
        TextView tvName = rootView.findViewById(R.id.tv_name);
        // Fails at bind time with the view name in the message, so the @NonNull field is never
        // given a null.
        if (tvName == null) {
            throw new NullPointerException("Missing required view with ID: ".concat("tvName"));
        }
        // The cast requires the layout's root to be a FrameLayout.
        return new ItemRcvTemplateBinding((FrameLayout) rootView, tvName);
    }
}
