/*
 * Wraps the item_paimi_date layout: a LinearLayout root with a plain View, dateLine, and a text
 * view, dateTv. inflate builds the tree and hands it to bind. bind resolves both children by ID in
 * that order and throws, naming the first one absent.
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

public final class ItemPaimiDateBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final View dateLine;

  @NonNull
  public final TextView dateTv;

  private ItemPaimiDateBinding(@NonNull LinearLayout rootView, @NonNull View dateLine,
      @NonNull TextView dateTv) {
    this.rootView = rootView;
    this.dateLine = dateLine;
    this.dateTv = dateTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPaimiDateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPaimiDateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_paimi_date, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPaimiDateBinding bind(@NonNull View rootView) {
    // Holds the name of the view being looked up; it is reported if that view is missing.
    String missingId;
    missingId: {
      missingId = "dateLine";
      // No cast is applied because the field is typed as View, so only a missing ID, not a view
      // class, can fail this step.
      View dateLine = rootView.findViewById(R.id.date_line);
      if (dateLine == null) {
        break missingId;
      }

      // Reached only if date_line was found. When both views are missing, the message names
      // dateLine, since the first failure ends the block.
      missingId = "dateTv";
      TextView dateTv = (TextView) rootView.findViewById(R.id.date_tv);
      if (dateTv == null) {
        break missingId;
      }

      return new ItemPaimiDateBinding((LinearLayout) rootView, dateLine, dateTv);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
