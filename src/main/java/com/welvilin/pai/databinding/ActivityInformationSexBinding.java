/*
 * Binds activity_information_sex, finding two RadioButtons, a RadioGroup and a next TextView under
 * a LinearLayout root. Both inflate overloads hand the new tree to bind, which either returns a
 * fully populated holder or throws naming the first view it could not find.
 */
package com.welvilin.pai.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import com.welvilin.pai.R;

public final class ActivityInformationSexBinding implements ViewBinding {
  private final LinearLayout rootView;

  public final RadioButton boyTv;

  public final RadioButton girlTv;

  public final TextView informationNextTv;

  public final RadioGroup sexLayout;

  private ActivityInformationSexBinding(LinearLayout rootView,
      RadioButton boyTv, RadioButton girlTv,
      TextView informationNextTv, RadioGroup sexLayout) {
    this.rootView = rootView;
    this.boyTv = boyTv;
    this.girlTv = girlTv;
    this.informationNextTv = informationNextTv;
    this.sexLayout = sexLayout;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  public static ActivityInformationSexBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ActivityInformationSexBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // The parent, when given, is passed for layout parameters only. addView attaches it separately
    // when attachToParent is true, which requires that parent to be non-null.
    View root = inflater.inflate(R.layout.activity_information_sex, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ActivityInformationSexBinding bind(View rootView) {
    String missingId;
    // Checks run in the order boy_tv, girl_tv, information_next_tv, sex_layout. A layout missing
    // both girl_tv and sex_layout therefore reports only "girlTv".
    missingId: {
      missingId = "boyTv";
      RadioButton boyTv = rootView.findViewById(R.id.boy_tv);
      if (boyTv == null) {
        break missingId;
      }

      missingId = "girlTv";
      RadioButton girlTv = rootView.findViewById(R.id.girl_tv);
      if (girlTv == null) {
        break missingId;
      }

      missingId = "informationNextTv";
      TextView informationNextTv = rootView.findViewById(R.id.information_next_tv);
      if (informationNextTv == null) {
        break missingId;
      }

      missingId = "sexLayout";
      RadioGroup sexLayout = rootView.findViewById(R.id.sex_layout);
      if (sexLayout == null) {
        break missingId;
      }

      // The root is cast to LinearLayout, so a layout whose top element is another type fails here
      // with ClassCastException rather than with the missing-id exception.
      return new ActivityInformationSexBinding((LinearLayout) rootView, boyTv, girlTv,
          informationNextTv, sexLayout);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
