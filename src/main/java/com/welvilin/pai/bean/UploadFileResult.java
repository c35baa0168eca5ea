/*
 * File upload response whose nested data object carries the address of the stored file.
 */
package com.welvilin.pai.bean;

/**
 * 文件上传返回
 */
public class UploadFileResult {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        private String url;

        public String getUrl() {
            return url;
        }
    }
}
