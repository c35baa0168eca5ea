/*
 * Return visit task details, holding only the link address to open.
 */
package com.welvilin.pai.bean;

/**
 * 回访任务详情
 */
public class RegressTaskDetail {

    private String linkUrl;

    public String getLinkUrl() {
        return linkUrl;
    }
}
