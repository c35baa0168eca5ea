/*
 * Single-method callback through which a caller passes one NewManTaskBean.TasksBean onward.
 */
package com.welvilin.pai.listener;

import com.welvilin.pai.bean.NewManTaskBean;

/**
 * 跳到任务详细 回调
 */

public interface OnGoMainTaskListener {
    void goTask(NewManTaskBean.TasksBean tasksBean);
}
