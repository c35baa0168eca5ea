package com.welvilin.pai.bean;

import com.chad.library.adapter.base.entity.MultiItemEntity;

import java.util.List;

/**
 * 首页任务列表
 */
public class NewManTaskBean {

    private List<TasksBean> tasks;

    public List<TasksBean> getTasks() {
        return tasks;
    }

    public static class TasksBean implements MultiItemEntity {
        private String id;
        private String type;
        private String title;
        private String content;
        private String desc;
        private int paimiValue;
        private int experienceValue;
        private int totalStep;
        private int currentStep;
        private String finishedTime;
        /*** 本地：是否显示分割线 ***/
        private boolean showLine;

        public String getId() {
            return id;
        }

        public String getType() {
            return type;
        }

        public String getTitle() {
            return title;
        }

        public String getContent() {
            return content;
        }

        public String getDesc() {
            return desc;
        }

        public int getPaimiValue() {
            return paimiValue;
        }

        public int getExperienceValue() {
            return experienceValue;
        }

        public int getTotalStep() {
            return totalStep;
        }

        public int getCurrentStep() {
            return currentStep;
        }

        public String getFinishedTime() {
            return finishedTime;
        }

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
