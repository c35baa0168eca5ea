/*
 * Login result holding the access and refresh tokens, their lifetime, and a cached profile with
 * level and paimi balance. Tokens, nickname, level, level name, balance and the local profile all
 * have setters, so the stored copy can be updated in place. userName and userId have no setters
 * and stay as received.
 */
package com.welvilin.pai.bean;

/**
 * 登录返回，以 JSON 保存在本地 "user_info"
 */
public class LoginBean {

    private String access_token;
    private String refresh_token;
    /*** token 有效期（秒） ***/
    private double expires_in;
    /*** 手机号 ***/
    private String userName;
    private String userId;
    private String nickName;
    private int level;
    private String levelName;
    /*** 拍米余额 ***/
    private int paimi;
    /*** 本地保存的用户资料，服务端不下发 ***/
    private UserInfoBean userInfoBean;

    public String getAccess_token() {
        return access_token;
    }

    /**
     * Replacing the token alone leaves refresh_token and expires_in from the old login;
     * RefreshTokenBean supplies all three, so set them together.
     */
    public void setAccess_token(String access_token) {
        this.access_token = access_token;
    }

    public String getRefresh_token() {
        return refresh_token;
    }

    public void setRefresh_token(String refresh_token) {
        this.refresh_token = refresh_token;
    }

    /**
     * The value is in seconds, so 7200 is two hours; an expiry time in milliseconds needs the
     * value multiplied by 1000.
     */
    public double getExpires_in() {
        return expires_in;
    }

    public void setExpires_in(double expires_in) {
        this.expires_in = expires_in;
    }

    public String getUserName() {
        return userName;
    }

    public String getUserId() {
        return userId;
    }

    public String getNickName() {
        return nickName;
    }

    public void setNickName(String nickName) {
        this.nickName = nickName;
    }

    public int getLevel() {
        return level;
    }

    public void setLevel(int level) {
        this.level = level;
    }

    public String getLevelName() {
        return levelName;
    }

    public void setLevelName(String levelName) {
        this.levelName = levelName;
    }

    public int getPaimi() {
        return paimi;
    }

    public void setPaimi(int paimi) {
        this.paimi = paimi;
    }

    public UserInfoBean getUserInfoBean() {
        return userInfoBean;
    }

    public void setUserInfoBean(UserInfoBean userInfoBean) {
        this.userInfoBean = userInfoBean;
    }
}
