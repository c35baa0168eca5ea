/*
 * Butter Knife binding for NewTaskDialog. The constructor finds the four TextViews by id in the
 * inflated view and writes them into the dialog's package-private fields. unbind sets those fields
 * back to null.
 */
package com.welvilin.pai.dialog;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.welvilin.pai.R;

public class NewTaskDialog_ViewBinding implements Unbinder {
  private NewTaskDialog target;

  @UiThread
  public NewTaskDialog_ViewBinding(NewTaskDialog target, View source) {
    this.target = target;

    target.taskName = Utils.findRequiredViewAsType(source, R.id.task_name, "field 'taskName'", TextView.class);
    target.taskExp = Utils.findRequiredViewAsType(source, R.id.task_exp, "field 'taskExp'", TextView.class);
    target.taskDes = Utils.findRequiredViewAsType(source, R.id.task_des, "field 'taskDes'", TextView.class);
    target.goTask = Utils.findRequiredViewAsType(source, R.id.go_task, "field 'goTask'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    NewTaskDialog target = this.target;
    // target is cleared on the first unbind, so a second call throws here instead of nulling
    // fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.taskName = null;
    target.taskExp = null;
    target.taskDes = null;
    target.goTask = null;
  }
}
