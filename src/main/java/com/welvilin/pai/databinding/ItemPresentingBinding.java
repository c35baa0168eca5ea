/*
 * Holds the root and three child views of one inflated item_presenting layout so callers reach
 * them without repeated lookups. Both inflate overloads build the view tree and pass it to bind,
 * which is the only place an instance is constructed. bind can also wrap a tree that was inflated
 * elsewhere.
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

public final class ItemPresentingBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final View itemLine;

    @NonNull
    public final TextView presentTimeTv;

    @NonNull
    public final TextView titleTv;

    private ItemPresentingBinding(@NonNull LinearLayout rootView, @NonNull View itemLine,
            @NonNull TextView presentTimeTv, @NonNull TextView titleTv) {
        this.rootView = rootView;
        this.itemLine = itemLine;
        this.presentTimeTv = presentTimeTv;
        this.titleTv = titleTv;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemPresentingBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemPresentingBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflation never attaches here, so parent only supplies layout parameters. Attaching is
        // done by the addView call below, which needs a non-null parent when attachToParent is
        // true.
        View root = inflater.inflate(R.layout.item_presenting, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemPresentingBinding bind(@NonNull View rootView) {
        String missingId;
        // missingId is reassigned before each lookup, so a break leaves it naming the first absent
        // view. If only title_tv is missing, the message ends in "titleTv".
        missingId: {
            missingId = "itemLine";
            View itemLine = rootView.findViewById(R.id.item_line);
            if (itemLine == null) {
                break missingId;
            }

            missingId = "presentTimeTv";
            TextView presentTimeTv = rootView.findViewById(R.id.present_time_tv);
            if (presentTimeTv == null) {
                break missingId;
            }

            missingId = "titleTv";
            TextView titleTv = rootView.findViewById(R.id.title_tv);
            if (titleTv == null) {
                break missingId;
            }

            // The cast needs the root to be a LinearLayout; any other root type throws
            // ClassCastException.
            return new ItemPresentingBinding((LinearLayout) rootView, itemLine, presentTimeTv,
                    titleTv);
        }
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
