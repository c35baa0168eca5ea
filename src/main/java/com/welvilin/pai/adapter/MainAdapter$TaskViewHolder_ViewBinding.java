/*
 * Binds a TaskViewHolder to a task row. The constructor resolves the title, content, score, action
 * button, divider and progress bar by id, and unbind nulls all of them.
 */
package com.welvilin.pai.adapter;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.welvilin.pai.R;

public class MainAdapter$TaskViewHolder_ViewBinding implements Unbinder {
  private MainAdapter.TaskViewHolder target;

  @UiThread
  public MainAdapter$TaskViewHolder_ViewBinding(MainAdapter.TaskViewHolder target, View source) {
    this.target = target;

    // The field names differ from the ids: taskTitle is bound to task_type and taskContent to
    // task_name, so change the layout ids and the fields together.
    target.taskTitle = Utils.findRequiredViewAsType(source, R.id.task_type, "field 'taskTitle'", TextView.class);
    target.taskContent = Utils.findRequiredViewAsType(source, R.id.task_name, "field 'taskContent'", TextView.class);
    target.taskScore = Utils.findRequiredViewAsType(source, R.id.task_score, "field 'taskScore'", TextView.class);
    target.goTaskBtn = Utils.findRequiredViewAsType(source, R.id.go_task_btn, "field 'goTaskBtn'", TextView.class);
    // line is bound as a plain View, because only its visibility is used.
    target.line = Utils.findRequiredView(source, R.id.line, "field 'line'");
    target.progressBar = Utils.findRequiredViewAsType(source, R.id.progress_bar, "field 'progressBar'", ProgressBar.class);
  }

  @Override
  public void unbind() {
    MainAdapter.TaskViewHolder target = this.target;
    // Throws if unbind has already run.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.taskTitle = null;
    target.taskContent = null;
    target.taskScore = null;
    target.goTaskBtn = null;
    target.line = null;
    target.progressBar = null;
  }
}
