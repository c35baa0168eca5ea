// Stand-in for the Weibo SDK (com.sina.weibo.sdk): shares a post from an activity through the Weibo client.
package com.sina.weibo.sdk.share;

import android.app.Activity;
import android.content.Intent;

import com.sina.weibo.sdk.WbSdk;
import com.sina.weibo.sdk.api.WeiboMultiMessage;

/**
 * The client's answer comes to the activity's onActivityResult; the activity passes its data to
 * doResultIntent.
 */
public class WbShareHandler {

    static final int REQUEST_CODE = 7701;

    private final Activity mActivity;

    public WbShareHandler(Activity activity) {
        mActivity = activity;
    }

    /**
     * Whether the app is set up with WbSdk.install, which the client needs to accept a share.
     */
    public boolean registerApp() {
        return WbSdk.getAuthInfo() != null;
    }

    /**
     * Hands message to the client. clientOnly rules out sharing through the web; the stand-in
     * always goes through its client.
     */
    public void shareMessage(WeiboMultiMessage message, boolean clientOnly) {
        Intent intent = new Intent(mActivity, WbShareActivity.class);
        if (WbSdk.getAuthInfo() != null) {
            intent.putExtra(WbShareActivity.EXTRA_APP_KEY, WbSdk.getAuthInfo().getAppKey());
        }
        if (message.textObject != null) {
            intent.putExtra(WbShareActivity.EXTRA_TEXT, message.textObject.text);
        }
        if (message.imageObject != null && message.imageObject.imageData != null) {
            intent.putExtra(WbShareActivity.EXTRA_IMAGE_BYTES, message.imageObject.imageData.length);
        }
        if (message.mediaObject != null) {
            intent.putExtra(WbShareActivity.EXTRA_URL, message.mediaObject.actionUrl);
        }
        mActivity.startActivityForResult(intent, REQUEST_CODE);
    }

    /**
     * Tells callback how the share went, if data is the client's answer; other results are left
     * alone.
     */
    public void doResultIntent(Intent data, WbShareCallback callback) {
        if (data == null || !data.hasExtra(WbShareActivity.RESULT_ERROR_CODE)) {
            return;
        }
        if (data.getIntExtra(WbShareActivity.RESULT_ERROR_CODE, WbShareActivity.ERROR_FAIL) == WbShareActivity.ERROR_OK) {
            callback.onWbShareSuccess();
        } else {
            callback.onWbShareFail();
        }
    }
}
