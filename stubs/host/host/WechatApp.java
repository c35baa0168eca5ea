/*
 * Stand-in for the WeChat app on the device the host runs: a package com.tencent.mm that the app's
 * WeChat SDK accepts as WeChat, and WeChat's answer to a login request, sent back to the app's
 * .wxapi.WXEntryActivity through the SDK's own message channel, as WeChat sends it; likewise its
 * answer to a share.
 */
package host;

import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.Signature;
import android.os.Bundle;

import com.tencent.mm.opensdk.channel.MMessageActV2;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX;

import static org.robolectric.Shadows.shadowOf;

public class WechatApp {
    private static final String PACKAGE = "com.tencent.mm";

    private WechatApp() {
    }

    /** Installs WeChat, signed as the SDK expects WeChat to be (the SDK holds WeChat's certificate). */
    public static void install(Host host) {
        PackageInfo info = new PackageInfo();
        info.packageName = PACKAGE;
        try {
            java.lang.reflect.Field cert = Class.forName("com.tencent.mm.opensdk.openapi.WXApiImplComm").getDeclaredField("WX_APP_SIGNATURE");
            cert.setAccessible(true);
            info.signatures = new Signature[]{new Signature((String) cert.get(null))};
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
        // The SDK reads WeChat's API level from here; this one takes shares to Moments too.
        info.applicationInfo = new android.content.pm.ApplicationInfo();
        info.applicationInfo.packageName = PACKAGE;
        info.applicationInfo.metaData = new Bundle();
        info.applicationInfo.metaData.putInt("com.tencent.mm.BuildInfo.OPEN_SDK_VERSION", com.tencent.mm.opensdk.constants.Build.SDK_INT);
        shadowOf(host.app().getPackageManager()).installPackage(info);
    }

    /**
     * The user allows the app's login request (taken out of host.outside, waiting for it a while)
     * with the WeChat account openid: the answer's code is "wx:" + openid, which the stubs/ backend
     * resolves to that account. A null openid is the user backing out.
     */
    public static void answerLogin(Host host, String openid) {
        Intent request = null;
        for (int tries = 0; request == null && tries < 5; tries++) {
            for (Intent i : host.outside) {
                if (i.getComponent() != null && PACKAGE.equals(i.getComponent().getPackageName())
                        && i.getIntExtra("_wxapi_command_type", 0) == 1) request = i;
            }
            if (request == null) host.settle(1000);
        }
        if (request == null) throw new IllegalStateException("the app sent WeChat no login request");
        host.outside.remove(request);
        SendAuth.Resp resp = new SendAuth.Resp();
        resp.transaction = request.getStringExtra("_wxapi_basereq_transaction");
        resp.state = request.getStringExtra("_wxapi_sendauth_req_state");
        resp.errCode = openid == null ? BaseResp.ErrCode.ERR_USER_CANCEL : BaseResp.ErrCode.ERR_OK;
        resp.code = openid == null ? null : "wx:" + openid;
        send(host, request, resp);
    }

    /**
     * The user sends the app's last share (taken from host.outside) to the chat or Moments it names,
     * or backs out (sent false); returns that share request.
     */
    public static Intent answerShare(Host host, boolean sent) {
        Intent request = null;
        for (Intent i : host.outside) {
            if (i.getComponent() != null && PACKAGE.equals(i.getComponent().getPackageName())
                    && i.getIntExtra("_wxapi_command_type", 0) == 2) request = i;
        }
        if (request == null) throw new IllegalStateException("the app sent WeChat no share");
        SendMessageToWX.Resp resp = new SendMessageToWX.Resp();
        resp.transaction = request.getStringExtra("_wxapi_basereq_transaction");
        resp.errCode = sent ? BaseResp.ErrCode.ERR_OK : BaseResp.ErrCode.ERR_USER_CANCEL;
        send(host, request, resp);
        return request;
    }

    /** WeChat's answer to that request, sent back to the app through the SDK's message channel. */
    private static void send(Host host, Intent request, BaseResp resp) {
        Bundle bundle = new Bundle();
        resp.toBundle(bundle);
        bundle.putString("wx_token_key", "com.tencent.mm.openapi.token");
        MMessageActV2.Args args = new MMessageActV2.Args();
        args.targetPkgName = host.app().getPackageName();
        args.content = "weixin://sendresp?appid=" + request.getStringExtra("_mmessage_appPackage");
        args.bundle = bundle;
        MMessageActV2.send(host.app(), args);
        host.settle();
    }
}
