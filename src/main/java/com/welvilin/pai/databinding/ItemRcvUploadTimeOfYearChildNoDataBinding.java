/*
 * Binds the row layout item_rcv_upload_time_of_year_child_no_data: an arrow, a month label, a
 * no-bills label and two divider views under a ConstraintLayout root. The inflate overloads build
 * the tree and pass its root to bind, which looks up all five children by ID. It returns a binding
 * only if every child is present and throws on the first that is missing.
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

public final class ItemRcvUploadTimeOfYearChildNoDataBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView ivArrow;

  @NonNull
  public final AppCompatTextView tvMonth;

  @NonNull
  public final AppCompatTextView tvNoBills;

  /**
   * Typed as View, so any view class at view_bottom_line satisfies bind; viewTopLine works the
   * same way.
   */
  @NonNull
  public final View viewBottomLine;

  @NonNull
  public final View viewTopLine;

  private ItemRcvUploadTimeOfYearChildNoDataBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView ivArrow, @NonNull AppCompatTextView tvMonth,
      @NonNull AppCompatTextView tvNoBills, @NonNull View viewBottomLine,
      @NonNull View viewTopLine) {
    this.rootView = rootView;
    this.ivArrow = ivArrow;
    this.tvMonth = tvMonth;
    this.tvNoBills = tvNoBills;
    this.viewBottomLine = viewBottomLine;
    this.viewTopLine = viewTopLine;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRcvUploadTimeOfYearChildNoDataBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Leaves the root detached and without parent-derived layout params; the caller attaches it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRcvUploadTimeOfYearChildNoDataBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching keeps the root's XML layout params and returns
    // the row root itself, which is what bind expects.
    View root = inflater.inflate(R.layout.item_rcv_upload_time_of_year_child_no_data, parent, false);
    if (attachToParent) {
      // If attachToParent is true, parent must not be null here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRcvUploadTimeOfYearChildNoDataBinding bind(@NonNull View rootView) {
    int id;
    String name;
    // name always holds the view currently being checked, so a break reports exactly that one.
    missingId: {
      id = R.id.iv_arrow;
      name = "ivArrow";
      AppCompatImageView ivArrow = rootView.findViewById(id);
      if (ivArrow == null) {
        break missingId;
      }

      id = R.id.tv_month;
      name = "tvMonth";
      AppCompatTextView tvMonth = rootView.findViewById(id);
      if (tvMonth == null) {
        break missingId;
      }

      id = R.id.tv_no_bills;
      name = "tvNoBills";
      AppCompatTextView tvNoBills = rootView.findViewById(id);
      if (tvNoBills == null) {
        break missingId;
      }

      id = R.id.view_bottom_line;
      name = "viewBottomLine";
      View viewBottomLine = rootView.findViewById(id);
      if (viewBottomLine == null) {
        break missingId;
      }

      id = R.id.view_top_line;
      name = "viewTopLine";
      View viewTopLine = rootView.findViewById(id);
      if (viewTopLine == null) {
        break missingId;
      }

      // Requires the passed view to be a ConstraintLayout, or the cast fails.
      return new ItemRcvUploadTimeOfYearChildNoDataBinding((ConstraintLayout) rootView, ivArrow,
          tvMonth, tvNoBills, viewBottomLine, viewTopLine);
    }
    // For example, if tv_month is absent, ivArrow has already passed and the message ends with
    // tvMonth.
    throw new NullPointerException("Missing required view with ID: ".concat(name));
  }
}
