/*
 * Binds the activity_receipt_key_msg layout to its LinearLayout root and seven children. There are
 * three TextViews, two LinearLayouts named as buttons, an EditText receiptMsgMoneyEt and a
 * TitleViewGray titleView. The inflate overloads inflate the layout and give its root to bind,
 * which searches for the seven ids in a fixed order. bind throws a NullPointerException naming the
 * first one absent. Otherwise every public field of the returned binding holds a found, non-null
 * view.
 */
package com.welvilin.pai.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.welvilin.pai.R;
import com.welvilin.pai.ui.view.TitleViewGray;

public final class ActivityReceiptKeyMsgBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView receiptKeySureTv;

  @NonNull
  public final TextView receiptMsgChannel;

  @NonNull
  public final LinearLayout receiptMsgChannelBtn;

  @NonNull
  public final TextView receiptMsgDate;

  @NonNull
  public final LinearLayout receiptMsgDateBtn;

  @NonNull
  public final EditText receiptMsgMoneyEt;

  /**
   * Declared as the app's own TitleViewGray, so the view under title_view must be that class.
   * Otherwise the assignment in bind throws ClassCastException.
   */
  @NonNull
  public final TitleViewGray titleView;

  private ActivityReceiptKeyMsgBinding(@NonNull LinearLayout rootView,
      @NonNull TextView receiptKeySureTv, @NonNull TextView receiptMsgChannel,
      @NonNull LinearLayout receiptMsgChannelBtn, @NonNull TextView receiptMsgDate,
      @NonNull LinearLayout receiptMsgDateBtn, @NonNull EditText receiptMsgMoneyEt,
      @NonNull TitleViewGray titleView) {
    this.rootView = rootView;
    this.receiptKeySureTv = receiptKeySureTv;
    this.receiptMsgChannel = receiptMsgChannel;
    this.receiptMsgChannelBtn = receiptMsgChannelBtn;
    this.receiptMsgDate = receiptMsgDate;
    this.receiptMsgDateBtn = receiptMsgDateBtn;
    this.receiptMsgMoneyEt = receiptMsgMoneyEt;
    this.titleView = titleView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityReceiptKeyMsgBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityReceiptKeyMsgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated without attaching so that attachToParent is honoured by the addView
    // below. That call needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_receipt_key_msg, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityReceiptKeyMsgBinding bind(@NonNull View rootView) {
    int id;
    String missingId;
    // Each step sets id and missingId and then searches rootView and its descendants. A null
    // breaks out of this block, leaving missingId as the field name that was not found.
    missingId: {
      id = R.id.receipt_key_sure_tv;
      missingId = "receiptKeySureTv";
      TextView receiptKeySureTv = rootView.findViewById(id);
      if (receiptKeySureTv == null) {
        break missingId;
      }

      id = R.id.receipt_msg_channel;
      missingId = "receiptMsgChannel";
      TextView receiptMsgChannel = rootView.findViewById(id);
      if (receiptMsgChannel == null) {
        break missingId;
      }

      id = R.id.receipt_msg_channel_btn;
      missingId = "receiptMsgChannelBtn";
      LinearLayout receiptMsgChannelBtn = rootView.findViewById(id);
      if (receiptMsgChannelBtn == null) {
        break missingId;
      }

      id = R.id.receipt_msg_date;
      missingId = "receiptMsgDate";
      TextView receiptMsgDate = rootView.findViewById(id);
      if (receiptMsgDate == null) {
        break missingId;
      }

      id = R.id.receipt_msg_date_btn;
      missingId = "receiptMsgDateBtn";
      LinearLayout receiptMsgDateBtn = rootView.findViewById(id);
      if (receiptMsgDateBtn == null) {
        break missingId;
      }

      // The EditText is checked before the title view, so a layout missing both reports
      // "receiptMsgMoneyEt".
      id = R.id.receipt_msg_money_et;
      missingId = "receiptMsgMoneyEt";
      EditText receiptMsgMoneyEt = rootView.findViewById(id);
      if (receiptMsgMoneyEt == null) {
        break missingId;
      }

      // The title view is checked last, so a layout missing only title_view runs all six earlier
      // lookups before throwing with "titleView".
      id = R.id.title_view;
      missingId = "titleView";
      TitleViewGray titleView = rootView.findViewById(id);
      if (titleView == null) {
        break missingId;
      }

      // The root must be a LinearLayout; this cast throws ClassCastException for any other root
      // type.
      return new ActivityReceiptKeyMsgBinding((LinearLayout) rootView, receiptKeySureTv,
          receiptMsgChannel, receiptMsgChannelBtn, receiptMsgDate, receiptMsgDateBtn,
          receiptMsgMoneyEt, titleView);
    }
    // The message uses the field name, not the resource name; for example, a missing
    // receipt_msg_date_btn is reported as "receiptMsgDateBtn".
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
