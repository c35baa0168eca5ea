/*
 * Shares text, an image or a web page to Weibo through its SDK, using one lazily created instance.
 * init installs the SDK with an app key, a redirect URL and a scope list on an RxJava io thread,
 * so the install can finish after init returns. Each share method creates and registers a new
 * WbShareHandler, keeps it in shareHandler, then either shows a toast when Weibo is missing or
 * sends a WeiboMultiMessage. The Activity's result Intent has to be passed to shareCallBack, which
 * gives it to that latest handler and maps the outcome onto ThirdShareCallback.
 */
package com.welvilin.pai.thirdpart;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import com.welvilin.pai.App;
import com.welvilin.pai.R;
import com.valvorio.netlibrary.net.utils.ToastUtil;
import com.sina.weibo.sdk.WbSdk;
import com.sina.weibo.sdk.api.ImageObject;
import com.sina.weibo.sdk.api.TextObject;
import com.sina.weibo.sdk.api.WebpageObject;
import com.sina.weibo.sdk.api.WeiboMultiMessage;
import com.sina.weibo.sdk.auth.AuthInfo;
import com.sina.weibo.sdk.share.WbShareCallback;
import com.sina.weibo.sdk.share.WbShareHandler;
import com.sina.weibo.sdk.utils.Utility;

import io.reactivex.Observable;
import io.reactivex.schedulers.Schedulers;

public class Weibo {

    private static Weibo mInstance;

    private WbShareHandler shareHandler;

    private Weibo(){};


    public static Weibo getInstance(){
        if(mInstance == null){
            mInstance = new Weibo();
        }

        return mInstance;
    }


    public void init(Context context){


        // just(1) only produces a single emission; observeOn(io) runs the subscriber, and with it
        // WbSdk.install, on an io thread instead of the caller's thread.
        Observable
                .just(1)
                .observeOn(Schedulers.io())
                .subscribe((integer) -> WbSdk.install(context,new AuthInfo(context, "YOUR_WEIBO_APP_KEY", "https://api.weibo.com/oauth2/default.html", "email,direct_messages_read,direct_messages_write,friendships_groups_read,friendships_groups_write,statuses_to_me_read,follow_app_official_microblog,invitation_write")));
    }


    public void share(Activity activity, String message){
        // The handler is created and stored before the install check, so it replaces the previous
        // one in shareHandler even when Weibo turns out to be missing.
        shareHandler = new WbShareHandler(activity);
        shareHandler.registerApp();

        if(!WbSdk.isWbInstall(activity)){
            ToastUtil.showToast(activity, "请安装微博App");
            return;
        }

        WeiboMultiMessage weiboMessage = new WeiboMultiMessage();
        weiboMessage.textObject = getTextObj("text", activity.getResources().getString(R.string.app_name), message);

        shareHandler.shareMessage(weiboMessage, false);
    }


    public void shareImage(Activity activity, Bitmap bitmap){

        shareHandler = new WbShareHandler(activity);
        shareHandler.registerApp();

        if(!WbSdk.isWbInstall(activity)){
            ToastUtil.showToast(activity, "请安装微博App");
            return;
        }

        WeiboMultiMessage weiboMessage = new WeiboMultiMessage();
        // The image is attached without scaling.
        weiboMessage.imageObject = getImageObj(bitmap);
        shareHandler.shareMessage(weiboMessage, false);
    }



    public void shareUrl(Activity activity, String actionUrl, String title, String description, Bitmap bitmap){
        shareHandler = new WbShareHandler(activity);
        shareHandler.registerApp();

        if(!WbSdk.isWbInstall(activity)){
            ToastUtil.showToast(activity, "请安装微博App");
            return;
        }

        WeiboMultiMessage weiboMessage = new WeiboMultiMessage();
        weiboMessage.mediaObject = getWebPageObj(actionUrl, bitmap, title, description);
        shareHandler.shareMessage(weiboMessage, false);
    }

    public void shareCallBack(Intent intent, ThirdShareCallback shareCallBack){

        // Null until a share method has run; after that, results go only to the most recent
        // handler.
        if(shareHandler != null) {
            shareHandler.doResultIntent(intent, new SelfWbShareListener(shareCallBack));
        }

    }


    private TextObject getTextObj(String text, String title, String actionUrl){
       TextObject textObject = new TextObject();
       textObject.text = text;
       textObject.title = title;
       textObject.actionUrl = actionUrl;

       return textObject;
    }

    private ImageObject getImageObj(Bitmap bitmap){
        ImageObject imageObject = new ImageObject();
        imageObject.setImageObject(bitmap);

        return imageObject;
    }


    private WebpageObject getWebPageObj(String actionUrl, Bitmap bitmap, String title, String description){
        WebpageObject pageObject = new WebpageObject();
        // A new GUID identifies each page object.
        pageObject.identify = Utility.generateGUID();
        pageObject.title = title;
        pageObject.description = description;

        pageObject.actionUrl = actionUrl;

        // When no bitmap is given, a bundled drawable is decoded and used as the thumbnail.
        if(bitmap == null){
            bitmap = BitmapFactory.decodeResource(App.get().getResources(),R.drawable.kefu_robot_avatar);
        }

        // The same rule as the WeChat URL share: 300x200 = 60000 pixels is more than 14400, so it
        // is scaled to 120x120, while 100x100 = 10000 is left as it is.
        int size = bitmap.getWidth() * bitmap.getHeight();
        if(size > 120 * 120){
            bitmap = Bitmap.createScaledBitmap(bitmap, 120, 120, true);
        }

        pageObject.setThumbImage(bitmap);

        return pageObject;

    }






    /**
     * Maps the SDK's three outcomes onto ThirdShareCallback: success, or failure with a fixed
     * cancel or fail message. A null callback is skipped.
     */
    private class SelfWbShareListener implements WbShareCallback{

        ThirdShareCallback callback;

        public SelfWbShareListener(ThirdShareCallback shareCallBack){
            this.callback = shareCallBack;
        }

        @Override
        public void onWbShareSuccess() {
            if(callback != null){
                callback.shareSucc();
            }

        }

        @Override
        public void onWbShareCancel() {
            if(callback != null){
                callback.shareFail("取消分享");
            }

        }

        @Override
        public void onWbShareFail() {
            if(callback != null){
                callback.shareFail("分享失败");
            }
        }
    }

}
