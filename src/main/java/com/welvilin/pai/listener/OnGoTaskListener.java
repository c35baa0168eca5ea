/*
 * Single-method callback through which a caller passes one AllTaskBean.TasksBean onward.
 */
package com.welvilin.pai.listener;

import com.welvilin.pai.bean.AllTaskBean;

/**
 * 跳到任务详细 回调
 */

public interface OnGoTaskListener {
    void goTask(AllTaskBean.TasksBean tasksBean);
}
