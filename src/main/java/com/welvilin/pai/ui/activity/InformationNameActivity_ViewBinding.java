/*
 * Binds InformationNameActivity's view fields to the layout found under a source view, and clears
 * them again in unbind. Each lookup requires the view to exist and to have the expected type. Only
 * the next button gets a click listener; it calls the activity's no-argument onViewClicked and is
 * removed on unbind.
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
import com.welvilin.pai.ui.view.TitleView;

public class InformationNameActivity_ViewBinding implements Unbinder {
  private InformationNameActivity target;

  private View view2131231101;

  public InformationNameActivity_ViewBinding(InformationNameActivity target) {
    // Uses the window's decor view as the root for every lookup.
    this(target, target.getWindow().getDecorView());
  }

  public InformationNameActivity_ViewBinding(final InformationNameActivity target, View source) {
    this.target = target;

    View view;
    target.titleView = Utils.findRequiredViewAsType(source, R.id.title_view, "field 'titleView'", TitleView.class);
    target.nicknameEt = Utils.findRequiredViewAsType(source, R.id.nickname_et, "field 'nicknameEt'", EditText.class);
    target.nicknameLine = Utils.findRequiredView(source, R.id.nickname_line, "field 'nicknameLine'");
    view = Utils.findRequiredView(source, R.id.information_next_tv, "field 'informationNextTv' and method 'onViewClicked'");
    target.informationNextTv = Utils.castView(view, R.id.information_next_tv, "field 'informationNextTv'", TextView.class);
    view2131231101 = view;
    // The debouncing listener drops repeat taps in quick succession, so one double tap does not
    // open the next screen twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
    target.rootView = Utils.findRequiredViewAsType(source, R.id.root_view, "field 'rootView'", LinearLayout.class);
    target.nameTop = Utils.findRequiredView(source, R.id.name_top, "field 'nameTop'");
    target.nameBottom = Utils.findRequiredView(source, R.id.name_bottom, "field 'nameBottom'");
  }

  @Override
  public void unbind() {
    InformationNameActivity target = this.target;
    // A second unbind throws, because target was already nulled.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleView = null;
    target.nicknameEt = null;
    target.nicknameLine = null;
    target.informationNextTv = null;
    target.rootView = null;
    target.nameTop = null;
    target.nameBottom = null;

    // The listener refers to the activity, so it is detached from the stored view along with the
    // fields.
    view2131231101.setOnClickListener(null);
    view2131231101 = null;
  }
}
