/*
 * Static entry points for the identifier SDK. initCDID hands the Context to JLibrary.InitEntry and
 * then to SdkContext.init. getCDID builds a new CdidFetcher for each call, and getOAID delegates
 * to OaidProvider.
 */
package com.belrelia.android.cdid;

import android.content.Context;

import com.bun.miitmdid.core.JLibrary;
import com.belrelia.android.cdid.prefs.SdkContext;
import com.belrelia.android.cdid.impl.CDIDCallback;
import com.belrelia.android.cdid.impl.CdidFetcher;
import com.belrelia.android.cdid.impl.OaidProvider;

public class CDIDSdk {

    private CDIDSdk() {
    }

    /**
     * 功能介绍：初始化sdk库
     * <p><pre>
     * 参数：
     *      cxt     ---app或activity的Context
     * </pre>
     */
    public static void initCDID(Context cxt) {
        JLibrary.InitEntry(cxt);
        SdkContext.init(cxt);
    }

    /**
     * When needsFetch is false, onSuccess runs at once on the caller's thread with getCdid.
     * Otherwise the org ID and callback are set before fetch is called.
     */
    public static void getCDID(Context cxt, String orgID, CDIDCallback cdidCallback) {
        CdidFetcher callback = new CdidFetcher(cxt);
        if(callback.needsFetch()) {
        	callback.setOrgId(orgID);
            callback.setCallback( cdidCallback);
            callback.fetch();

        } else {
        	cdidCallback.onSuccess(callback.getCdid());
        }
    }

    /**
     * 获取OAID
     */
    public static String getOAID(Context context) {
        return OaidProvider.getOaid(context);
    }
}
