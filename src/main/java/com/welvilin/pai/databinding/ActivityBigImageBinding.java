/*
 * Binds the activity_big_image layout's RadioGroup and ViewPager under a LinearLayout root.
 * inflate inflates without attaching, attaches to the parent only when asked, and calls bind. bind
 * looks up rg, then view_pager, and throws a NullPointerException naming the first one that is
 * missing.
 */
package com.welvilin.pai.databinding;

import android.support.v4.view.ViewPager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.welvilin.pai.R;

public final class ActivityBigImageBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RadioGroup rg;

  @NonNull
  public final ViewPager viewPager;

  private ActivityBigImageBinding(@NonNull LinearLayout rootView, @NonNull RadioGroup rg,
      @NonNull ViewPager viewPager) {
    this.rootView = rootView;
    this.rg = rg;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityBigImageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBigImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so the returned view is the layout root, not the parent.
    View root = inflater.inflate(R.layout.activity_big_image, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBigImageBinding bind(@NonNull View rootView) {
    // Tracks the field name of the current lookup so a missing view can be reported.
    String missingId;
    // If both views are absent the message names rg, since the lookups stop at the first null.
    missingId: {
      missingId = "rg";
      RadioGroup rg = (RadioGroup) rootView.findViewById(R.id.rg);
      if (rg == null) {
        break missingId;
      }

      missingId = "viewPager";
      ViewPager viewPager = (ViewPager) rootView.findViewById(R.id.view_pager);
      if (viewPager == null) {
        break missingId;
      }

      // Both children are non-null here; the root cast to LinearLayout fails with
      // ClassCastException for any other root type.
      return new ActivityBigImageBinding((LinearLayout) rootView, rg, viewPager);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
