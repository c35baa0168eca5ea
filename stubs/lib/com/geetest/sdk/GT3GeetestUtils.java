// Stand-in for the GeeTest GT3 captcha SDK (com.geetest.sdk): runs captcha checks for an activity.
package com.geetest.sdk;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import org.json.JSONException;
import org.json.JSONObject;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

/**
 * There is no captcha service or user puzzle here: the stand-in solves each challenge itself.
 * A check goes init, startCustomFlow (-> onButtonClick), setApi1Json + getGeetest
 * (-> onDialogResult), then showSuccessDialog (-> onSuccess) or showFailedDialog (-> onFailed).
 * The answer for a challenge is geetest_validate = lowercase hex MD5 of the challenge's UTF-8
 * bytes and geetest_seccode = validate + "|solved", which the backend checks.
 */
public class GT3GeetestUtils {

    private final Handler mHandler = new Handler(Looper.getMainLooper());
    private GT3ConfigBean mConfig;
    private String mResult;

    public GT3GeetestUtils(Context context) {
    }

    public void init(GT3ConfigBean config) {
        mConfig = config;
    }

    /**
     * Starts a check, as a tap on the captcha button would.
     */
    public void startCustomFlow() {
        mHandler.post(new Runnable() {
            @Override
            public void run() {
                mConfig.listener.onButtonClick();
            }
        });
    }

    /**
     * Solves the challenge of the API1 answer set on the config.
     */
    public void getGeetest() {
        final JSONObject api1 = mConfig.api1Json;
        mHandler.post(new Runnable() {
            @Override
            public void run() {
                String challenge = api1 == null ? "" : api1.optString("challenge");
                if (challenge.isEmpty()) {
                    mConfig.listener.onReceiveCaptchaCode(0);
                    mConfig.listener.onFailed(new GT3ErrorBean("api1", "no challenge in " + api1));
                    return;
                }
                try {
                    String validate = md5Hex(challenge);
                    JSONObject result = new JSONObject();
                    result.put("geetest_challenge", challenge);
                    result.put("geetest_validate", validate);
                    result.put("geetest_seccode", validate + "|solved");
                    mResult = result.toString();
                } catch (JSONException e) {
                    mConfig.listener.onFailed(new GT3ErrorBean("result", e.getMessage()));
                    return;
                }
                mConfig.listener.onReceiveCaptchaCode(1);
                mConfig.listener.onDialogResult(mResult);
            }
        });
    }

    private static String md5Hex(String text) {
        try {
            byte[] digest = MessageDigest.getInstance("MD5").digest(text.getBytes(StandardCharsets.UTF_8));
            StringBuilder hex = new StringBuilder();
            for (byte b : digest) {
                hex.append(String.format("%02x", b & 0xff));
            }
            return hex.toString();
        } catch (NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
    }

    /**
     * The server accepted the answer.
     */
    public void showSuccessDialog() {
        final String result = mResult;
        mHandler.post(new Runnable() {
            @Override
            public void run() {
                mConfig.listener.onSuccess(result);
            }
        });
    }

    /**
     * The server turned the answer down.
     */
    public void showFailedDialog() {
        mHandler.post(new Runnable() {
            @Override
            public void run() {
                mConfig.listener.onFailed(new GT3ErrorBean("api2", "the server did not accept " + mResult));
            }
        });
    }

    /**
     * Closes the captcha window; the stand-in shows none.
     */
    public void dismissGeetestDialog() {
    }

    /**
     * Ends all checks; callbacks not yet delivered are dropped.
     */
    public void destory() {
        mHandler.removeCallbacksAndMessages(null);
    }
}
