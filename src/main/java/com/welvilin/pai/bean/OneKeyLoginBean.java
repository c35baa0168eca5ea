/*
 * Pairs the LoginBean token returned by one-tap login with the phone number as a String; both stay
 * null until they are set.
 */
package com.welvilin.pai.bean;

/**
 * 一键登录返回
 */
public class OneKeyLoginBean {
  private LoginBean userLoginToken;
  private String userPhone;

  public LoginBean getUserLoginToken() {
    return userLoginToken;
  }

  public void setUserLoginToken(LoginBean userLoginToken) {
    this.userLoginToken = userLoginToken;
  }

  public String getUserPhone() {
    return userPhone;
  }

  public void setUserPhone(String userPhone) {
    this.userPhone = userPhone;
  }
}
