/*
 * One notification in the notice list, carrying its type, read state and the id of a related
 * record. Its item type is 1, so it can sit beside date headings of type 0.
 */
package com.welvilin.pai.bean;

import com.chad.library.adapter.base.entity.MultiItemEntity;

/**
 * 通知消息
 */
public class NoticeBean implements MultiItemEntity {

    private String id;
    private String title;
    private String content;
    private String createTime;
    /*** AUDIT_FAILED、AUDIT_SUCCEEDED、OPERATIONAL 等 ***/
    private String messageType;
    /*** 0 未读，1 已读 ***/
    private int statusCode;
    private String relevanceId;

    public String getId() {
        return id;
    }

    public String getTitle() {
        return title;
    }

    public String getContent() {
        return content;
    }

    public String getCreateTime() {
        return createTime;
    }

    public String getMessageType() {
        return messageType;
    }

    public int getStatusCode() {
        return statusCode;
    }

    /**
     * This is the only setter, so a notice can be marked read (1) in place without building a new
     * object.
     */
    public void setStatusCode(int statusCode) {
        this.statusCode = statusCode;
    }

    public String getRelevanceId() {
        return relevanceId;
    }

    @Override
    public int getItemType() {
        // NoticeAdapter.TYPE_NOTICE
        return 1;
    }
}
