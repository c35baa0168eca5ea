package com.welvilin.pai.event;

/**
 * 收到客服回复的推送
 */
public class KefuPushEvent {

    /*** 推送的 extra（客服回复的 JSON） ***/
    public String extra;
}
