/*
 * Holds the LinearLayout root of the item_presented layout and four required children, a plain
 * View and three text views. inflate creates the tree and routes it to bind. bind looks the
 * children up by ID in field order and either returns a complete binding or throws a
 * NullPointerException naming the first missing one.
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

public final class ItemPresentedBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final View itemLine;

  @NonNull
  public final TextView receiveNameTv;

  @NonNull
  public final TextView receiveTimeTv;

  @NonNull
  public final TextView titleTv;

  private ItemPresentedBinding(@NonNull LinearLayout rootView, @NonNull View itemLine,
      @NonNull TextView receiveNameTv, @NonNull TextView receiveTimeTv,
      @NonNull TextView titleTv) {
    this.rootView = rootView;
    this.itemLine = itemLine;
    this.receiveNameTv = receiveNameTv;
    this.receiveTimeTv = receiveTimeTv;
    this.titleTv = titleTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPresentedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPresentedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating unattached returns the root itself, which bind must receive. The later addView
    // attaches it only when attachToParent is true, and then parent must not be null.
    View root = inflater.inflate(R.layout.item_presented, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPresentedBinding bind(@NonNull View rootView) {
    // Holds the name of the view being looked up; it is reported if that view is missing.
    String missingId;
    missingId: {
      missingId = "itemLine";
      View itemLine = rootView.findViewById(R.id.item_line);
      if (itemLine == null) {
        break missingId;
      }

      // Reached only once item_line was found. If receive_name_tv is also present but
      // receive_time_tv is not, the exception names receiveTimeTv.
      missingId = "receiveNameTv";
      TextView receiveNameTv = (TextView) rootView.findViewById(R.id.receive_name_tv);
      if (receiveNameTv == null) {
        break missingId;
      }

      missingId = "receiveTimeTv";
      TextView receiveTimeTv = (TextView) rootView.findViewById(R.id.receive_time_tv);
      if (receiveTimeTv == null) {
        break missingId;
      }

      missingId = "titleTv";
      TextView titleTv = (TextView) rootView.findViewById(R.id.title_tv);
      if (titleTv == null) {
        break missingId;
      }

      return new ItemPresentedBinding((LinearLayout) rootView, itemLine, receiveNameTv,
          receiveTimeTv, titleTv);
    }
    // The message is the fixed prefix followed by the field name, for example ending in titleTv
    // when only title_tv is absent.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
