/*
 * Wraps the reply to a successful receipt upload; the experience gained sits inside data as a
 * string, not a number.
 */
package com.welvilin.pai.bean;

/**
 * 小票上传成功返回
 */
public class UploadSuccessResponseBean {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        /*** 获得的经验 ***/
        private String upExp;

        public String getUpExp() {
            return upExp;
        }
    }
}
