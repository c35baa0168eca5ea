/*
 * Binds one inflated item_rcv_upload_time_of_day_appealing layout under a ConstraintLayout root,
 * exposing an arrow image, four AppCompat text views, and top and bottom line views. inflate
 * creates the tree, optionally adds it to a parent, and delegates to bind. bind finds all seven
 * children, and the private constructor only stores them in final fields. The check-failed binding
 * looks up the same child IDs in a different layout resource.
 */
package com.welvilin.pai.databinding;

import android.support.constraint.ConstraintLayout;
import android.support.v7.widget.AppCompatImageView;
import android.support.v7.widget.AppCompatTextView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.welvilin.pai.R;

public final class ItemRcvUploadTimeOfDayAppealingBinding implements ViewBinding {
    /**
     * Holds the same view that was passed to bind, cast to ConstraintLayout; getRoot returns it
     * unchanged.
     */
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final AppCompatImageView ivArrow;

    @NonNull
    public final AppCompatTextView tvAppeal;

    @NonNull
    public final AppCompatTextView tvDate;

    @NonNull
    public final AppCompatTextView tvText;

    @NonNull
    public final AppCompatTextView tvTime;

    @NonNull
    public final View viewBottomLine;

    @NonNull
    public final View viewTopLine;

    private ItemRcvUploadTimeOfDayAppealingBinding(@NonNull ConstraintLayout rootView,
            @NonNull AppCompatImageView ivArrow, @NonNull AppCompatTextView tvAppeal,
            @NonNull AppCompatTextView tvDate, @NonNull AppCompatTextView tvText,
            @NonNull AppCompatTextView tvTime, @NonNull View viewBottomLine,
            @NonNull View viewTopLine) {
        this.rootView = rootView;
        this.ivArrow = ivArrow;
        this.tvAppeal = tvAppeal;
        this.tvDate = tvDate;
        this.tvText = tvText;
        this.tvTime = tvTime;
        this.viewBottomLine = viewBottomLine;
        this.viewTopLine = viewTopLine;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemRcvUploadTimeOfDayAppealingBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemRcvUploadTimeOfDayAppealingBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attach is forced to false so the inflater only reads parent's layout parameters.
        // Attaching happens through addView when attachToParent is true, which then needs a
        // non-null parent.
        View root = inflater.inflate(R.layout.item_rcv_upload_time_of_day_appealing, parent, false
        );
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemRcvUploadTimeOfDayAppealingBinding bind(@NonNull View rootView) {
        String missingId;
        // Seven lookups run in field order, and missingId is set before each one; the first null
        // breaks out with that name. For example, if view_bottom_line is absent, the exception
        // reads "Missing required view with ID: viewBottomLine" and view_top_line is never looked
        // up.
        missingId: {
            missingId = "ivArrow";
            AppCompatImageView ivArrow = rootView.findViewById(R.id.iv_arrow);
            if (ivArrow == null) {
                break missingId;
            }

            missingId = "tvAppeal";
            AppCompatTextView tvAppeal = rootView.findViewById(R.id.tv_appeal);
            if (tvAppeal == null) {
                break missingId;
            }

            missingId = "tvDate";
            AppCompatTextView tvDate = rootView.findViewById(R.id.tv_date);
            if (tvDate == null) {
                break missingId;
            }

            missingId = "tvText";
            AppCompatTextView tvText = rootView.findViewById(R.id.tv_text);
            if (tvText == null) {
                break missingId;
            }

            missingId = "tvTime";
            AppCompatTextView tvTime = rootView.findViewById(R.id.tv_time);
            if (tvTime == null) {
                break missingId;
            }

            missingId = "viewBottomLine";
            View viewBottomLine = rootView.findViewById(R.id.view_bottom_line);
            if (viewBottomLine == null) {
                break missingId;
            }

            missingId = "viewTopLine";
            View viewTopLine = rootView.findViewById(R.id.view_top_line);
            if (viewTopLine == null) {
                break missingId;
            }

            // Reached only when all seven views were found. A root that is not a ConstraintLayout
            // throws ClassCastException here.
            return new ItemRcvUploadTimeOfDayAppealingBinding((ConstraintLayout) rootView, ivArrow,
                    tvAppeal, tvDate, tvText, tvTime, viewBottomLine, viewTopLine);
        }
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
