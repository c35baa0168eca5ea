/*
 * Binds the item_main_ad layout to typed references so callers read fields instead of searching
 * the tree. inflate builds the views and passes the root to bind. bind finds three required
 * children by id and hands them, with the RelativeLayout root, to the private constructor. A
 * missing child makes bind throw a NullPointerException naming that field. A root of another class
 * fails at its cast.
 */
package com.welvilin.pai.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.welvilin.pai.R;
import com.welvilin.pai.viewpager.AutoViewPager;

public final class ItemMainAdBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final LinearLayout adPointLayout;

    @NonNull
    public final View adViewLine;

    /**
     * Held as the app's AutoViewPager, so whatever view the layout declares under ad_viewPager
     * must be that class or a subclass, or bind's cast throws ClassCastException.
     */
    @NonNull
    public final AutoViewPager adViewPager;

    private ItemMainAdBinding(@NonNull RelativeLayout rootView, @NonNull LinearLayout adPointLayout,
            @NonNull View adViewLine, @NonNull AutoViewPager adViewPager) {
        this.rootView = rootView;
        this.adPointLayout = adPointLayout;
        this.adViewLine = adViewLine;
        this.adViewPager = adViewPager;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemMainAdBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemMainAdBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating with attachToRoot false still lets a non-null parent supply layout params for
        // the root; attaching is done by hand below, so attachToParent true requires a non-null
        // parent.
        View root = inflater.inflate(R.layout.item_main_ad, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemMainAdBinding bind(@NonNull View rootView) {
        // Field name of the first required view that is not found
        String missingId;
        // Each step records the field name before its lookup, so a break leaves missingId naming
        // the first absent view; for example, with ad_point_layout present and ad_view_line
        // absent, the message ends in adViewLine and ad_viewPager is never searched.
        missingId: {
            missingId = "adPointLayout";
            LinearLayout adPointLayout = (LinearLayout) rootView.findViewById(R.id.ad_point_layout);
            if (adPointLayout == null) {
                break missingId;
            }

            missingId = "adViewLine";
            View adViewLine = rootView.findViewById(R.id.ad_view_line);
            if (adViewLine == null) {
                break missingId;
            }

            missingId = "adViewPager";
            AutoViewPager adViewPager = (AutoViewPager) rootView.findViewById(R.id.ad_viewPager);
            if (adViewPager == null) {
                break missingId;
            }

            // The root cast runs only here, so a root of the wrong class is detected only after
            // all three children were found.
            return new ItemMainAdBinding((RelativeLayout) rootView, adPointLayout, adViewLine,
                    adViewPager);
        }
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
