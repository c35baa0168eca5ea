package com.welvilin.pai.netmonitor;

/**
 * Connectivity states: Wi-Fi, mobile data, or no network at all.
 */
public enum NetWorkState {
    /**
     * wifi网络
     */
    WIFI,
    /**
     * 2,3g网络
     */
    GPRS,
    /**
     * 无网络
     */
    NONE
}
