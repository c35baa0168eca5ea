package com.welvilin.pai.event;

/**
 * 注册后的资料填写已完成
 */
public class InforSuccessEvent {
}
