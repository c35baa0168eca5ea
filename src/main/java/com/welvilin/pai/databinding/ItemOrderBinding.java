/*
 * Gives typed access to the six required child views of the item_order layout and its LinearLayout
 * root. The inflate overloads create the tree from the layout resource and route it through bind.
 * bind checks each child in declaration order and throws a NullPointerException naming the first
 * one missing. Only when all six resolve does it call the private constructor, and the fields are
 * set once and never reassigned.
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

public final class ItemOrderBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView cashOutWxNickname;

  @NonNull
  public final TextView desc;

  /**
   * Declared as plain View, so no cast is applied to it in bind and any view class carrying the
   * item_finish_task_line ID is accepted.
   */
  @NonNull
  public final View itemFinishTaskLine;

  @NonNull
  public final TextView presentUser;

  @NonNull
  public final TextView status;

  @NonNull
  public final TextView timeTv;

  private ItemOrderBinding(@NonNull LinearLayout rootView,
      @NonNull TextView cashOutWxNickname, @NonNull TextView desc,
      @NonNull View itemFinishTaskLine, @NonNull TextView presentUser, @NonNull TextView status,
      @NonNull TextView timeTv) {
    this.rootView = rootView;
    this.cashOutWxNickname = cashOutWxNickname;
    this.desc = desc;
    this.itemFinishTaskLine = itemFinishTaskLine;
    this.presentUser = presentUser;
    this.status = status;
    this.timeTv = timeTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemOrderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only provides layout parameters at this point. Attaching here would make the
    // inflater return the parent, not the row root that bind expects.
    View root = inflater.inflate(R.layout.item_order, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemOrderBinding bind(@NonNull View rootView) {
    // Holds the name of the view being looked up; it is reported if that view is missing.
    String missingId;
    missingId: {
      // Each lookup searches the root and all of its descendants, so a child nested at any depth
      // is found. If two views share an ID, only one of them is returned.
      missingId = "cashOutWxNickname";
      TextView cashOutWxNickname = (TextView) rootView.findViewById(R.id.cash_out_wx_nickname);
      if (cashOutWxNickname == null) {
        break missingId;
      }

      missingId = "desc";
      TextView desc = (TextView) rootView.findViewById(R.id.desc);
      if (desc == null) {
        break missingId;
      }

      missingId = "itemFinishTaskLine";
      View itemFinishTaskLine = rootView.findViewById(R.id.item_finish_task_line);
      if (itemFinishTaskLine == null) {
        break missingId;
      }

      missingId = "presentUser";
      TextView presentUser = (TextView) rootView.findViewById(R.id.present_user);
      if (presentUser == null) {
        break missingId;
      }

      missingId = "status";
      TextView status = (TextView) rootView.findViewById(R.id.status);
      if (status == null) {
        break missingId;
      }

      missingId = "timeTv";
      TextView timeTv = (TextView) rootView.findViewById(R.id.time_tv);
      if (timeTv == null) {
        break missingId;
      }

      return new ItemOrderBinding((LinearLayout) rootView, cashOutWxNickname, desc,
          itemFinishTaskLine, presentUser, status, timeTv);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
