package com.welvilin.pai.utils;

import android.content.Context;
import android.text.TextUtils;

import com.welvilin.pai.api.AccountApi;
import com.welvilin.pai.api.Api;
import com.welvilin.pai.bean.GeeTestRegisterBean;
import com.geetest.sdk.GT3ConfigBean;
import com.geetest.sdk.GT3ErrorBean;
import com.geetest.sdk.GT3GeetestUtils;
import com.geetest.sdk.GT3Listener;
import com.google.gson.Gson;
import com.valvorio.netlibrary.net.rxjava.observer.XYObserver;

import org.json.JSONException;
import org.json.JSONObject;

import java.io.IOException;
import java.util.HashMap;

import okhttp3.ResponseBody;

/**
 * The GeeTest check that guards login, sign-up, exchange, red packets and uploads.
 * <p>
 * checkPoint runs the GT3 custom flow with our server in the middle:
 * <ol>
 * <li>the captcha asks for its parameters (API1): AccountApi.securityRegister gives gt and
 * challenge;</li>
 * <li>the user solves it: AccountApi.securityV2 checks the answer (API2), {"status":"success"}
 * passes;</li>
 * <li>on success AccountApi.securityValidate opens the session of the verified pair and answers
 * its id.</li>
 * </ol>
 * The results stay in challenge, seccode and sessionId, which the callers put into the
 * "behavior" and "wellAware" blocks of the guarded request.
 */
public class GeeTestUtils {

    /**
     * The version the "behavior" blocks name; sent with the registration too.
     */
    private static final String SDK = "v1.1.7_20200909";
    private static final String CLIENT_TYPE = "native";

    public static String challenge;
    public static String seccode;
    public static String sessionId;

    /**
     * Where the check runs; the server sees it in the answer check.
     */
    public enum DeepKnowScene {
        SIGN_IN, SIGN_UP, DUIHUAN, RED, UPLOAD
    }

    public interface GeeTestCallBack {
        void success();

        void fail();

        /**
         * The user closed the captcha.
         */
        void cancel();
    }

    /**
     * Exactly one of callBack's methods runs, on the main thread. phone may be empty when the user
     * is not known yet.
     */
    public static void checkPoint(Context context, GT3GeetestUtils gt3GeetestUtils, DeepKnowScene scene,
                                  String phone, GeeTestCallBack callBack) {
        challenge = null;
        seccode = null;
        sessionId = null;
        GT3ConfigBean configBean = new GT3ConfigBean();
        // 1: the captcha is started by startCustomFlow, not by a GeeTest button.
        configBean.setPattern(1);
        configBean.setCanceledOnTouchOutside(false);
        configBean.setListener(new CheckListener(configBean, gt3GeetestUtils, scene, phone, callBack));
        gt3GeetestUtils.init(configBean);
        gt3GeetestUtils.startCustomFlow();
    }

    /**
     * One run of checkPoint.
     */
    private static class CheckListener extends GT3Listener {
        private final GT3ConfigBean configBean;
        private final GT3GeetestUtils gt3GeetestUtils;
        private final DeepKnowScene scene;
        private final String phone;
        private final GeeTestCallBack callBack;
        /**
         * Set by the first outcome; the SDK may still report closing afterwards.
         */
        private boolean finished;

        CheckListener(GT3ConfigBean configBean, GT3GeetestUtils gt3GeetestUtils, DeepKnowScene scene,
                      String phone, GeeTestCallBack callBack) {
            this.configBean = configBean;
            this.gt3GeetestUtils = gt3GeetestUtils;
            this.scene = scene;
            this.phone = TextUtils.isEmpty(phone) ? null : phone;
            this.callBack = callBack;
        }

        /**
         * API1: the captcha asks for gt and challenge.
         */
        @Override
        public void onButtonClick() {
            Api.getService(AccountApi.class).securityRegister(phone, CLIENT_TYPE, SDK)
                    .startSub(null, new XYObserver<GeeTestRegisterBean>() {
                        @Override
                        public void onSuccess(GeeTestRegisterBean bean) {
                            try {
                                configBean.setApi1Json(new JSONObject(new Gson().toJson(bean)));
                            } catch (JSONException e) {
                                fail();
                                return;
                            }
                            gt3GeetestUtils.getGeetest();
                        }

                        @Override
                        public void onFailure(Throwable e) {
                            fail();
                        }
                    });
        }

        /**
         * API2. result is the captcha's answer: {"geetest_challenge", "geetest_validate",
         * "geetest_seccode"}.
         */
        @Override
        public void onDialogResult(String result) {
            HashMap<String, String> params = new HashMap<>();
            try {
                JSONObject answer = new JSONObject(result);
                challenge = answer.getString("geetest_challenge");
                seccode = answer.getString("geetest_seccode");
                params.put("geetest_challenge", challenge);
                params.put("geetest_validate", answer.getString("geetest_validate"));
                params.put("geetest_seccode", seccode);
            } catch (JSONException | NullPointerException e) {
                gt3GeetestUtils.showFailedDialog();
                return;
            }
            params.put("scene", scene.name());
            if (phone != null) {
                params.put("mobile", phone);
            }
            Api.getService(AccountApi.class).securityV2(params).startSub(null, new XYObserver<ResponseBody>() {
                @Override
                public void onSuccess(ResponseBody body) {
                    boolean passed = false;
                    try {
                        passed = "success".equals(new JSONObject(body.string()).optString("status"));
                    } catch (IOException | JSONException e) {
                        e.printStackTrace();
                    }
                    if (passed) {
                        gt3GeetestUtils.showSuccessDialog();
                    } else {
                        gt3GeetestUtils.showFailedDialog();
                    }
                }

                @Override
                public void onFailure(Throwable e) {
                    gt3GeetestUtils.showFailedDialog();
                }
            });
        }

        /**
         * The answer passed: the session of the verified pair is opened.
         */
        @Override
        public void onSuccess(String result) {
            if (finished) {
                return;
            }
            finished = true;
            Api.getService(AccountApi.class).securityValidate(challenge, seccode).startSub(null, new XYObserver<String>() {
                @Override
                public void onSuccess(String id) {
                    sessionId = id;
                    callBack.success();
                }

                @Override
                public void onFailure(Throwable e) {
                    callBack.fail();
                }
            });
        }

        @Override
        public void onFailed(GT3ErrorBean errorBean) {
            LogUtil.getInstance().e("GeeTestUtils", "onFailed: " + errorBean);
            fail();
        }

        @Override
        public void onClosed(int num) {
            if (!finished) {
                finished = true;
                callBack.cancel();
            }
        }

        @Override
        public void onReceiveCaptchaCode(int code) {
        }

        @Override
        public void onStatistics(String result) {
        }

        private void fail() {
            if (!finished) {
                finished = true;
                gt3GeetestUtils.dismissGeetestDialog();
                callBack.fail();
            }
        }
    }
}
