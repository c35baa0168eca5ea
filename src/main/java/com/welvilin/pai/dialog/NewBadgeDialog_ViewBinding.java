/*
 * Looks up NewBadgeDialog's badgeIcon, content and time views and wires close_btn to
 * onViewClicked. unbind nulls those three fields and removes the listener. If any of the four
 * views is missing from the layout or has the wrong type, the constructor throws and names the
 * field or method.
 */
package com.welvilin.pai.dialog;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.welvilin.pai.R;

public class NewBadgeDialog_ViewBinding implements Unbinder {
  private NewBadgeDialog target;

  private View view2131230889;

  public NewBadgeDialog_ViewBinding(final NewBadgeDialog target, View source) {
    this.target = target;

    View view;
    target.badgeIcon = Utils.findRequiredViewAsType(source, R.id.badge_icon, "field 'badgeIcon'", ImageView.class);
    target.content = Utils.findRequiredViewAsType(source, R.id.content, "field 'content'", TextView.class);
    target.time = Utils.findRequiredViewAsType(source, R.id.time, "field 'time'", TextView.class);
    // close_btn has no field on the dialog, so view2131230889 is its only reference and unbind
    // needs it.
    view = Utils.findRequiredView(source, R.id.close_btn, "method 'onViewClicked'");
    view2131230889 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    NewBadgeDialog target = this.target;
    // Clearing target first means a repeated unbind fails here before touching any view.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.badgeIcon = null;
    target.content = null;
    target.time = null;

    view2131230889.setOnClickListener(null);
    view2131230889 = null;
  }
}
