/*
 * One badge: its icon, its description and the time it was obtained, with getters only.
 */
package com.welvilin.pai.bean;

/**
 * 勋章
 */
public class BadgeBean {

    private String icon;
    private String description;
    /*** 获得时间 ***/
    private String getTime;

    public String getIcon() {
        return icon;
    }

    public String getDescription() {
        return description;
    }

    public String getGetTime() {
        return getTime;
    }
}
