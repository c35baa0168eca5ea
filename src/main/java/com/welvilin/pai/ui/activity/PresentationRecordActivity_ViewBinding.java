/*
 * Fills PresentationRecordActivity's title, list, and the two tab and icon views from the given
 * root view, and nulls them again in unbind. The tab and icon views are looked up as plain View,
 * since the activity only sets their visibility and click listeners. No listeners are attached
 * here; the activity sets the tab clicks itself in init.
 */
package com.welvilin.pai.ui.activity;

import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.welvilin.pai.R;
import com.welvilin.pai.ui.view.TitleView;

public class PresentationRecordActivity_ViewBinding implements Unbinder {
  private PresentationRecordActivity target;

  public PresentationRecordActivity_ViewBinding(PresentationRecordActivity target) {
    // Searches the decor view, so the activity's content must already be set.
    this(target, target.getWindow().getDecorView());
  }

  public PresentationRecordActivity_ViewBinding(PresentationRecordActivity target, View source) {
    this.target = target;

    target.titleView = Utils.findRequiredViewAsType(source, R.id.title_view, "field 'titleView'", TitleView.class);
    target.recordRv = Utils.findRequiredViewAsType(source, R.id.record_rv, "field 'recordRv'", RecyclerView.class);
    target.presentingTab = Utils.findRequiredView(source, R.id.presenting_tab, "field 'presentingTab'");
    target.presentingIcon = Utils.findRequiredView(source, R.id.presenting_icon, "field 'presentingIcon'");
    target.presentedTab = Utils.findRequiredView(source, R.id.presented_tab, "field 'presentedTab'");
    target.presentedIcon = Utils.findRequiredView(source, R.id.presented_icon, "field 'presentedIcon'");
  }

  @Override
  public void unbind() {
    PresentationRecordActivity target = this.target;
    // A second unbind throws rather than passing quietly.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleView = null;
    target.recordRv = null;
    target.presentingTab = null;
    target.presentingIcon = null;
    target.presentedTab = null;
    target.presentedIcon = null;
  }
}
