/*
 * Carries the user id of one measurement as a plain settable bean.
 */
package com.renmeno.mm.xml;

/**
 * 计量所属的用户
 */
public class UserInfo {

    private String userId;

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }
}
