/*
 * Server answer on whether another upload is allowed today: data is the yes or no flag, and
 * message holds the text shown on refusal.
 */
package com.welvilin.pai.bean;

/**
 * 今天是否还可以上传
 */
public class IsUploadBean {

    private boolean data;
    /*** 不能上传时的提示 ***/
    private String message;

    public boolean isData() {
        return data;
    }

    public String getMessage() {
        return message;
    }
}
