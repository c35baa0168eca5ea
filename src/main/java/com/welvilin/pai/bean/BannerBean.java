/*
 * One home banner. BannerPagerAdapter uses its id for the click report, its img for the page, and
 * its optional url as the page a tap opens.
 */
package com.welvilin.pai.bean;

/**
 * 首页 banner
 */
public class BannerBean {

    private String id;
    /*** banner 图片 ***/
    private String img;
    /*** 点击跳转地址 ***/
    private String url;

    public String getId() {
        return id;
    }

    public String getImg() {
        return img;
    }

    public String getUrl() {
        return url;
    }
}
