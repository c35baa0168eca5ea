/*
 * Holds a temporary key id, secret access key and session token for Baidu BOS, which are meant to
 * be used together, plus a folder name.
 */
package com.welvilin.pai.bean;

/**
 * 百度 BOS 临时授权
 */
public class BosStsBean {

    private String accessKeyId;
    private String secretAccessKey;
    private String sessionToken;
    private String folder;

    public String getAccessKeyId() {
        return accessKeyId;
    }

    public String getSecretAccessKey() {
        return secretAccessKey;
    }

    public String getSessionToken() {
        return sessionToken;
    }

    public String getFolder() {
        return folder;
    }
}
