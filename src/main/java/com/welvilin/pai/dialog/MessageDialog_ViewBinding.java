/*
 * Fills MessageDialog's messageName and messageConent from the layout and wires close_icon to
 * onViewClicked. unbind nulls both fields and removes the listener. The dialog has no field for
 * close_icon, so view2131230890 holds the only reference to it.
 */
package com.welvilin.pai.dialog;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.welvilin.pai.R;

public class MessageDialog_ViewBinding implements Unbinder {
  private MessageDialog target;

  private View view2131230890;

  public MessageDialog_ViewBinding(final MessageDialog target, View source) {
    this.target = target;

    View view;
    target.messageName = Utils.findRequiredViewAsType(source, R.id.message_name, "field 'messageName'", TextView.class);
    target.messageConent = Utils.findRequiredViewAsType(source, R.id.message_content, "field 'messageConent'", TextView.class);
    // If close_icon is absent, the exception names onViewClicked rather than a field, since no
    // field is bound to this view.
    view = Utils.findRequiredView(source, R.id.close_icon, "method 'onViewClicked'");
    view2131230890 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    MessageDialog target = this.target;
    // A second unbind throws IllegalStateException because target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.messageName = null;
    target.messageConent = null;

    view2131230890.setOnClickListener(null);
    view2131230890 = null;
  }
}
