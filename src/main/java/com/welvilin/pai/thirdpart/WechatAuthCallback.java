/*
 * Gets a WeChat authorization result: the returned code, or a failure message.
 */
package com.welvilin.pai.thirdpart;

public interface WechatAuthCallback {
    void authSucc(String code);
    void authFail(String message);
}
