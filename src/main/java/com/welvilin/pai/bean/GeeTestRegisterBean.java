/*
 * Public-field holder for a captcha registration response: challenge, gt, new_captcha and success.
 */
package com.welvilin.pai.bean;

public class GeeTestRegisterBean {
    public String challenge;
    public String gt;

    public boolean new_captcha;
    public int success;
}
