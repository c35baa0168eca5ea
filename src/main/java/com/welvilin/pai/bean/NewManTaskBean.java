package com.welvilin.pai.bean;

import java.util.List;

/**
 * 首页任务列表
 */
public class NewManTaskBean {

    private List<TasksBean> tasks;

    public List<TasksBean> getTasks() {
        return tasks;
    }

    /** The task of the task centre, with the home list's divider flag. */
    public static class TasksBean extends AllTaskBean.TasksBean {
        /*** 本地：是否显示分割线 ***/
        private boolean showLine;

        public boolean isShowLine() {
            return showLine;
        }

        public void setShowLine(boolean showLine) {
            this.showLine = showLine;
        }

        @Override
        public int getItemType() {
            // MainAdapter.TYPE_VIEW_TASK
            return 2;
        }
    }
}
