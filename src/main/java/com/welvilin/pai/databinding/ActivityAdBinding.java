/*
 * Gives typed access to the activity_ad layout's TextView and ImageView under a RelativeLayout
 * root. inflate inflates without attaching, adds the view to the parent only on request, and
 * delegates to bind. bind finds each view by ID and throws a NullPointerException naming the first
 * one missing.
 */
package com.welvilin.pai.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.welvilin.pai.R;

public final class ActivityAdBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView nextAd;

  @NonNull
  public final ImageView screenIv;

  private ActivityAdBinding(@NonNull RelativeLayout rootView, @NonNull TextView nextAd,
      @NonNull ImageView screenIv) {
    this.rootView = rootView;
    this.nextAd = nextAd;
    this.screenIv = screenIv;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAdBinding inflate(@NonNull LayoutInflater inflater) {
    // Produces a binding whose root has no parent yet.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_ad, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAdBinding bind(@NonNull View rootView) {
    // Tracks the field name of the current lookup so a missing view can be reported.
    String missingId;
    // Lookups run in field order, so if both views are absent the error names nextAd, not
    // screenIv.
    missingId: {
      missingId = "nextAd";
      TextView nextAd = (TextView) rootView.findViewById(R.id.next_ad);
      if (nextAd == null) {
        break missingId;
      }

      missingId = "screenIv";
      ImageView screenIv = (ImageView) rootView.findViewById(R.id.screen_iv);
      if (screenIv == null) {
        break missingId;
      }

      // Both views are known to be non-null here; the root must itself be a RelativeLayout or the
      // cast fails.
      return new ActivityAdBinding((RelativeLayout) rootView, nextAd, screenIv);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
