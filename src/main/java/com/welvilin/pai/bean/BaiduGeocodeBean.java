/*
 * Mirrors the Baidu reverse-geocoding answer down to result.addressComponent, keeping only
 * province, city and district. Fields missing from the answer stay null. Callers should check
 * status and test each level for null before reading the address.
 */
package com.welvilin.pai.bean;

/**
 * 百度逆地理编码返回
 */
public class BaiduGeocodeBean {

    /*** 0 为成功 ***/
    private int status;
    private ResultBean result;

    public int getStatus() {
        return status;
    }

    public ResultBean getResult() {
        return result;
    }

    public static class ResultBean {
        private AddressComponentBean addressComponent;

        public AddressComponentBean getAddressComponent() {
            return addressComponent;
        }
    }

    public static class AddressComponentBean {
        private String province;
        private String city;
        private String district;

        public String getProvince() {
            return province;
        }

        public String getCity() {
            return city;
        }

        public String getDistrict() {
            return district;
        }
    }
}
