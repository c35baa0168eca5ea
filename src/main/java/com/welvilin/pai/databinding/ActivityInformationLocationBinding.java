/*
 * Wraps the activity_information_location layout with typed references to a finish TextView, an
 * ImageView, an inner LinearLayout and a location TextView, all found by id under a LinearLayout
 * root. Both inflate overloads delegate to bind, which checks the four ids in a fixed order and
 * either builds the instance or throws naming the first absent one.
 */
package com.welvilin.pai.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import com.welvilin.pai.R;

public final class ActivityInformationLocationBinding implements ViewBinding {
  private final LinearLayout rootView;

  public final TextView informationFinishTv;

  public final ImageView locationImg;

  public final LinearLayout locationLayout;

  public final TextView locationTv;

  private ActivityInformationLocationBinding(LinearLayout rootView,
      TextView informationFinishTv, ImageView locationImg,
      LinearLayout locationLayout, TextView locationTv) {
    this.rootView = rootView;
    this.informationFinishTv = informationFinishTv;
    this.locationImg = locationImg;
    this.locationLayout = locationLayout;
    this.locationTv = locationTv;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  public static ActivityInformationLocationBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ActivityInformationLocationBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // The inflater is never told to attach, so the parent only shapes layout parameters. Attaching
    // is done by addView, which needs a non-null parent when the flag is true.
    View root = inflater.inflate(R.layout.activity_information_location, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ActivityInformationLocationBinding bind(View rootView) {
    String missingId;
    // Lookups stop at the first null. If location_img and location_tv were both absent, only
    // "locationImg" would be reported, because the later ids are never checked.
    missingId: {
      missingId = "informationFinishTv";
      TextView informationFinishTv = rootView.findViewById(R.id.information_finish_tv);
      if (informationFinishTv == null) {
        break missingId;
      }

      missingId = "locationImg";
      ImageView locationImg = rootView.findViewById(R.id.location_img);
      if (locationImg == null) {
        break missingId;
      }

      missingId = "locationLayout";
      LinearLayout locationLayout = rootView.findViewById(R.id.location_layout);
      if (locationLayout == null) {
        break missingId;
      }

      missingId = "locationTv";
      TextView locationTv = rootView.findViewById(R.id.location_tv);
      if (locationTv == null) {
        break missingId;
      }

      // The cast requires the bound root to be a LinearLayout. Any other root type fails here with
      // a ClassCastException, after all four lookups have already passed.
      return new ActivityInformationLocationBinding((LinearLayout) rootView, informationFinishTv,
          locationImg, locationLayout, locationTv);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
