package com.welvilin.pai.listener;

/**
 * bos服务器上传监听
 */
public interface BosUploadFileListener {
    /*上传成功*/
    void uploadSuccess(String key, int index);
    /*上传失败*/
    void uploadFailure();
}
