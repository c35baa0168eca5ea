/*
 * Unread counts from the server: an overall count and a separate count of unread failed-audit
 * notices.
 */
package com.welvilin.pai.bean;

/**
 * 未读数量
 */
public class NoticeNumBean {

    private int count;
    /*** 审核失败的未读数，显示在桌面图标角标上 ***/
    private int auditFailedCount;

    public int getCount() {
        return count;
    }

    public int getAuditFailedCount() {
        return auditFailedCount;
    }
}
