/*
 * Wraps the item_notice_date layout, a LinearLayout root holding one required text view, dateTime.
 * inflate builds the tree and calls bind, which finds the view by ID and throws a
 * NullPointerException naming dateTime if the lookup returns null.
 */
package com.welvilin.pai.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.welvilin.pai.R;

public final class ItemNoticeDateBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView dateTime;

  private ItemNoticeDateBinding(@NonNull LinearLayout rootView, @NonNull TextView dateTime) {
    this.rootView = rootView;
    this.dateTime = dateTime;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemNoticeDateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemNoticeDateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_notice_date, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemNoticeDateBinding bind(@NonNull View rootView) {
    // Holds the name of the view being looked up; it is reported if that view is missing.
    String missingId;
    missingId: {
      missingId = "dateTime";
      TextView dateTime = (TextView) rootView.findViewById(R.id.date_time);
      if (dateTime == null) {
        break missingId;
      }

      // The root is cast only after the child is found, so a missing date_time is reported before
      // a wrong root class would be.
      return new ItemNoticeDateBinding((LinearLayout) rootView, dateTime);
    }
    // The message joins a fixed prefix with the field name, here always dateTime, since that is
    // the only lookup.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
