// Stand-in for Aliyun phone-number authentication (com.mobile.auth.gatewayauth): results of the environment
// check and of the login page.
package com.mobile.auth.gatewayauth;

/**
 * Each result is a TokenRet as JSON (TokenRet.fromJson reads it). Runs on the main thread.
 */
public interface TokenResultListener {
    void onTokenSuccess(String ret);

    void onTokenFailed(String ret);
}
