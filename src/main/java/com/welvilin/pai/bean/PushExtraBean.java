/*
 * Extra data attached to a push message: the message kind, plus paimi and experience values
 * carried as strings.
 */
package com.welvilin.pai.bean;

/**
 * 推送附带的 extra
 */
public class PushExtraBean {

    private MessageType type;
    private String paimi;
    private String experience;
    private String extraExperience;

    public MessageType getType() {
        return type;
    }

    public String getPaimi() {
        return paimi;
    }

    /**
     * paimi and experience have setters and can be replaced locally; type and extraExperience have
     * none.
     */
    public void setPaimi(String paimi) {
        this.paimi = paimi;
    }

    public String getExperience() {
        return experience;
    }

    public void setExperience(String experience) {
        this.experience = experience;
    }

    public String getExtraExperience() {
        return extraExperience;
    }

    public enum MessageType {
        OPERATIONAL,
        INVITATION_TASK_FINISHED,
        PRESENTED_FINISHED
    }
}
