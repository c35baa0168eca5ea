/*
 * Assigns VideoFinishDialog's four text views from the inflated layout, looking each up by id and
 * casting it to TextView, and throws if one is missing or of another type. No click listener is
 * set here; the dialog attaches its own to goTask in initView. unbind clears the target reference
 * and the four fields, and throws if called twice.
 */
package com.welvilin.pai.dialog;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.welvilin.pai.R;

public class VideoFinishDialog_ViewBinding implements Unbinder {
    private VideoFinishDialog target;

    public VideoFinishDialog_ViewBinding(VideoFinishDialog target, View source) {
        this.target = target;

        target.taskName = Utils.findRequiredViewAsType(source, R.id.task_name, "field 'taskName'", TextView.class);
        target.taskExp = Utils.findRequiredViewAsType(source, R.id.task_exp, "field 'taskExp'", TextView.class);
        target.taskDes = Utils.findRequiredViewAsType(source, R.id.task_des, "field 'taskDes'", TextView.class);
        target.goTask = Utils.findRequiredViewAsType(source, R.id.go_task, "field 'goTask'", TextView.class);
    }

    @Override
    public void unbind() {
        VideoFinishDialog target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Nulling target first makes any repeated call fail at the check above.
        this.target = null;

        target.taskName = null;
        target.taskExp = null;
        target.taskDes = null;
        target.goTask = null;
    }
}
