// Stand-in for Aliyun phone-number authentication (com.mobile.auth.gatewayauth): result of fetching the number
// ahead of the login page.
package com.mobile.auth.gatewayauth;

/**
 * vendor is the carrier: CMCC, CUCC or CTCC. Runs on the main thread.
 */
public interface PreLoginResultListener {
    void onTokenSuccess(String vendor);

    void onTokenFailed(String vendor, String msg);
}
