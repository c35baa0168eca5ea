package com.belrelia.android.cdid.impl;

import android.content.Context;

import com.belrelia.android.cdid.prefs.PrefsUtils;
import com.belrelia.android.cdid.prefs.SdkContext;

public class OaidProvider {

    private OaidProvider() {
    }

    /**
     * The OAID stored since CDIDSdk.initCDID; empty until the MSA SDK has answered.
     */
    public static String getOaid(Context context) {
        return PrefsUtils.getString2(context, SdkContext.PREFS_NAME, SdkContext.KEY_OAID, "");
    }
}
