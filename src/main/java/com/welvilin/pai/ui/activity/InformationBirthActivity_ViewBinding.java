/*
 * Binds the title bar, date text and next button fields, and routes taps on the date text to
 * onViewClickedTime through a debouncing listener. The next button gets no listener here; the
 * activity sets its own after a valid pick. unbind clears the target, the fields and the date
 * text's listener, and throws if it has already been called.
 */
package com.welvilin.pai.ui.activity;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.welvilin.pai.R;
import com.welvilin.pai.ui.view.TitleView;

public class InformationBirthActivity_ViewBinding implements Unbinder {
  private InformationBirthActivity target;

  /**
   * The date text view, kept so unbind can remove its click listener after the timeTV field is
   * nulled.
   */
  private View timeView;

  @UiThread
  public InformationBirthActivity_ViewBinding(InformationBirthActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public InformationBirthActivity_ViewBinding(final InformationBirthActivity target, View source) {
    this.target = target;

    target.titleView = Utils.findRequiredViewAsType(source, R.id.title_view, "field 'titleView'", TitleView.class);
    View view;
    // The date text must exist and be a TextView; it serves both the timeTV field and the click
    // handler.
    view = Utils.findRequiredView(source, R.id.time_tv, "field 'timeTV' and method 'onViewClickedTime'");
    target.timeTV = Utils.castView(view, R.id.time_tv, "field 'timeTV'", TextView.class);
    timeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Calls the no-argument onViewClickedTime, so the tapped view is not passed on.
        target.onViewClickedTime();
      }
    });
    // Bound as a field only; its click handling is set by the activity after a date is accepted.
    target.informationNextTv = Utils.findRequiredViewAsType(source, R.id.information_next_tv, "field 'informationNextTv'", TextView.class);
  }

  @Override
  public void unbind() {
    InformationBirthActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleView = null;
    target.timeTV = null;
    target.informationNextTv = null;

    // The listener is removed last, after the fields are nulled, so the view no longer refers to
    // the activity.
    timeView.setOnClickListener(null);
    timeView = null;
  }
}
