/*
 * Inflates activity_coupon_history and binds its single RecyclerView coupon_rv under a
 * LinearLayout root. The inflate overloads create the view tree, and bind checks the one id. bind
 * returns the holder or throws NullPointerException naming couponRv.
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

public final class ActivityCouponHistoryBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView couponRv;

  private ActivityCouponHistoryBinding(@NonNull LinearLayout rootView,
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
  public static ActivityCouponHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCouponHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, only shapes the root's layout parameters here. Attaching is done
    // separately, and only if attachToParent is true.
    View root = inflater.inflate(R.layout.activity_coupon_history, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCouponHistoryBinding bind(@NonNull View rootView) {
    // Each lookup records its field name first, so a failed lookup reports it.
    String missingId;
    missingId: {
      missingId = "couponRv";
      // This is the android.support.v7.widget RecyclerView, so the element with this id must be
      // that class or a subclass. Otherwise the assignment throws ClassCastException.
      RecyclerView couponRv = rootView.findViewById(R.id.coupon_rv);
      if (couponRv == null) {
        break missingId;
      }

      // The root is cast without a check, so its layout must have a LinearLayout at the top.
      return new ActivityCouponHistoryBinding((LinearLayout) rootView, couponRv);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
