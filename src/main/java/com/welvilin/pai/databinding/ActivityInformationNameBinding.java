/*
 * Gives typed access to the views of activity_information_name: a next TextView, a nickname
 * EditText, three plain Views, a TitleView and an inner LinearLayout. inflate produces the tree
 * and bind resolves the seven ids in declaration order. The result is an immutable holder whose
 * getRoot returns the top LinearLayout.
 */
package com.welvilin.pai.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import com.welvilin.pai.R;
import com.welvilin.pai.ui.view.TitleView;

public final class ActivityInformationNameBinding implements ViewBinding {
  /**
   * rootLayout is the top of the tree and is what getRoot returns. It is a separate field from the
   * public rootView, which holds whatever view is found under the id root_view.
   */
  private final LinearLayout rootLayout;

  public final TextView informationNextTv;

  public final View nameBottom;

  public final View nameTop;

  public final EditText nicknameEt;

  public final View nicknameLine;

  public final LinearLayout rootView;

  public final TitleView titleView;

  private ActivityInformationNameBinding(LinearLayout rootLayout,
      TextView informationNextTv, View nameBottom, View nameTop,
      EditText nicknameEt, View nicknameLine, LinearLayout rootView,
      TitleView titleView) {
    this.rootLayout = rootLayout;
    this.informationNextTv = informationNextTv;
    this.nameBottom = nameBottom;
    this.nameTop = nameTop;
    this.nicknameEt = nicknameEt;
    this.nicknameLine = nicknameLine;
    this.rootView = rootView;
    this.titleView = titleView;
  }

  @Override
  public LinearLayout getRoot() {
    return rootLayout;
  }

  public static ActivityInformationNameBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ActivityInformationNameBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Attachment goes through addView rather than the inflater, and only when asked. A true flag
    // therefore needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_information_name, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ActivityInformationNameBinding bind(View rootView) {
    String missingId;
    // Each name is recorded before its lookup, so the throw after the block reports the first
    // failing id. For example, a layout lacking nickname_et gives "Missing required view with ID:
    // nicknameEt".
    missingId: {
      missingId = "informationNextTv";
      TextView informationNextTv = rootView.findViewById(R.id.information_next_tv);
      if (informationNextTv == null) {
        break missingId;
      }

      missingId = "nameBottom";
      View nameBottom = rootView.findViewById(R.id.name_bottom);
      if (nameBottom == null) {
        break missingId;
      }

      missingId = "nameTop";
      View nameTop = rootView.findViewById(R.id.name_top);
      if (nameTop == null) {
        break missingId;
      }

      missingId = "nicknameEt";
      EditText nicknameEt = rootView.findViewById(R.id.nickname_et);
      if (nicknameEt == null) {
        break missingId;
      }

      missingId = "nicknameLine";
      View nicknameLine = rootView.findViewById(R.id.nickname_line);
      if (nicknameLine == null) {
        break missingId;
      }

      missingId = "rootView";
      // The trailing underscore avoids clashing with the parameter rootView. findViewById also
      // matches the view it is called on, so if the top view itself carried root_view, both fields
      // would hold the same object.
      LinearLayout rootView_ = rootView.findViewById(R.id.root_view);
      if (rootView_ == null) {
        break missingId;
      }

      missingId = "titleView";
      TitleView titleView = rootView.findViewById(R.id.title_view);
      if (titleView == null) {
        break missingId;
      }

      // Casting the parameter assumes a LinearLayout top view; another type throws
      // ClassCastException here.
      return new ActivityInformationNameBinding((LinearLayout) rootView, informationNextTv,
          nameBottom, nameTop, nicknameEt, nicknameLine, rootView_, titleView);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
