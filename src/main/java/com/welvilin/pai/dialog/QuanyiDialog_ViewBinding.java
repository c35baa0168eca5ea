/*
 * Looks up the three QuanyiDialog views by ID in the given root and writes them into its
 * package-private fields; unbind later sets them back to null.
 */
package com.welvilin.pai.dialog;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.welvilin.pai.R;

public class QuanyiDialog_ViewBinding implements Unbinder {
  private QuanyiDialog target;

  public QuanyiDialog_ViewBinding(QuanyiDialog target, View source) {
    this.target = target;

    target.taskName = Utils.findRequiredViewAsType(source, R.id.task_name, "field 'taskName'", TextView.class);
    target.taskDes = Utils.findRequiredViewAsType(source, R.id.task_des, "field 'taskDes'", TextView.class);
    target.goTask = Utils.findRequiredViewAsType(source, R.id.go_task, "field 'goTask'", TextView.class);
  }

  @Override
  public void unbind() {
    QuanyiDialog target = this.target;
    // A second unbind throws instead of passing silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.taskName = null;
    target.taskDes = null;
    target.goTask = null;
  }
}
