/*
 * One online shop channel with a numeric id, a name and an image address, all read-only after
 * creation.
 */
package com.welvilin.pai.bean;

/**
 * 网购渠道
 */
public class ShopChannelBean {

    private int id;
    private String name;
    private String img;

    public int getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getImg() {
        return img;
    }
}
