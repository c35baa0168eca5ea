/*
 * Wires a LuckyDrawGetNothingDialog to its layout. The ok_btn view is found once, stored as okBtn,
 * and given a listener that calls onViewClicked. unbind clears the field and the listener. If
 * ok_btn is missing or is not a TextView, construction throws with the field name in the message.
 */
package com.welvilin.pai.dialog;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.welvilin.pai.R;

public class LuckyDrawGetNothingDialog_ViewBinding implements Unbinder {
  private LuckyDrawGetNothingDialog target;

  private View view2131231367;

  public LuckyDrawGetNothingDialog_ViewBinding(final LuckyDrawGetNothingDialog target,
      View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.ok_btn, "field 'okBtn' and method 'onViewClicked'");
    target.okBtn = Utils.castView(view, R.id.ok_btn, "field 'okBtn'", TextView.class);
    view2131231367 = view;
    // DebouncingOnClickListener filters out rapid repeat clicks, so a quick double tap does not
    // reach onViewClicked twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    LuckyDrawGetNothingDialog target = this.target;
    // A repeat call throws IllegalStateException because target was set to null by the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.okBtn = null;

    view2131231367.setOnClickListener(null);
    view2131231367 = null;
  }
}
