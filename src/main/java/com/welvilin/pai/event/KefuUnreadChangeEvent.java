/*
 * Announces a change to the unread support-message count in a public field.
 */
package com.welvilin.pai.event;

/**
 * 客服未读数变化
 */
public class KefuUnreadChangeEvent {

    /*** 变化的数量，全部已读时为 -1 ***/
    public int count;

    public KefuUnreadChangeEvent(int count) {
        this.count = count;
    }
}
