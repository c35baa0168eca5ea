/*
 * Binds R.layout.coupon_empty_view_layout, which inflates straight into a caller-supplied parent.
 * Unlike the other bindings, it has no parent-less inflate, and its root is the parent itself,
 * typed as plain View. bind throws a NullPointerException when the empty_tv child cannot be found.
 */
package com.welvilin.pai.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.welvilin.pai.R;

public final class CouponEmptyViewLayoutBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final TextView emptyTv;

  private CouponEmptyViewLayoutBinding(@NonNull View rootView, @NonNull TextView emptyTv) {
    this.rootView = rootView;
    this.emptyTv = emptyTv;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  /**
   * The parent is required, because the layout is inflated into it and the binding's root is that
   * parent.
   */
  @NonNull
  public static CouponEmptyViewLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // @NonNull is not enforced at runtime, so this check gives an explicit error before the
    // inflater is used.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The two-argument inflate attaches the new views to parent. Its return value is not used,
    // because bind is run on parent.
    inflater.inflate(R.layout.coupon_empty_view_layout, parent);
    // findViewById searches all of parent's children. If parent already holds another empty_tv,
    // such as from an earlier call, the first match in tree order is the one returned.
    return bind(parent);
  }

  @NonNull
  public static CouponEmptyViewLayoutBinding bind(@NonNull View rootView) {
    String missingId;
    missingId: {
      missingId = "emptyTv";
      TextView emptyTv = rootView.findViewById(R.id.empty_tv);
      if (emptyTv == null) {
        break missingId;
      }

      // No cast is applied, so any View works as the root here.
      return new CouponEmptyViewLayoutBinding(rootView, emptyTv);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
