package com.welvilin.pai.wxapi;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.welvilin.pai.thirdpart.ThirdShareCallback;
import com.welvilin.pai.thirdpart.Wechat;
import com.welvilin.pai.thirdpart.WechatAuthCallback;
import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX;
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler;

/**
 * The screen the WeChat app returns to after a login or a share. It passes WeChat's answer to the
 * callback waiting in Wechat, clears that callback once it is done with and closes at once.
 */
public class WXEntryActivity extends Activity implements IWXAPIEventHandler {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Wechat.getInstance().handleIntent(getIntent(), this);
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        setIntent(intent);
        Wechat.getInstance().handleIntent(intent, this);
    }

    /**
     * WeChat asking the app for something; the app offers nothing, so the screen just closes.
     */
    @Override
    public void onReq(BaseReq baseReq) {
        finish();
    }

    @Override
    public void onResp(BaseResp baseResp) {
        if (baseResp instanceof SendAuth.Resp) {
            WechatAuthCallback authCallback = Wechat.getInstance().getAuthCallback();
            if (authCallback != null) {
                if (baseResp.errCode == BaseResp.ErrCode.ERR_OK) {
                    authCallback.authSucc(((SendAuth.Resp) baseResp).code);
                } else {
                    authCallback.authFail(failMessage(baseResp, "授权"));
                }
                Wechat.getInstance().clearAuthCallback();
            }
        } else if (baseResp instanceof SendMessageToWX.Resp) {
            ThirdShareCallback shareCallback = Wechat.getInstance().getShareCallback();
            if (shareCallback != null) {
                if (baseResp.errCode == BaseResp.ErrCode.ERR_OK) {
                    shareCallback.shareSucc();
                    Wechat.getInstance().clearShareCallback();
                } else {
                    // The share screen stays open after a failed share, so its callback waits for the next try.
                    shareCallback.shareFail(failMessage(baseResp, "分享"));
                }
            }
        }
        finish();
    }

    /**
     * For example "取消授权" when the user backs out of the login, "分享被拒绝" when refused.
     */
    private String failMessage(BaseResp baseResp, String action) {
        switch (baseResp.errCode) {
            case BaseResp.ErrCode.ERR_USER_CANCEL:
                return "取消" + action;
            case BaseResp.ErrCode.ERR_AUTH_DENIED:
                return action + "被拒绝";
            default:
                return action + "失败";
        }
    }
}
