/*
 * Token refresh response with new access and refresh tokens and a lifetime in seconds; LoginBean
 * has setters for the same three values.
 */
package com.welvilin.pai.bean;

/**
 * 刷新 token 返回
 */
public class RefreshTokenBean {

    private String access_token;
    private String refresh_token;
    private double expires_in;

    public String getAccess_token() {
        return access_token;
    }

    public String getRefresh_token() {
        return refresh_token;
    }

    public double getExpires_in() {
        return expires_in;
    }
}
