/*
 * Describes a newer app version. versionCode is a string, so comparing it with the installed
 * integer code needs parsing first. downloadUrl is the only field with a setter.
 */
package com.welvilin.pai.bean;

/**
 * 新版本信息
 */
public class VersionInfoBean {

    private String id;
    private String versionName;
    private String versionCode;
    private boolean forceUpdate;
    /*** 本地拼出的下载地址 ***/
    private String downloadUrl;

    public String getId() {
        return id;
    }

    public String getVersionName() {
        return versionName;
    }

    public String getVersionCode() {
        return versionCode;
    }

    public boolean isForceUpdate() {
        return forceUpdate;
    }

    public String getDownloadUrl() {
        return downloadUrl;
    }

    public void setDownloadUrl(String downloadUrl) {
        this.downloadUrl = downloadUrl;
    }
}
