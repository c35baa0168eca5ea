/*
 * Holds the province, prefecture and county found for a coordinate. The class has getters only.
 */
package com.welvilin.pai.bean;

/**
 * 经纬度反查的地址
 */
public class AddressBean {

    private String province;
    private String prefecture;
    private String county;

    public String getProvince() {
        return province;
    }

    public String getPrefecture() {
        return prefecture;
    }

    public String getCounty() {
        return county;
    }
}
