/*
 * Wraps the item_main_bottom_empty layout, whose root is kept as a plain View with no child
 * references, so binding only stores that root and returns it from getRoot.
 */
package com.welvilin.pai.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.welvilin.pai.R;

public final class ItemMainBottomEmptyBinding implements ViewBinding {
    @NonNull
    private final View rootView;

    private ItemMainBottomEmptyBinding(@NonNull View rootView) {
        this.rootView = rootView;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemMainBottomEmptyBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemMainBottomEmptyBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.item_main_bottom_empty, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemMainBottomEmptyBinding bind(@NonNull View rootView) {
        // With no children to look up, the only check is on the root itself, so a null view fails
        // here with the message rootView instead of at some later use.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        return new ItemMainBottomEmptyBinding(rootView);
    }
}
