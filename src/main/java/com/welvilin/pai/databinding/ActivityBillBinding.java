/*
 * Binds the activity_bill layout: a TitleBar, a TabLayout and a ViewPager under a
 * LinearLayoutCompat root. inflate inflates without attaching, adds the view to the parent only
 * when attachToParent is true, and passes it to bind. bind resolves title_bar, tl_fragment and
 * vp_fragment in that order and throws a NullPointerException naming the first absent field.
 */
package com.welvilin.pai.databinding;

import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.LinearLayoutCompat;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.renmeno.common.widget.TitleBar;
import com.welvilin.pai.R;

public final class ActivityBillBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final TitleBar titleBar;

  @NonNull
  public final TabLayout tlFragment;

  @NonNull
  public final ViewPager vpFragment;

  private ActivityBillBinding(@NonNull LinearLayoutCompat rootView, @NonNull TitleBar titleBar,
      @NonNull TabLayout tlFragment, @NonNull ViewPager vpFragment) {
    this.rootView = rootView;
    this.titleBar = titleBar;
    this.tlFragment = tlFragment;
    this.vpFragment = vpFragment;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityBillBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBillBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_bill, parent, false);
    // Attaching needs a non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBillBinding bind(@NonNull View rootView) {
    // Tracks the field name of the current lookup so a missing view can be reported.
    String missingId;
    // missingId is overwritten before each lookup. For example, if both earlier lookups succeed
    // and vp_fragment is missing, the message reports "vpFragment".
    missingId: {
      missingId = "titleBar";
      TitleBar titleBar = (TitleBar) rootView.findViewById(R.id.title_bar);
      if (titleBar == null) {
        break missingId;
      }

      missingId = "tlFragment";
      TabLayout tlFragment = (TabLayout) rootView.findViewById(R.id.tl_fragment);
      if (tlFragment == null) {
        break missingId;
      }

      missingId = "vpFragment";
      ViewPager vpFragment = (ViewPager) rootView.findViewById(R.id.vp_fragment);
      if (vpFragment == null) {
        break missingId;
      }

      // Reached only when all three lookups return non-null; the root must be a
      // LinearLayoutCompat.
      return new ActivityBillBinding((LinearLayoutCompat) rootView, titleBar, tlFragment,
          vpFragment);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
