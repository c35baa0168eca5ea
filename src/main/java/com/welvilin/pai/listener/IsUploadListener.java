/*
 * Callback pair reporting success, or failure with a message string.
 */
package com.welvilin.pai.listener;

/**
 * 查询审批 回调
 */

public interface IsUploadListener {
    void isUploadSuccess();
    void isUploadFail(String msg);

}
