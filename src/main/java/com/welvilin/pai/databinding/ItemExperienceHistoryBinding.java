/*
 * Binds the item_experience_history layout, whose root is a LinearLayout, to a plain View and
 * three TextViews. Both inflate overloads inflate the layout and pass it to bind, which looks up
 * the four children in order and throws a NullPointerException naming the first missing field, or
 * builds the binding when all are present.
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

public final class ItemExperienceHistoryBinding implements ViewBinding {
  /**
   * The view handed to bind after a cast to LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Typed as plain View, so any view type carrying the item_history_line ID satisfies the lookup.
   */
  @NonNull
  public final View itemHistoryLine;

  @NonNull
  public final TextView paimiDesTv;

  @NonNull
  public final TextView paimiTimeTv;

  @NonNull
  public final TextView tvPaimiValue;

  private ItemExperienceHistoryBinding(@NonNull LinearLayout rootView,
      @NonNull View itemHistoryLine, @NonNull TextView paimiDesTv, @NonNull TextView paimiTimeTv,
      @NonNull TextView tvPaimiValue) {
    this.rootView = rootView;
    this.itemHistoryLine = itemHistoryLine;
    this.paimiDesTv = paimiDesTv;
    this.paimiTimeTv = paimiTimeTv;
    this.tvPaimiValue = tvPaimiValue;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemExperienceHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemExperienceHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached; the addView below attaches on request and needs parent to be non-null.
    View root = inflater.inflate(R.layout.item_experience_history, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemExperienceHistoryBinding bind(@NonNull View rootView) {
    // Each lookup records the field name first so a missing view can be reported by name.
    String missingId;
    missingId: {
      missingId = "itemHistoryLine";
      // No cast is needed, so this lookup can fail only by returning null, not with
      // ClassCastException.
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

      missingId = "tvPaimiValue";
      TextView tvPaimiValue = (TextView) rootView.findViewById(R.id.tv_paimi_value);
      if (tvPaimiValue == null) {
        break missingId;
      }

      return new ItemExperienceHistoryBinding((LinearLayout) rootView, itemHistoryLine, paimiDesTv,
          paimiTimeTv, tvPaimiValue);
    }
    // If paimi_des_tv and tv_paimi_value are both missing, only the earlier lookup is reported and
    // the message ends in "paimiDesTv".
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
