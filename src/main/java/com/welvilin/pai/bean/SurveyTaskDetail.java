/*
 * Questionnaire task details: one activity progress id plus a list of sub-tasks, each with its own
 * progress id, page address and finished flag.
 */
package com.welvilin.pai.bean;

import java.util.List;

/**
 * 问卷任务详情
 */
public class SurveyTaskDetail {

    private String activityProgressId;
    private List<TaskProgressesBean> taskProgresses;

    public String getActivityProgressId() {
        return activityProgressId;
    }

    public List<TaskProgressesBean> getTaskProgresses() {
        return taskProgresses;
    }

    public static class TaskProgressesBean {
        private String taskProgressId;
        private String url;
        private boolean finished;

        public String getTaskProgressId() {
            return taskProgressId;
        }

        public String getUrl() {
            return url;
        }

        /**
         * The flag is false by default when the value is absent.
         */
        public boolean isFinished() {
            return finished;
        }
    }
}
