/*
 * Binds the nickname screen's title, edit field, underline and confirm button into the activity's
 * fields. Confirm taps are routed to onViewClicked. The tapped view is kept so that unbind can
 * remove its listener after nulling the fields. The one-argument constructor searches from the
 * window's decor view.
 */
package com.welvilin.pai.ui.activity;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.welvilin.pai.R;
import com.welvilin.pai.ui.view.TitleView;

public class ChangeNameActivity_ViewBinding implements Unbinder {
  private ChangeNameActivity target;

  private View sureTvClickView;

  @UiThread
  public ChangeNameActivity_ViewBinding(ChangeNameActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ChangeNameActivity_ViewBinding(final ChangeNameActivity target, View source) {
    this.target = target;

    View view;
    target.titleView = Utils.findRequiredViewAsType(source, R.id.title_view, "field 'titleView'", TitleView.class);
    target.nickNameEt = Utils.findRequiredViewAsType(source, R.id.nickName_et, "field 'nickNameEt'", EditText.class);
    target.nameLine = Utils.findRequiredView(source, R.id.name_line, "field 'nameLine'");
    // The confirm view is looked up once and reused for both the field and the listener. The
    // message names both, so a missing view reports what depended on it.
    view = Utils.findRequiredView(source, R.id.sure_tv, "field 'sureTv' and method 'onViewClicked'");
    target.sureTv = Utils.castView(view, R.id.sure_tv, "field 'sureTv'", TextView.class);
    sureTvClickView = view;
    // DebouncingOnClickListener ignores taps that come in quick succession, so a double tap does
    // not send two requests.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
  }

  @Override
  public void unbind() {
    ChangeNameActivity target = this.target;
    // Calling unbind twice throws, because the target is already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleView = null;
    target.nickNameEt = null;
    target.nameLine = null;
    target.sureTv = null;

    // Removing the listener drops its reference to the activity.
    sureTvClickView.setOnClickListener(null);
    sureTvClickView = null;
  }
}
