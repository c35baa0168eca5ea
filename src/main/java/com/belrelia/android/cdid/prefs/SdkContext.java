package com.belrelia.android.cdid.prefs;

import android.content.Context;

import com.belrelia.android.cdid.OaidListener;

/**
 * The SDK's stored state: one private preference file holding the OAID and the CDID.
 */
public class SdkContext {
    public static final String PREFS_NAME = "cdid_sdk";
    public static final String KEY_OAID = "oaid";
    public static final String KEY_CDID = "cdid";

    private SdkContext() {
    }

    /**
     * Asks the MSA SDK for the OAID and stores it when it arrives, so OaidProvider can answer
     * without waiting.
     */
    public static void init(Context cxt) {
        final Context context = cxt.getApplicationContext();
        new OaidListener(new OaidListener.OaidCallback() {
            @Override
            public void onOaid(String oaid) {
                PrefsUtils.setString(context, PREFS_NAME, KEY_OAID, oaid);
            }
        }).init(context);
    }
}
