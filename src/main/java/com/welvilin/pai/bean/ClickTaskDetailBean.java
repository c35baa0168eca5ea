/*
 * Carries one click or browse task into the web view screen. Every field is a String with a getter
 * only, so the object cannot change after it is built and serializes with Java's default
 * mechanism.
 */
package com.welvilin.pai.bean;

import java.io.Serializable;

/**
 * 点击/浏览任务，作为 "clickTaskDetailBean" 传给 ClickTaskWebViewActivity
 */
public class ClickTaskDetailBean implements Serializable {

    private String id;
    /*** TEXT 或 URL ***/
    private String type;
    private String taskTitle;
    private String taskDes;
    private String url;

    public String getId() {
        return id;
    }

    public String getType() {
        return type;
    }

    public String getTaskTitle() {
        return taskTitle;
    }

    public String getTaskDes() {
        return taskDes;
    }

    public String getUrl() {
        return url;
    }
}
