/*
 * Binds the views of ReceiptKeyMsgActivity into its fields by resource id and routes clicks on the
 * date row, channel row and confirm button to its onViewClicked. The constructor looks up each
 * view, failing if a required one is missing, and keeps the three clickable views so unbind can
 * detach their listeners later. unbind clears every field and listener and may be called only
 * once.
 */
package com.welvilin.pai.ui.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.welvilin.pai.R;
import com.welvilin.pai.ui.view.TitleViewGray;

public class ReceiptKeyMsgActivity_ViewBinding implements Unbinder {
  private ReceiptKeyMsgActivity target;

  private View receiptMsgDateBtnView;

  private View receiptMsgChannelBtnView;

  private View receiptKeySureTvView;

  public ReceiptKeyMsgActivity_ViewBinding(ReceiptKeyMsgActivity target) {
    // Uses the window's decor view as the root in which every id is looked up.
    this(target, target.getWindow().getDecorView());
  }

  public ReceiptKeyMsgActivity_ViewBinding(final ReceiptKeyMsgActivity target, View source) {
    this.target = target;

    View view;
    target.titleView = Utils.findRequiredViewAsType(source, R.id.title_view, "field 'titleView'", TitleViewGray.class);
    view = Utils.findRequiredView(source, R.id.receipt_msg_date_btn, "field 'receiptMsgDateBtn' and method 'onViewClicked'");
    target.receiptMsgDateBtn = Utils.castView(view, R.id.receipt_msg_date_btn, "field 'receiptMsgDateBtn'", LinearLayout.class);
    receiptMsgDateBtnView = view;
    // DebouncingOnClickListener filters rapid repeat taps before forwarding to onViewClicked.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.receipt_msg_channel_btn, "field 'receiptMsgChannelBtn' and method 'onViewClicked'");
    target.receiptMsgChannelBtn = Utils.castView(view, R.id.receipt_msg_channel_btn, "field 'receiptMsgChannelBtn'", LinearLayout.class);
    receiptMsgChannelBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.receiptMsgChannel = Utils.findRequiredViewAsType(source, R.id.receipt_msg_channel, "field 'receiptMsgChannel'", TextView.class);
    target.receiptMsgMoneyEt = Utils.findRequiredViewAsType(source, R.id.receipt_msg_money_et, "field 'receiptMsgMoneyEt'", EditText.class);
    view = Utils.findRequiredView(source, R.id.receipt_key_sure_tv, "field 'receiptKeySureTv' and method 'onViewClicked'");
    target.receiptKeySureTv = Utils.castView(view, R.id.receipt_key_sure_tv, "field 'receiptKeySureTv'", TextView.class);
    receiptKeySureTvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.receiptMsgDate = Utils.findRequiredViewAsType(source, R.id.receipt_msg_date, "field 'receiptMsgDate'", TextView.class);
  }

  @Override
  public void unbind() {
    ReceiptKeyMsgActivity target = this.target;
    // A second unbind finds target already null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleView = null;
    target.receiptMsgDateBtn = null;
    target.receiptMsgChannelBtn = null;
    target.receiptMsgChannel = null;
    target.receiptMsgMoneyEt = null;
    target.receiptKeySureTv = null;
    target.receiptMsgDate = null;

    // Detaching the listeners drops their references to the activity, which the anonymous
    // listeners hold through target.
    receiptMsgDateBtnView.setOnClickListener(null);
    receiptMsgDateBtnView = null;
    receiptMsgChannelBtnView.setOnClickListener(null);
    receiptMsgChannelBtnView = null;
    receiptKeySureTvView.setOnClickListener(null);
    receiptKeySureTvView = null;
  }
}
