/*
 * Holds one registration id String, given in the constructor and changeable through the setter.
 */
package com.welvilin.pai.bean;

public class DeviceRegistrationBean {
    private String regstrationId;

    public String getRegstrationId() {
        return regstrationId;
    }

    public void setRegstrationId(String regstrationId) {
        this.regstrationId = regstrationId;
    }

    public DeviceRegistrationBean(String regstrationId) {
        this.regstrationId = regstrationId;
    }
}
