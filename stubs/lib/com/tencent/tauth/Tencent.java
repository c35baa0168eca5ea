// Stand-in for the QQ SDK (com.tencent.tauth.Tencent): shares to QQ through the QQ client.
package com.tencent.tauth;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * A share opens the client for result with request code 10103; the activity passes what comes
 * back to onActivityResultData, which tells the listener how it went.
 */
public class Tencent {

    private static final int REQUEST_QQ_SHARE = 10103;

    private final String mAppId;

    private Tencent(String appId) {
        mAppId = appId;
    }

    public static Tencent createInstance(String appId, Context context) {
        return new Tencent(appId);
    }

    /**
     * Whether a QQ client can take shares: here that is the stand-in client, QQShareActivity,
     * when the app's manifest declares it.
     */
    public boolean isQQInstalled(Context context) {
        return context.getPackageManager().resolveActivity(new Intent(context, QQShareActivity.class), 0) != null;
    }

    /**
     * params holds the QQShare keys. The outcome arrives through the activity's onActivityResult,
     * so listener is not called here.
     */
    public void shareToQQ(Activity activity, Bundle params, IUiListener listener) {
        Intent intent = new Intent(activity, QQShareActivity.class);
        intent.putExtras(params);
        intent.putExtra(QQShareActivity.EXTRA_APP_ID, mAppId);
        activity.startActivityForResult(intent, REQUEST_QQ_SHARE);
    }

    /**
     * Passes the client's answer to listener. Returns false when data is not an answer from the
     * client.
     */
    public static boolean onActivityResultData(int requestCode, int resultCode, Intent data, IUiListener listener) {
        if (data == null || !data.hasExtra(QQShareActivity.RESULT_RET)) {
            return false;
        }
        if (resultCode != Activity.RESULT_OK) {
            listener.onCancel();
            return true;
        }
        int ret = data.getIntExtra(QQShareActivity.RESULT_RET, -1);
        if (ret != 0) {
            listener.onError(new UiError(ret, data.getStringExtra(QQShareActivity.RESULT_MSG)));
            return true;
        }
        try {
            JSONObject response = new JSONObject();
            response.put("ret", ret);
            listener.onComplete(response);
        } catch (JSONException e) {
            listener.onError(new UiError(-1, e.getMessage()));
        }
        return true;
    }
}
