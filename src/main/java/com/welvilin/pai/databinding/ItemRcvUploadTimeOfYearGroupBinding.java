/*
 * Binds a group layout whose LinearLayoutCompat root holds a date label and a nested RecyclerView
 * for that group's child rows. inflate builds the tree from item_rcv_upload_time_of_year_group and
 * passes the root to bind. bind finds both children by ID, throwing if either is absent.
 */
package com.welvilin.pai.databinding;

import android.support.v7.widget.AppCompatTextView;
import android.support.v7.widget.LinearLayoutCompat;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.welvilin.pai.R;

public final class ItemRcvUploadTimeOfYearGroupBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  /**
   * A nested list inside this group row; it arrives with whatever setup the XML gives, and callers
   * supply its adapter.
   */
  @NonNull
  public final RecyclerView rcvUploadTimeOfYearChild;

  @NonNull
  public final AppCompatTextView tvDate;

  private ItemRcvUploadTimeOfYearGroupBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull RecyclerView rcvUploadTimeOfYearChild, @NonNull AppCompatTextView tvDate) {
    this.rootView = rootView;
    this.rcvUploadTimeOfYearChild = rcvUploadTimeOfYearChild;
    this.tvDate = tvDate;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRcvUploadTimeOfYearGroupBinding inflate(@NonNull LayoutInflater inflater) {
    // Produces a detached root with no parent-derived layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRcvUploadTimeOfYearGroupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false here even when attachToParent is true, so the returned view is this layout's
    // root rather than the parent. addView below does the attaching.
    View root = inflater.inflate(R.layout.item_rcv_upload_time_of_year_group, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRcvUploadTimeOfYearGroupBinding bind(@NonNull View rootView) {
    int id;
    String name;
    missingId: {
      id = R.id.rcv_upload_time_of_year_child;
      name = "rcvUploadTimeOfYearChild";
      RecyclerView rcvUploadTimeOfYearChild = rootView.findViewById(id);
      if (rcvUploadTimeOfYearChild == null) {
        break missingId;
      }

      id = R.id.tv_date;
      name = "tvDate";
      AppCompatTextView tvDate = rootView.findViewById(id);
      if (tvDate == null) {
        break missingId;
      }

      // The root must be a LinearLayoutCompat or this cast throws ClassCastException.
      return new ItemRcvUploadTimeOfYearGroupBinding((LinearLayoutCompat) rootView,
          rcvUploadTimeOfYearChild, tvDate);
    }
    // Reached only after a break; name is the first missing view, checked in the order list then
    // date.
    throw new NullPointerException("Missing required view with ID: ".concat(name));
  }
}
