/*
 * One privilege tied to a level, with its name, description text and image address, all read-only
 * after creation.
 */
package com.welvilin.pai.bean;

/**
 * 等级权益
 */
public class LevelRightsItemBean {

    private String name;
    private String content;
    private String img;

    public String getName() {
        return name;
    }

    public String getContent() {
        return content;
    }

    public String getImg() {
        return img;
    }
}
