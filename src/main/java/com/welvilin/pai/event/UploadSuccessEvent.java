/*
 * Reports a finished upload with the experience gained; the nested UploadFailEvent reports failure
 * without data.
 */
package com.welvilin.pai.event;

/**
 * 小票上传成功
 */
public class UploadSuccessEvent {

    /*** 获得的经验 ***/
    public int upExp;

    public UploadSuccessEvent(int upExp) {
        this.upExp = upExp;
    }

    /**
     * 小票上传失败
     */
    public static class UploadFailEvent {
    }
}
