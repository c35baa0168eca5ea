/*
 * Holds the LinearLayout root of the item_paimi_history layout and five required children: one
 * plain View and four text views. The two inflate methods build the tree and call bind. bind looks
 * up each child by ID and stops at the first null, throwing a NullPointerException that carries
 * that child's field name; otherwise it passes all five to the private constructor. The bound
 * views are read through public final fields.
 */
package com.welvilin.pai.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.welvilin.pai.R;

public final class ItemPaimiHistoryBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final View itemHistoryLine;

  @NonNull
  public final TextView paimiDesTv;

  @NonNull
  public final TextView paimiTimeTv;

  @NonNull
  public final TextView paimiWxTv;

  @NonNull
  public final TextView tvPaimiValue;

  private ItemPaimiHistoryBinding(@NonNull LinearLayout rootView, @NonNull View itemHistoryLine,
      @NonNull TextView paimiDesTv, @NonNull TextView paimiTimeTv, @NonNull TextView paimiWxTv,
      @NonNull TextView tvPaimiValue) {
    this.rootView = rootView;
    this.itemHistoryLine = itemHistoryLine;
    this.paimiDesTv = paimiDesTv;
    this.paimiTimeTv = paimiTimeTv;
    this.paimiWxTv = paimiWxTv;
    this.tvPaimiValue = tvPaimiValue;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPaimiHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPaimiHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root gets layout parameters from the parent without being attached, so the inflater
    // returns the root itself and bind can search under it.
    View root = inflater.inflate(R.layout.item_paimi_history, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPaimiHistoryBinding bind(@NonNull View rootView) {
    // Holds the name of the view being looked up; it is reported if that view is missing.
    String missingId;
    missingId: {
      // Order matters for the error only. With item_history_line present and both paimi_des_tv and
      // paimi_time_tv missing, the message ends in paimiDesTv.
      missingId = "itemHistoryLine";
      View itemHistoryLine = rootView.findViewById(R.id.item_history_line);
      if (itemHistoryLine == null) {
        break missingId;
      }

      missingId = "paimiDesTv";
      TextView paimiDesTv = (TextView) rootView.findViewById(R.id.paimi_des_tv);
      if (paimiDesTv == null) {
        break missingId;
      }

      missingId = "paimiTimeTv";
      TextView paimiTimeTv = (TextView) rootView.findViewById(R.id.paimi_time_tv);
      if (paimiTimeTv == null) {
        break missingId;
      }

      missingId = "paimiWxTv";
      TextView paimiWxTv = (TextView) rootView.findViewById(R.id.paimi_wx_tv);
      if (paimiWxTv == null) {
        break missingId;
      }

      missingId = "tvPaimiValue";
      TextView tvPaimiValue = (TextView) rootView.findViewById(R.id.tv_paimi_value);
      if (tvPaimiValue == null) {
        break missingId;
      }

      // The cast to LinearLayout comes after every lookup, so a wrong root class is reported as a
      // ClassCastException only once all five children exist.
      return new ItemPaimiHistoryBinding((LinearLayout) rootView, itemHistoryLine, paimiDesTv,
          paimiTimeTv, paimiWxTv, tvPaimiValue);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
