/*
 * A share task with its share type, content, title, description and task progress id. All fields
 * are String with getters only, so the object cannot change after creation and serializes with
 * Java's default mechanism.
 */
package com.welvilin.pai.bean;

import java.io.Serializable;

/**
 * 分享任务，作为 "shareTaskDetailBean" 传给 ShareThirdpartFragment
 */
public class ShareTaskDetailBean implements Serializable {

    /*** URL 或 IMAGE ***/
    private String shareType;
    private String shareContent;
    private String title;
    private String description;
    private String taskProgressId;

    public String getShareType() {
        return shareType;
    }

    public String getShareContent() {
        return shareContent;
    }

    public String getTitle() {
        return title;
    }

    public String getDescription() {
        return description;
    }

    public String getTaskProgressId() {
        return taskProgressId;
    }
}
