/*
 * Gives typed access to the LinearLayoutCompat root of the item_rcv_upload_time_of_month_group
 * layout and to its nested RecyclerView and two text views. inflate builds the tree, and bind
 * checks each child by id. bind constructs the binding only when all three children exist;
 * otherwise it throws a NullPointerException with the first missing field's name.
 */
package com.welvilin.pai.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.AppCompatTextView;
import android.support.v7.widget.LinearLayoutCompat;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import com.welvilin.pai.R;

public final class ItemRcvUploadTimeOfMonthGroupBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final RecyclerView rcvUploadTimeOfMonthChild;

  @NonNull
  public final AppCompatTextView tvDate;

  @NonNull
  public final TextView tvNoBills;

  private ItemRcvUploadTimeOfMonthGroupBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull RecyclerView rcvUploadTimeOfMonthChild, @NonNull AppCompatTextView tvDate,
      @NonNull TextView tvNoBills) {
    this.rootView = rootView;
    this.rcvUploadTimeOfMonthChild = rcvUploadTimeOfMonthChild;
    this.tvDate = tvDate;
    this.tvNoBills = tvNoBills;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRcvUploadTimeOfMonthGroupBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRcvUploadTimeOfMonthGroupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent, if given, only supplies layout parameters here. Attaching is done by addView below
    // and requires a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.item_rcv_upload_time_of_month_group, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRcvUploadTimeOfMonthGroupBinding bind(@NonNull View rootView) {
    // Set before each lookup, so that a break leaves it naming the view that was not found.
    String missingId;
    missingId: {
      missingId = "rcvUploadTimeOfMonthChild";
      RecyclerView rcvUploadTimeOfMonthChild =
          (RecyclerView) rootView.findViewById(R.id.rcv_upload_time_of_month_child);
      if (rcvUploadTimeOfMonthChild == null) {
        break missingId;
      }

      missingId = "tvDate";
      AppCompatTextView tvDate = (AppCompatTextView) rootView.findViewById(R.id.tv_date);
      if (tvDate == null) {
        break missingId;
      }

      missingId = "tvNoBills";
      TextView tvNoBills = (TextView) rootView.findViewById(R.id.tv_no_bills);
      if (tvNoBills == null) {
        break missingId;
      }

      // The root must be a LinearLayoutCompat for this cast to succeed. The RecyclerView is bound
      // as found, with no adapter or layout manager set here.
      return new ItemRcvUploadTimeOfMonthGroupBinding((LinearLayoutCompat) rootView,
          rcvUploadTimeOfMonthChild, tvDate, tvNoBills);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
