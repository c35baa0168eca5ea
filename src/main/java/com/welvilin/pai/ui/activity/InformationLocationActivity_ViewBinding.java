/*
 * Connects InformationLocationActivity's view fields and its click handler to the inflated layout,
 * and undoes that on unbind. The constructor looks up each required view by id and casts it to the
 * field's type. It keeps the two clickable views so unbind can detach their listeners. Both clicks
 * go to the activity's onViewClicked, which tells them apart by view id.
 */
package com.welvilin.pai.ui.activity;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.welvilin.pai.R;
import com.welvilin.pai.ui.view.TitleView;

public class InformationLocationActivity_ViewBinding implements Unbinder {
  private InformationLocationActivity target;

  private View view2131231100;

  private View view2131231238;

  public InformationLocationActivity_ViewBinding(InformationLocationActivity target) {
    // Uses the window's decor view as the root for every lookup.
    this(target, target.getWindow().getDecorView());
  }

  public InformationLocationActivity_ViewBinding(final InformationLocationActivity target,
      View source) {
    this.target = target;

    View view;
    target.titleView = Utils.findRequiredViewAsType(source, R.id.title_view, "field 'titleView'", TitleView.class);
    target.locationLayout = Utils.findRequiredViewAsType(source, R.id.location_layout, "field 'locationLayout'", LinearLayout.class);
    target.locationTv = Utils.findRequiredViewAsType(source, R.id.location_tv, "field 'locationTv'", TextView.class);
    view = Utils.findRequiredView(source, R.id.information_finish_tv, "field 'informationFinishTv' and method 'onViewClicked'");
    target.informationFinishTv = Utils.castView(view, R.id.information_finish_tv, "field 'informationFinishTv'", TextView.class);
    view2131231100 = view;
    // The debouncing listener drops repeat taps in quick succession, so a double tap does not send
    // the quota request twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The location image has no field in the activity; this stored view exists only so its
    // listener can be removed.
    view = Utils.findRequiredView(source, R.id.location_img, "method 'onViewClicked'");
    view2131231238 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    InformationLocationActivity target = this.target;
    // A second unbind throws, because target was already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleView = null;
    target.locationLayout = null;
    target.locationTv = null;
    target.informationFinishTv = null;

    view2131231100.setOnClickListener(null);
    view2131231100 = null;
    view2131231238.setOnClickListener(null);
    view2131231238 = null;
  }
}
