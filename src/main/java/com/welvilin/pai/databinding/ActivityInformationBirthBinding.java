/*
 * Binds the activity_information_birth layout to two typed TextView fields plus its LinearLayout
 * root. Both inflate overloads end in bind, so each instance is built only after every required id
 * has been found.
 */
package com.welvilin.pai.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import com.welvilin.pai.R;

public final class ActivityInformationBirthBinding implements ViewBinding {
  private final LinearLayout rootView;

  public final TextView informationNextTv;

  public final TextView timeTv;

  private ActivityInformationBirthBinding(LinearLayout rootView,
      TextView informationNextTv, TextView timeTv) {
    this.rootView = rootView;
    this.informationNextTv = informationNextTv;
    this.timeTv = timeTv;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  public static ActivityInformationBirthBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ActivityInformationBirthBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToParent false lets a non-null parent supply layout parameters without
    // adding the view, and adding happens once below on request. A true flag with a null parent
    // fails at addView.
    View root = inflater.inflate(R.layout.activity_information_birth, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ActivityInformationBirthBinding bind(View rootView) {
    String missingId;
    // missingId is set before each lookup, so a break names the first absent view. For example, a
    // tree without time_tv throws "Missing required view with ID: timeTv".
    missingId: {
      missingId = "informationNextTv";
      TextView informationNextTv = rootView.findViewById(R.id.information_next_tv);
      if (informationNextTv == null) {
        break missingId;
      }

      missingId = "timeTv";
      TextView timeTv = rootView.findViewById(R.id.time_tv);
      if (timeTv == null) {
        break missingId;
      }

      return new ActivityInformationBirthBinding((LinearLayout) rootView, informationNextTv,
          timeTv);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
