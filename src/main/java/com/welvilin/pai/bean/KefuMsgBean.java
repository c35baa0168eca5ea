/*
 * One customer service chat message, sent either by the user or as a reply. Whether answer is set
 * decides the row type: getItemType returns 1 when it is set and 0 otherwise. coverKefuReplyToBean
 * turns a bare Answer into a message, so replies and the user's own messages can share one list.
 */
package com.welvilin.pai.bean;

import com.chad.library.adapter.base.entity.MultiItemEntity;

/**
 * 客服消息。没有 answer 的是自己发的消息，有 answer 的是客服的回复
 */
public class KefuMsgBean implements MultiItemEntity {

    private String id;
    /*** TEXT 或 IMAGE ***/
    private String type;
    private String content;
    /*** yyyy-MM-dd'T'HH:mm:ss ***/
    private String createTime;
    private Answer answer;
    /*** 本地发送状态：0 已发送，1 发送中，2 发送失败 ***/
    private int sendStatus;

    /**
     * 把客服的回复转换为一条客服消息
     */
    public static KefuMsgBean coverKefuReplyToBean(Answer answer) {
        // Copies id, content and createTime from the reply and forces type to TEXT; sendStatus
        // stays at its default 0. A null answer throws NullPointerException on the first field
        // read.
        KefuMsgBean msg = new KefuMsgBean();
        msg.id = answer.id;
        msg.type = "TEXT";
        msg.content = answer.content;
        msg.createTime = answer.createTime;
        // Keeping the reference makes getItemType return 1, and later setRate calls on this Answer
        // show through getAnswer.
        msg.answer = answer;
        return msg;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public String getCreateTime() {
        return createTime;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public Answer getAnswer() {
        return answer;
    }

    public int getSendStatus() {
        return sendStatus;
    }

    public void setSendStatus(int sendStatus) {
        this.sendStatus = sendStatus;
    }

    @Override
    public int getItemType() {
        // KefuAdapter.TYPE_KEFU / TYPE_ME
        return answer != null ? 1 : 0;
    }

    /**
     * 客服回复
     */
    public static class Answer {
        /**
         * id, content and createTime have no getters; the enclosing class reads them directly in
         * coverKefuReplyToBean.
         */
        private String id;
        /*** MANUEL 为人工回复，其他为机器人 ***/
        private String type;
        private String content;
        private String createTime;
        /*** UNKNOWN、SOLOVED、NOT_SOLOVED ***/
        private String rate;

        public String getType() {
            return type;
        }

        public String getRate() {
            return rate;
        }

        public void setRate(String rate) {
            this.rate = rate;
        }
    }
}
