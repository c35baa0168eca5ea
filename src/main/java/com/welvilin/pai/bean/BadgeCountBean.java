/*
 * Wraps the single count of badges the user has obtained.
 */
package com.welvilin.pai.bean;

/**
 * 勋章数量
 */
public class BadgeCountBean {

    /*** 已获得的勋章数 ***/
    private int count;

    public int getCount() {
        return count;
    }
}
