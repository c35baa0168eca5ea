/*
 * Binds the dialog_paimi_shaixuan layout: a radio button, a MyRadioGroup, cancel and confirm text
 * views, and two RecyclerViews under a LinearLayout root. inflate builds the tree and passes it to
 * bind. bind resolves all six views in field order and either returns a binding holding them or
 * throws naming the first missing one. The result is that callers can attach adapters to both
 * lists and listeners to the group without null checks.
 */
package com.welvilin.pai.databinding;

import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.welvilin.pai.R;
import com.welvilin.pai.view.MyRadioGroup;

public final class DialogPaimiShaixuanBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Found by its own id, independently of getPathRg. Nothing here requires it to sit inside that
   * group.
   */
  @NonNull
  public final RadioButton getPathAll;

  /**
   * Typed as MyRadioGroup, so the view under get_path_rg must be that class or a subclass, or the
   * assignment in bind throws ClassCastException.
   */
  @NonNull
  public final MyRadioGroup getPathRg;

  @NonNull
  public final TextView paimiShaixuanCancel;

  @NonNull
  public final TextView paimiShaixuanConfirm;

  /**
   * Held as a separate field from rvExpendConditions. Each list is bound by its own id and can be
   * given its own adapter.
   */
  @NonNull
  public final RecyclerView rvAcquireConditions;

  @NonNull
  public final RecyclerView rvExpendConditions;

  private DialogPaimiShaixuanBinding(@NonNull LinearLayout rootView,
      @NonNull RadioButton getPathAll, @NonNull MyRadioGroup getPathRg,
      @NonNull TextView paimiShaixuanCancel, @NonNull TextView paimiShaixuanConfirm,
      @NonNull RecyclerView rvAcquireConditions, @NonNull RecyclerView rvExpendConditions) {
    this.rootView = rootView;
    this.getPathAll = getPathAll;
    this.getPathRg = getPathRg;
    this.paimiShaixuanCancel = paimiShaixuanCancel;
    this.paimiShaixuanConfirm = paimiShaixuanConfirm;
    this.rvAcquireConditions = rvAcquireConditions;
    this.rvExpendConditions = rvExpendConditions;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogPaimiShaixuanBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogPaimiShaixuanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent true with a null parent fails at addView with a NullPointerException. The
    // inflater itself never attaches.
    View root = inflater.inflate(R.layout.dialog_paimi_shaixuan, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogPaimiShaixuanBinding bind(@NonNull View rootView) {
    // Each lookup records the field name reported when that view is missing.
    String missingId;
    missingId: {
      missingId = "getPathAll";
      RadioButton getPathAll = rootView.findViewById(R.id.get_path_all);
      if (getPathAll == null) {
        break missingId;
      }

      missingId = "getPathRg";
      // This assignment casts the found view to MyRadioGroup, so a different view type under
      // get_path_rg throws ClassCastException instead of being reported through missingId.
      MyRadioGroup getPathRg = rootView.findViewById(R.id.get_path_rg);
      if (getPathRg == null) {
        break missingId;
      }

      missingId = "paimiShaixuanCancel";
      TextView paimiShaixuanCancel = rootView.findViewById(R.id.paimi_shaixuan_cancel);
      if (paimiShaixuanCancel == null) {
        break missingId;
      }

      missingId = "paimiShaixuanConfirm";
      TextView paimiShaixuanConfirm = rootView.findViewById(R.id.paimi_shaixuan_confirm);
      if (paimiShaixuanConfirm == null) {
        break missingId;
      }

      missingId = "rvAcquireConditions";
      RecyclerView rvAcquireConditions = rootView.findViewById(R.id.rv_acquire_conditions);
      if (rvAcquireConditions == null) {
        break missingId;
      }

      missingId = "rvExpendConditions";
      RecyclerView rvExpendConditions = rootView.findViewById(R.id.rv_expend_conditions);
      if (rvExpendConditions == null) {
        break missingId;
      }

      // Reached only after all six lookups succeeded. The root is cast to LinearLayout, so bind on
      // any other root type throws ClassCastException.
      return new DialogPaimiShaixuanBinding((LinearLayout) rootView, getPathAll, getPathRg,
          paimiShaixuanCancel, paimiShaixuanConfirm, rvAcquireConditions, rvExpendConditions);
    }
    // Later views are never checked once one fails. For example, a missing paimi_shaixuan_cancel
    // is reported even if both lists are also absent.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
