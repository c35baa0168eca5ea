// Stand-in for the MSA device identifier SDK (com.bun.miitmdid): the instance form of MdidSdkHelper.InitSdk.
package com.bun.miitmdid.core;

import android.content.Context;

public class MdidSdk {

    public int InitSdk(Context context, IIdentifierListener listener) {
        return MdidSdkHelper.InitSdk(context, false, listener);
    }
}
