/*
 * Shares text, a local image or a web page to QQ through the Tencent SDK, using one lazily created
 * instance. Each share method first calls initIfNeed so that mTencent exists. If QQ is installed
 * it hands shareToQQ a parameter Bundle; otherwise it shows a toast and the callback is never
 * called. Outcomes come back through BaseShareListener, which maps them onto ThirdShareCallback,
 * once the Activity's result arguments have been passed to shareCallBack.
 */
package com.welvilin.pai.thirdpart;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.welvilin.pai.R;
import com.valvorio.netlibrary.net.utils.ToastUtil;
import com.tencent.connect.share.QQShare;
import com.tencent.tauth.IUiListener;
import com.tencent.tauth.Tencent;
import com.tencent.tauth.UiError;

public class QQ {

    private static final String QQ_NOT_INSTALL_ERROR  = "未安装该应用";

    /**
     * Set by init, or by initIfNeed when still null; every share method uses it after that check.
     */
    Tencent mTencent;
    private static QQ mInstance;

    private QQ(){};

    /**
     * Creates the instance on the first call; later calls return the same object.
     */
    public static  QQ getInstance(){
        if(mInstance == null){
            mInstance = new QQ();
        }

        return mInstance;
    }


    /**
     * Calling this again replaces the existing handle with a new one.
     */
    public void init(Context context){
        mTencent = Tencent.createInstance("YOUR_QQ_APP_ID",
                context);

    }


    /**
     * Runs init only when no handle exists yet, using the activity's application context.
     */
    private void initIfNeed(Activity activity){
        if(mTencent == null){
            init(activity.getApplicationContext());
        }
    }


    public void share(Activity activity, String message, ThirdShareCallback shareCallBack){

        initIfNeed(activity);

        if(mTencent.isQQInstalled(activity)){
            // The app name from resources becomes the title and the message becomes the summary.
            mTencent.shareToQQ(activity, getTextParams(message, activity.getResources().getString(R.string.app_name)), new BaseShareListener(shareCallBack));
            return;
        }

        ToastUtil.showToast(activity, QQ_NOT_INSTALL_ERROR);

    }



    /**
     * Takes an Activity's result arguments. Only the two request codes checked here are forwarded
     * to the SDK, together with a new listener wrapping the given callback; all other codes are
     * ignored.
     */
    public void shareCallBack(int requestCode, int resultCode, Intent intent, ThirdShareCallback shareCallBack){
        if(requestCode == 11103 || requestCode == 10103){
            Tencent.onActivityResultData(requestCode, resultCode, intent, new BaseShareListener(shareCallBack));
        }
    }

    public void shareImage(Activity activity, String localUrl, ThirdShareCallback shareCallBack){
        initIfNeed(activity);

        if(mTencent.isQQInstalled(activity)){
            mTencent.shareToQQ(activity, getLocalImageParams(activity.getResources().getString(R.string.app_name),localUrl), new BaseShareListener(shareCallBack));
            return;
        }

        ToastUtil.showToast(activity, QQ_NOT_INSTALL_ERROR);
    }

    public void shareUrl(Activity activity, String url, String title, String message, String thumbUrl, ThirdShareCallback shareCallBack){
        initIfNeed(activity);

        if(mTencent.isQQInstalled(activity)){
            // The app name is passed along with the link's URL, title, message and thumbnail URL.
            mTencent.shareToQQ(activity, getWebPageParams(activity.getResources().getString(R.string.app_name),url, title, message, thumbUrl), new BaseShareListener(shareCallBack));
            return;
        }

        ToastUtil.showToast(activity, QQ_NOT_INSTALL_ERROR);
    }




// 下面是自己定义的callbackListener
    private class BaseShareListener implements IUiListener
    {
        /**
         * May be null; each hook checks it before calling.
         */
        ThirdShareCallback callback;

        public BaseShareListener(ThirdShareCallback shareCallBack){
            this.callback = shareCallBack;
        }

        @Override
        public void onComplete(Object response)
        {

            if(callback != null){
                callback.shareSucc();
            }

        }

        @Override
        public void onError(UiError error)
        {

            if(callback != null){
                // The SDK's error message text is passed on unchanged.
                callback.shareFail(error.errorMessage);
            }
        }

        @Override
        public void onCancel()
        {
            if(callback != null){
                // A cancel is reported as a failure with a fixed message, so callers only ever see
                // success or failure.
                callback.shareFail("取消分享");
            }
        }

    }


// 下面这一堆是用来生成分享参数的

    private Bundle getTextParams(String message, String appName){
        // Default share type carrying only a title and a summary, with no target URL.
        Bundle bundle = new Bundle();
        bundle.putInt(QQShare.SHARE_TO_QQ_KEY_TYPE,QQShare.SHARE_TO_QQ_TYPE_DEFAULT);
        bundle.putString(QQShare.SHARE_TO_QQ_TITLE,appName);
        bundle.putString(QQShare.SHARE_TO_QQ_SUMMARY, message);
        return bundle;
    }


    private Bundle getLocalImageParams(String appName, String imgLocalUrl){
        Bundle bundle = new Bundle();
        // 分享时只传递图片本地URL 不需要分享连接
        bundle.putInt(QQShare.SHARE_TO_QQ_KEY_TYPE,QQShare.SHARE_TO_QQ_TYPE_IMAGE);
        bundle.putString(QQShare.SHARE_TO_QQ_IMAGE_LOCAL_URL, imgLocalUrl);
        bundle.putString(QQShare.SHARE_TO_QQ_APP_NAME,appName);

        return bundle;
    }


    private Bundle getWebPageParams(String appName, String targetUrl, String title, String summary, String imageUrl){
        Bundle bundle = new Bundle();
        // Default type again, this time with a target URL, title, summary, image URL and app name,
        // so the share carries a link.
        bundle.putInt(QQShare.SHARE_TO_QQ_KEY_TYPE,QQShare.SHARE_TO_QQ_TYPE_DEFAULT);
        bundle.putString(QQShare.SHARE_TO_QQ_TARGET_URL,targetUrl);
        bundle.putString(QQShare.SHARE_TO_QQ_TITLE, title);
        bundle.putString(QQShare.SHARE_TO_QQ_SUMMARY, summary);
        bundle.putString(QQShare.SHARE_TO_QQ_IMAGE_URL, imageUrl);
        bundle.putString(QQShare.SHARE_TO_QQ_APP_NAME,appName);

        return bundle;
    }
}
