/*
 * Binds the fragment_upload_time_of_day layout, rooted in a RefreshLayout, to fields for a
 * RecyclerView and a RefreshLayout. The inflate overloads build the view tree and delegate to
 * bind, which resolves both children by ID in a fixed order and refuses to build the binding if
 * one is absent.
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

public final class FragmentUploadTimeOfDayBinding implements ViewBinding {
  /**
   * Set from the view passed to bind after a cast to RefreshLayout; a root of another type makes
   * bind throw ClassCastException.
   */
  @NonNull
  private final RefreshLayout rootView;

  @NonNull
  public final RecyclerView rcvUploadTimeOfDay;

  @NonNull
  public final RefreshLayout refreshLayout;

  private FragmentUploadTimeOfDayBinding(@NonNull RefreshLayout rootView,
      @NonNull RecyclerView rcvUploadTimeOfDay, @NonNull RefreshLayout refreshLayout) {
    this.rootView = rootView;
    this.rcvUploadTimeOfDay = rcvUploadTimeOfDay;
    this.refreshLayout = refreshLayout;
  }

  @Override
  @NonNull
  public RefreshLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentUploadTimeOfDayBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentUploadTimeOfDayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false and adding the view manually keeps attachment to one
    // place; calling with attachToParent true and a null parent fails at addView.
    View root = inflater.inflate(R.layout.fragment_upload_time_of_day, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentUploadTimeOfDayBinding bind(@NonNull View rootView) {
    // Each lookup records the field name first so a missing view can be reported by name.
    String missingId;
    missingId: {
      missingId = "rcvUploadTimeOfDay";
      RecyclerView rcvUploadTimeOfDay =
          (RecyclerView) rootView.findViewById(R.id.rcv_upload_time_of_day);
      if (rcvUploadTimeOfDay == null) {
        break missingId;
      }

      missingId = "refreshLayout";
      // findViewById checks the root itself as well as its descendants, so this lookup can return
      // the root view.
      RefreshLayout refreshLayout = (RefreshLayout) rootView.findViewById(R.id.refresh_layout);
      if (refreshLayout == null) {
        break missingId;
      }

      return new FragmentUploadTimeOfDayBinding((RefreshLayout) rootView, rcvUploadTimeOfDay,
          refreshLayout);
    }
    // Lookups stop at the first miss, so only one name is reported, e.g. "rcvUploadTimeOfDay" when
    // the list is missing even if refresh_layout is missing too.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
