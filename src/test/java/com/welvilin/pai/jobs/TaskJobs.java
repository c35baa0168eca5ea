package com.welvilin.pai.jobs;

import android.support.v7.widget.RecyclerView;
import android.widget.TextView;

import com.welvilin.pai.AppTest;
import com.welvilin.pai.R;
import com.welvilin.pai.adapter.NewManTaskAdapter;
import com.welvilin.pai.bean.AllTaskBean;
import com.welvilin.pai.ui.activity.MainActivity;

import java.util.ArrayList;
import java.util.List;

/** The "all tasks" screen as a user works it: open it, find a task by its title, tap its button. */
abstract class TaskJobs extends AppTest {

    /** A new user logs in and taps "all tasks" on the home screen; returns the user's id. */
    protected String openAllTasks() {
        String id = loginAsNewUser();
        host.click("all_task_tv");
        return id;
    }

    /** The titles of the open tasks the list shows (scrolling brings each into view). */
    protected List<String> taskTitles() {
        List<String> titles = new ArrayList<>();
        for (AllTaskBean.TasksBean task : adapter().getData()) titles.add(task.getTitle());
        return titles;
    }

    /** Scrolls the list to the task and returns its button. */
    protected TextView taskButton(String title) {
        RecyclerView list = host.current().findViewById(R.id.task_rv);
        int position = taskTitles().indexOf(title);
        if (position < 0) throw new IllegalStateException("no task \"" + title + "\" in " + taskTitles());
        list.scrollToPosition(position);
        host.settle(0);
        return list.findViewHolderForAdapterPosition(position).itemView.findViewById(R.id.go_task_btn);
    }

    /** Taps the task's button, and "go" in the task's dialog when one opens. */
    protected void goTask(String title) {
        host.tap(taskButton(title));
        if (host.dialog() != null && host.find("go_task") != null) host.click("go_task");
    }

    /**
     * Home again and back into "all tasks": the list as the backend has it once a task's closing
     * screen reported it (the report and the list's reload on return go out together).
     */
    protected void reopenAllTasks() {
        while (!(host.current() instanceof MainActivity)) back();
        host.click("all_task_tv");
    }

    /** The back key. */
    protected void back() {
        host.current().onBackPressed();
        host.settle();
    }

    private NewManTaskAdapter adapter() {
        return (NewManTaskAdapter) ((RecyclerView) host.current().findViewById(R.id.task_rv)).getAdapter();
    }
}
