package com.belrelia.android.cdid.impl;

/**
 * Result of CDIDSdk.getCDID.
 */
public interface CDIDCallback {
    void onSuccess(String cdid);
}
