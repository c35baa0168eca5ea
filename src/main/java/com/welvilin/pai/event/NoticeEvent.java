package com.welvilin.pai.event;

/**
 * 收到新的通知
 */
public class NoticeEvent {
}
