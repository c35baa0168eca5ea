// Stand-in for the MSA device identifier SDK (com.bun.miitmdid): asks the device for its identifiers.
package com.bun.miitmdid.core;

import android.content.Context;

import com.bun.miitmdid.supplier.IdSupplier;

/**
 * This device has no identifier service: InitSdk answers "device not supported" through its
 * return code and tells the listener, whose supplier has no OAID.
 */
public class MdidSdkHelper {

    /**
     * The SDK's code for a device that offers no identifiers.
     */
    static final int INIT_ERROR_DEVICE_NOSUPPORT = 1008612;

    private MdidSdkHelper() {
    }

    public static int InitSdk(Context context, boolean isLogOn, IIdentifierListener listener) {
        listener.OnSupport(false, new IdSupplier() {
            @Override
            public String getOAID() {
                return "";
            }

            @Override
            public void shutDown() {
            }
        });
        return INIT_ERROR_DEVICE_NOSUPPORT;
    }
}
