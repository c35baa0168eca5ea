/*
 * Holds one server count of unread customer service replies, which stays 0 when the value is not
 * supplied.
 */
package com.welvilin.pai.bean;

/**
 * 客服未读消息
 */
public class CustomerServiceUnreadBean {

    /*** 未读的客服回复条数 ***/
    private int count;

    public int getCount() {
        return count;
    }
}
