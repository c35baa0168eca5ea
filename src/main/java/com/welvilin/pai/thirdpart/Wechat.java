/*
 * Keeps one WeChat open-SDK handle for sharing images and web pages and for starting login
 * authorization. init must run first: it creates and registers the IWXAPI and re-registers
 * whenever a refresh broadcast arrives. Share calls check that the app is installed and, for the
 * timeline scene, that its API level is high enough, then send a SendMessageToWX request.
 * Responses reach a caller-supplied handler through handleIntent, and that handler can read the
 * stored share or auth callback through the getters and then clear it.
 */
package com.welvilin.pai.thirdpart;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Bitmap;
import android.widget.Toast;

import com.welvilin.pai.utils.BitmapUtils;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX;
import com.tencent.mm.opensdk.modelmsg.WXImageObject;
import com.tencent.mm.opensdk.modelmsg.WXMediaMessage;
import com.tencent.mm.opensdk.modelmsg.WXWebpageObject;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

public class Wechat {
    private final static String WECHAT_ID = "YOUR_WECHAT_APP_ID";

    private static Wechat mInstance;

    /**
     * Created by init, or by isWeiXinAppInstall from appContext. isWXAppSupportAPI, handleIntent
     * and auth use it directly, so one of those two must have run first.
     */
    private IWXAPI wxApi;

    /**
     * Set with setShareCallback and reset by clearShareCallback; read back through the getter by
     * whatever handles the response.
     */
    private ThirdShareCallback shareCallback;

    /**
     * Set by auth and reset only by clearAuthCallback, so each new auth call replaces the earlier
     * callback.
     */
    private WechatAuthCallback authCallback;

    private Context appContext;

    private Wechat(){};


    public static Wechat getInstance(){
        if(mInstance == null){
            mInstance = new Wechat();
        }

        return mInstance;
    }


    public void init(Context context){
        this.appContext = context;
        wxApi = WXAPIFactory.createWXAPI(context, WECHAT_ID);
        wxApi.registerApp(WECHAT_ID);
        // The receiver stays registered on the given context and calls registerApp again each time
        // the refresh action is broadcast.
        context.registerReceiver(new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                wxApi.registerApp(WECHAT_ID);
            }
        }, new IntentFilter("com.tencent.mm.plugin.openapi.Intent.ACTION_REFRESH_WXAPP"));
    }


    public boolean isWeiXinAppInstall(){
        if(wxApi == null){
            wxApi = WXAPIFactory.createWXAPI(appContext, WECHAT_ID);
        }

        if(wxApi.isWXAppInstalled()){
            return true;
        }

        return false;
    }


    public boolean isWXAppSupportAPI(){
        boolean isSupport = false;

        // Timeline sharing needs the installed app's API level to reach the SDK's timeline
        // constant; below it, a toast is shown and false is returned.
        if (wxApi.getWXAppSupportAPI() >= com.tencent.mm.opensdk.constants.Build.TIMELINE_SUPPORTED_SDK_INT) {
            isSupport = true;

        }else{
            isSupport = false;
        }

        if(!isSupport){
            Toast.makeText(appContext, "微信版本不支持分享朋友圈", Toast.LENGTH_SHORT).show();
        }

        return isSupport;
    }


    private String buildTransaction(final String type) {
        // Tag made of the type followed by the current time in milliseconds; a null type gives the
        // milliseconds alone.
        return (type == null) ? String.valueOf(System.currentTimeMillis()) : type + System.currentTimeMillis();
    }

    public void handleIntent(Intent intent, IWXAPIEventHandler iwxapiEventHandler) {
        wxApi.handleIntent(intent, iwxapiEventHandler);
    }


    public void sharePictureToWx(Bitmap bitmap, int scene){

        if(!isWeiXinAppInstall()){
            return;
        }

        // Session shares only need the app installed. Timeline shares also need the API check,
        // which shows its own toast when it fails.
        if(scene == SendMessageToWX.Req.WXSceneTimeline && !isWXAppSupportAPI()){
            return;
        }


        // The bitmap is used as given, without the size check that URL thumbnails get.
        WXImageObject imgObj = new WXImageObject(bitmap);

        WXMediaMessage msg = new WXMediaMessage();
        msg.mediaObject = imgObj;


        SendMessageToWX.Req req = new SendMessageToWX.Req();
        req.transaction = buildTransaction("img");
        req.message = msg;
        req.scene = scene;
        wxApi.sendReq(req);
    }

    public void shareUrlToWx(String url, String title, String text, Bitmap bitmap, int scene){
        if(!isWeiXinAppInstall()){
            return;
        }

        if(scene == SendMessageToWX.Req.WXSceneTimeline && !isWXAppSupportAPI()){
            return;
        }


        WXWebpageObject webpage = new WXWebpageObject();
        webpage.webpageUrl = url;

        WXMediaMessage msg = new WXMediaMessage(webpage);
        msg.title = title;
        msg.description = text;
        if(bitmap != null){
            // Scaling depends on the pixel count: 200x100 = 20000 is more than 14400, so it
            // becomes 120x120 and the aspect ratio is lost, while 150x90 = 13500 is kept as it is
            // even though it is wider than 120.
            int size = bitmap.getWidth() * bitmap.getHeight();
            if(size > 120 * 120){
                bitmap = Bitmap.createScaledBitmap(bitmap, 120, 120, true);
            }

            // With no bitmap, no thumbnail bytes are set.
            msg.thumbData = BitmapUtils.Bitmap2Bytes(bitmap);
        }

        SendMessageToWX.Req req = new SendMessageToWX.Req();
        req.transaction = buildTransaction("webpage");
        req.message = msg;
        req.scene = scene;

        wxApi.sendReq(req);
    }


    public ThirdShareCallback getShareCallback() {
        return shareCallback;
    }

    public void setShareCallback(ThirdShareCallback shareCallback) {
        this.shareCallback = shareCallback;
    }

    public void clearShareCallback(){
        this.shareCallback = null;
    }

    public WechatAuthCallback getAuthCallback() {
        return authCallback;
    }


    public void clearAuthCallback(){
        this.authCallback = null;
    }


    /**
     * The callback is stored before the request is sent, so the response handler can find it. The
     * request asks for the userinfo scope with a fixed state string.
     */
    public void auth(WechatAuthCallback authCallback){
        this.authCallback = authCallback;
        SendAuth.Req req = new SendAuth.Req();
        req.scope = "snsapi_userinfo";
        req.state = "healthy_wechat";
        wxApi.sendReq(req);
    }


}
