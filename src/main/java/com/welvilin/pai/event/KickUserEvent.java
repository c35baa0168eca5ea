package com.welvilin.pai.event;

/**
 * 账号在其他设备登录
 */
public class KickUserEvent {
}
