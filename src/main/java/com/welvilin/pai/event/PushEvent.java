package com.welvilin.pai.event;

/**
 * 收到推送
 */
public class PushEvent {

    /*** 推送的 extra（PushExtraBean 的 JSON） ***/
    public String extra;
}
