/*
 * Binds the activity_goods_orders layout, a LinearLayout root holding one RecyclerView found by
 * orders_rv. inflate builds the tree and passes it to bind, which returns the binding or throws
 * naming the missing view.
 */
package com.welvilin.pai.databinding;

import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.welvilin.pai.R;

public final class ActivityGoodsOrdersBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView ordersRv;

  /**
   * Used only by bind once ordersRv has been found.
   */
  private ActivityGoodsOrdersBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView ordersRv) {
    this.rootView = rootView;
    this.ordersRv = ordersRv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityGoodsOrdersBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityGoodsOrdersBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done by hand below. parent, if given, only supplies layout params here.
    View root = inflater.inflate(R.layout.activity_goods_orders, parent, false);
    // A true attachToParent requires a non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityGoodsOrdersBinding bind(@NonNull View rootView) {
    // With a single lookup, the only possible failure message ends in "ordersRv".
    String id;
    missingId: {
      id = "ordersRv";
      RecyclerView ordersRv = rootView.findViewById(R.id.orders_rv);
      if (ordersRv == null) {
        break missingId;
      }

      // The cast throws ClassCastException unless the root is a LinearLayout.
      return new ActivityGoodsOrdersBinding((LinearLayout) rootView, ordersRv);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(id));
  }
}
