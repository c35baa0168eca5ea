package com.welvilin.pai.ui.activity;

import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.welvilin.pai.R;
import com.welvilin.pai.ui.view.TitleView;

/**
 * Binds PaimiNoticeActivity's title bar and notice list. Both ids must exist in the layout with
 * matching types, or binding throws.
 */
public class PaimiNoticeActivity_ViewBinding implements Unbinder {
  private PaimiNoticeActivity target;

  public PaimiNoticeActivity_ViewBinding(PaimiNoticeActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public PaimiNoticeActivity_ViewBinding(PaimiNoticeActivity target, View source) {
    this.target = target;

    target.titleView = Utils.findRequiredViewAsType(source, R.id.title_view, "field 'titleView'", TitleView.class);
    target.noticeRv = Utils.findRequiredViewAsType(source, R.id.notice_rv, "field 'noticeRv'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    PaimiNoticeActivity target = this.target;
    // A second unbind throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleView = null;
    target.noticeRv = null;
  }
}
