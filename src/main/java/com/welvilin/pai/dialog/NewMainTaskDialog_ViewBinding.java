/*
 * Looks up NewMainTaskDialog's four text views, taskName, taskExp, taskDes and goTask, and stores
 * them on the dialog, and unbind nulls them. No click listener is set here, so there is no kept
 * view to detach, and the dialog handles goTask taps itself.
 */
package com.welvilin.pai.dialog;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.welvilin.pai.R;

public class NewMainTaskDialog_ViewBinding implements Unbinder {
  private NewMainTaskDialog target;

  public NewMainTaskDialog_ViewBinding(NewMainTaskDialog target, View source) {
    this.target = target;

    target.taskName = Utils.findRequiredViewAsType(source, R.id.task_name, "field 'taskName'", TextView.class);
    target.taskExp = Utils.findRequiredViewAsType(source, R.id.task_exp, "field 'taskExp'", TextView.class);
    target.taskDes = Utils.findRequiredViewAsType(source, R.id.task_des, "field 'taskDes'", TextView.class);
    target.goTask = Utils.findRequiredViewAsType(source, R.id.go_task, "field 'goTask'", TextView.class);
  }

  @Override
  public void unbind() {
    NewMainTaskDialog target = this.target;
    // A repeat unbind throws because target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.taskName = null;
    target.taskExp = null;
    target.taskDes = null;
    target.goTask = null;
  }
}
