/*
 * A red packet activity with an id, title, background address and start time. All fields are
 * String except validFrom, a long, so the object serializes with Java's default mechanism.
 */
package com.welvilin.pai.bean;

import java.io.Serializable;

/**
 * 红包活动，作为 "data" 传给 RedActivity
 */
public class RedActivityBean implements Serializable {

    private String id;
    private String title;
    private String backgroundUrl;
    /*** 活动开始时间（毫秒） ***/
    private long validFrom;

    public String getId() {
        return id;
    }

    public String getTitle() {
        return title;
    }

    public String getBackgroundUrl() {
        return backgroundUrl;
    }

    public long getValidFrom() {
        return validFrom;
    }
}
