/*
 * Binds the fragment_bill_of_month layout, whose root is a RefreshLayout, to fields for a
 * RecyclerView and a RefreshLayout. Either inflate overload inflates the layout and passes the
 * tree to bind, which finds both children by ID and throws, naming the first one missing, if
 * either is absent.
 */
package com.welvilin.pai.databinding;

import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.renmeno.common.widget.RefreshLayout;
import com.welvilin.pai.R;

public final class FragmentBillOfMonthBinding implements ViewBinding {
  /**
   * The view given to bind, cast to RefreshLayout; findViewById also tests the view it is called
   * on, so refreshLayout is this same object if the root carries the refresh_layout ID.
   */
  @NonNull
  private final RefreshLayout rootView;

  @NonNull
  public final RecyclerView rcvBillOfMonth;

  @NonNull
  public final RefreshLayout refreshLayout;

  private FragmentBillOfMonthBinding(@NonNull RefreshLayout rootView,
      @NonNull RecyclerView rcvBillOfMonth, @NonNull RefreshLayout refreshLayout) {
    this.rootView = rootView;
    this.rcvBillOfMonth = rcvBillOfMonth;
    this.refreshLayout = refreshLayout;
  }

  @Override
  @NonNull
  public RefreshLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentBillOfMonthBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentBillOfMonthBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches here, so the addView below is the only attachment and runs only
    // when attachToParent is true, which then needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_bill_of_month, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentBillOfMonthBinding bind(@NonNull View rootView) {
    // Each lookup records the field name first so a missing view can be reported by name.
    String missingId;
    missingId: {
      missingId = "rcvBillOfMonth";
      RecyclerView rcvBillOfMonth = (RecyclerView) rootView.findViewById(R.id.rcv_bill_of_month);
      if (rcvBillOfMonth == null) {
        break missingId;
      }

      missingId = "refreshLayout";
      RefreshLayout refreshLayout = (RefreshLayout) rootView.findViewById(R.id.refresh_layout);
      if (refreshLayout == null) {
        break missingId;
      }

      return new FragmentBillOfMonthBinding((RefreshLayout) rootView, rcvBillOfMonth,
          refreshLayout);
    }
    // If rcv_bill_of_month is missing, refresh_layout is never looked up and the message ends in
    // "rcvBillOfMonth".
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
