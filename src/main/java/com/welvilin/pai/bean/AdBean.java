/*
 * Describes one splash ad: its image, the page a tap opens, the active window as millisecond
 * timestamps, and a daily display limit. It is Serializable so that it can travel as an Intent
 * extra.
 */
package com.welvilin.pai.bean;

import java.io.Serializable;

/**
 * 开屏广告，作为 "adBean" 传给 AdActivity
 */
public class AdBean implements Serializable {

    private String id;
    /*** 投放开始时间（毫秒） ***/
    private long beginTime;
    /*** 投放结束时间（毫秒） ***/
    private long endTime;
    /*** 每天最多展示次数 ***/
    private int timeLimit;
    /*** 广告图片 ***/
    private String img;
    /*** 点击跳转地址 ***/
    private String url;

    public String getId() {
        return id;
    }

    public long getBeginTime() {
        return beginTime;
    }

    public long getEndTime() {
        return endTime;
    }

    public int getTimeLimit() {
        return timeLimit;
    }

    public String getImg() {
        return img;
    }

    public String getUrl() {
        return url;
    }
}
