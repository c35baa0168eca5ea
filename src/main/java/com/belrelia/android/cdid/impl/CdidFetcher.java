package com.belrelia.android.cdid.impl;

import android.content.Context;
import android.os.Message;
import android.text.TextUtils;

import com.belrelia.android.cdid.OaidListener;
import com.belrelia.android.cdid.handler.MessageCallback;
import com.belrelia.android.cdid.handler.MessageHandler;
import com.belrelia.android.cdid.prefs.PrefsUtils;
import com.belrelia.android.cdid.prefs.SdkContext;

import java.nio.charset.Charset;
import java.util.UUID;

/**
 * Gets the device CDID: a name-based UUID of the org id and the device OAID, so it stays the same
 * for one org on one device. It is stored once made, and later calls read it back.
 */
public class CdidFetcher {

    private final Context context;
    private String orgId;
    private CDIDCallback callback;

    public CdidFetcher(Context context) {
        this.context = context.getApplicationContext();
    }

    /**
     * True while no CDID is stored.
     */
    public boolean needsFetch() {
        return TextUtils.isEmpty(getCdid());
    }

    public void setOrgId(String orgId) {
        this.orgId = orgId;
    }

    public void setCallback(CDIDCallback callback) {
        this.callback = callback;
    }

    public String getCdid() {
        return PrefsUtils.getString2(context, SdkContext.PREFS_NAME, SdkContext.KEY_CDID, "");
    }

    /**
     * Asks the MSA SDK for the OAID, then stores the CDID and reports it on the calling thread,
     * which must have a Looper.
     */
    public void fetch() {
        final MessageHandler handler = new MessageHandler(new MessageCallback() {
            @Override
            public void onMessage(Message message) {
                if (callback != null) {
                    callback.onSuccess((String) message.obj);
                }
            }
        });
        new OaidListener(new OaidListener.OaidCallback() {
            @Override
            public void onOaid(String oaid) {
                PrefsUtils.setString(context, SdkContext.PREFS_NAME, SdkContext.KEY_OAID, oaid);
                String cdid = UUID.nameUUIDFromBytes((orgId + ":" + oaid).getBytes(Charset.forName("UTF-8"))).toString();
                PrefsUtils.setString(context, SdkContext.PREFS_NAME, SdkContext.KEY_CDID, cdid);
                handler.obtainMessage(0, cdid).sendToTarget();
            }
        }).init(context);
    }
}
