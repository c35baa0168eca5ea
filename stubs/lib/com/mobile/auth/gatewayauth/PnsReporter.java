// Stand-in for Aliyun phone-number authentication (com.mobile.auth.gatewayauth): the SDK's log switch.
package com.mobile.auth.gatewayauth;

import android.util.Log;

/**
 * With the logger on, every result the helper reports is written to the log under the tag
 * "PhoneNumberAuth".
 */
public class PnsReporter {

    private boolean mLoggerEnable;

    PnsReporter() {
    }

    public void setLoggerEnable(boolean enable) {
        mLoggerEnable = enable;
    }

    void log(String message) {
        if (mLoggerEnable) {
            Log.i("PhoneNumberAuth", message);
        }
    }
}
