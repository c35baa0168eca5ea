/*
 * Inflates activity_coupon_list and binds its one RecyclerView, coupon_rv, beneath a LinearLayout
 * root. Callers either inflate through this class or pass an existing tree to bind. bind fails
 * with NullPointerException naming couponRv when that id is absent.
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

public final class ActivityCouponListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView couponRv;

  private ActivityCouponListBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView couponRv) {
    this.rootView = rootView;
    this.couponRv = couponRv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCouponListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCouponListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches on its own. If attachToParent is true, parent must be non-null,
    // because addView is called on it directly.
    View root = inflater.inflate(R.layout.activity_coupon_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCouponListBinding bind(@NonNull View rootView) {
    // Each lookup records its field name first, so a failed lookup reports it.
    String missingId;
    missingId: {
      missingId = "couponRv";
      // The same id name is used by the coupon history binding. Each holder searches only the tree
      // it is given, so the two never share a view.
      RecyclerView couponRv = rootView.findViewById(R.id.coupon_rv);
      if (couponRv == null) {
        break missingId;
      }

      // The unchecked cast means a root element other than LinearLayout throws ClassCastException
      // at this point.
      return new ActivityCouponListBinding((LinearLayout) rootView, couponRv);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
