/*
 * Binds one inflated item_rcv_upload_time_of_day_check_failed layout under a ConstraintLayout
 * root, exposing an arrow image, four AppCompat text views and two line views. Its fields and
 * lookup IDs match the appealing binding, so the same lookups run against a different layout
 * resource. inflate creates a new tree on every call and passes it to bind, which resolves every
 * child and constructs the instance.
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

public final class ItemRcvUploadTimeOfDayCheckFailedBinding implements ViewBinding {
    /**
     * Set once from the view given to bind; getRoot returns it as a ConstraintLayout.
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

    private ItemRcvUploadTimeOfDayCheckFailedBinding(@NonNull ConstraintLayout rootView,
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
    public static ItemRcvUploadTimeOfDayCheckFailedBinding inflate(@NonNull LayoutInflater inflater
    ) {
        // A null parent means no layout parameters are applied from a container and nothing is
        // attached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemRcvUploadTimeOfDayCheckFailedBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater uses parent only for layout parameters because attach is false. Attaching
        // is left to addView when requested, which requires parent to be non-null.
        View root = inflater.inflate(R.layout.item_rcv_upload_time_of_day_check_failed, parent,
                false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemRcvUploadTimeOfDayCheckFailedBinding bind(@NonNull View rootView) {
        String missingId;
        // missingId records which lookup is in progress, so a break reports that name. If iv_arrow
        // is missing, the message names "ivArrow" and the remaining six lookups are skipped.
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

            // Reached only after all seven lookups succeed. The cast to ConstraintLayout throws
            // ClassCastException for any other root type.
            return new ItemRcvUploadTimeOfDayCheckFailedBinding((ConstraintLayout) rootView, ivArrow,
                    tvAppeal, tvDate, tvText, tvTime, viewBottomLine, viewTopLine);
        }
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
