/*
 * Parameter object for an unregistration request. A new instance is already filled with the
 * current local time and the APP mode, so a caller only overrides the fields it wants different.
 * toString prints both fields for logging.
 */
package com.welvilin.pai.bean;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

public class UnregisterParamBean {

    public static final String APP = "1";

    /*** 注销时间 ***/
    private String cancelTime;
    /*** 注销方式 ***/
    private String cancelMode;


    public UnregisterParamBean() {
        //默认设置为系统时间
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault());
        // The time is taken when the object is built, not when it is sent, and uses the device's
        // default locale and time zone with a 24-hour clock.
        cancelTime = format.format(new Date());
        cancelMode = APP;
    }

    @Override
    public String toString() {
        return "UnregisterParamBean{" +
                "cancelTime='" + cancelTime + '\'' +
                ", cancelMode='" + cancelMode + '\'' +
                '}';
    }

    public String getCancelTime() {
        return cancelTime;
    }

    public void setCancelTime(String cancelTime) {
        this.cancelTime = cancelTime;
    }

    public String getCancelMode() {
        return cancelMode;
    }

    public void setCancelMode(String cancelMode) {
        this.cancelMode = cancelMode;
    }

    /**
     * Returns the same literal as APP instead of reading the constant.
     */
    public static String getAPP() {
        return "1";
    }
}
