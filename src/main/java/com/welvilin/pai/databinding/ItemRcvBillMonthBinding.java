/*
 * Binds one inflated item_rcv_bill_month layout to five TextView fields under a LinearLayoutCompat
 * root: date, money, money unit, time and time unit. Callers get an instance from inflate or bind.
 * inflate only creates the tree and optionally adds it to a parent before delegating to bind,
 * which performs every child lookup and constructs the object. The fields are final, so one
 * binding stays tied to the single view tree it was built from.
 */
package com.welvilin.pai.databinding;

import android.support.v7.widget.LinearLayoutCompat;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.welvilin.pai.R;

/**
 * 月账单
 */
public final class ItemRcvBillMonthBinding implements ViewBinding {
    /**
     * Typed as the support library LinearLayoutCompat, so getRoot returns that type and bind casts
     * the root to it.
     */
    @NonNull
    private final LinearLayoutCompat rootView;

    @NonNull
    public final TextView tvDate;

    @NonNull
    public final TextView tvMoney;

    @NonNull
    public final TextView tvMoneyUnit;

    @NonNull
    public final TextView tvTime;

    @NonNull
    public final TextView tvTimeUnit;

    private ItemRcvBillMonthBinding(@NonNull LinearLayoutCompat rootView, @NonNull TextView tvDate,
            @NonNull TextView tvMoney, @NonNull TextView tvMoneyUnit, @NonNull TextView tvTime,
            @NonNull TextView tvTimeUnit) {
        this.rootView = rootView;
        this.tvDate = tvDate;
        this.tvMoney = tvMoney;
        this.tvMoneyUnit = tvMoneyUnit;
        this.tvTime = tvTime;
        this.tvTimeUnit = tvTimeUnit;
    }

    @Override
    @NonNull
    public LinearLayoutCompat getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemRcvBillMonthBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemRcvBillMonthBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing parent with attach set to false lets the inflater take layout parameters from
        // the parent without adding the root to it. The explicit addView below is what attaches
        // it.
        View root = inflater.inflate(R.layout.item_rcv_bill_month, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemRcvBillMonthBinding bind(@NonNull View rootView) {
        String missingId;
        // Each missingId assignment comes before its lookup, so the exception names the first
        // missing view in the order tvDate, tvMoney, tvMoneyUnit, tvTime, tvTimeUnit. If
        // tv_money_unit and tv_time are both absent, only "tvMoneyUnit" is reported.
        missingId: {
            missingId = "tvDate";
            TextView tvDate = rootView.findViewById(R.id.tv_date);
            if (tvDate == null) {
                break missingId;
            }

            missingId = "tvMoney";
            TextView tvMoney = rootView.findViewById(R.id.tv_money);
            if (tvMoney == null) {
                break missingId;
            }

            missingId = "tvMoneyUnit";
            TextView tvMoneyUnit = rootView.findViewById(R.id.tv_money_unit);
            if (tvMoneyUnit == null) {
                break missingId;
            }

            missingId = "tvTime";
            TextView tvTime = rootView.findViewById(R.id.tv_time);
            if (tvTime == null) {
                break missingId;
            }

            missingId = "tvTimeUnit";
            TextView tvTimeUnit = rootView.findViewById(R.id.tv_time_unit);
            if (tvTimeUnit == null) {
                break missingId;
            }

            // Reached only after all five lookups have returned non-null views.
            return new ItemRcvBillMonthBinding((LinearLayoutCompat) rootView, tvDate, tvMoney,
                    tvMoneyUnit, tvTime, tvTimeUnit);
        }
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
