/*
 * Runs the login screen's three sign-in flows (phone plus password, a WeChat authorization code,
 * and a one-key token) and a profile fetch. Each login flow marks the activity as logging in with
 * setLoginTrue and starts the loading indicator before any request. The observer's onComplete
 * clears that mark with setLoginFalse. The password flow also waits for a GeeTest check, whose
 * fail and cancel callbacks clear the mark too. Every request body carries nested behavior and
 * wellAware objects filled from the static challenge, seccode and sessionId fields of
 * GeeTestUtils. On success the LoginBean is pushed to App and saved, the token time is stamped,
 * the view is told, and push is resumed.
 */
package com.welvilin.pai.presenter;

import android.content.Context;
import android.text.TextUtils;

import cn.jpush.android.api.JPushInterface;

import com.welvilin.pai.App;
import com.welvilin.pai.R;
import com.welvilin.pai.api.Api;
import com.welvilin.pai.api.LoginApi;
import com.welvilin.pai.api.UserInfoApi;
import com.welvilin.pai.base.BaseActivity;
import com.welvilin.pai.base.BasePresenter;
import com.welvilin.pai.bean.LoginBean;
import com.welvilin.pai.bean.OneKeyLoginBean;
import com.welvilin.pai.bean.UserInfoBean;
import com.welvilin.pai.ui.activity.LoginActivity;
import com.welvilin.pai.utils.DataPreferences;
import com.welvilin.pai.utils.GeeTestUtils;
import com.welvilin.pai.utils.UserInfoUtils;
import com.welvilin.pai.utils.Utils;
import com.welvilin.pai.view.LoginView;
import com.geetest.sdk.GT3GeetestUtils;
import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.google.gson.JsonSyntaxException;
import com.valvorio.netlibrary.net.HttpErrorBean;
import com.valvorio.netlibrary.net.rxjava.MyRxView;
import com.valvorio.netlibrary.net.rxjava.observer.XYObserver;
import com.valvorio.netlibrary.net.utils.ToastUtil;

import java.io.IOException;

import retrofit2.Response;

/**
 * Implements MyRxView so that this presenter can be passed as the first argument to startSub on
 * every request below.
 */
public class LoginPresenter extends BasePresenter<LoginView, LoginActivity> implements MyRxView {

    public LoginPresenter(LoginView view, LoginActivity activity) {
        super(view, activity);
    }

    /**
     * 密码登录接口
     */
    public void login(final String phoneStr, final String pswStr, GT3GeetestUtils gt3GeetestUtils) {
        // Checks run in order: empty phone, empty password, phone format, then password length.
        // The first failure shows a toast and returns before loading starts, so no login state
        // needs resetting.
        if (TextUtils.isEmpty(phoneStr)) {
            ToastUtil.showToast(mActivity, "请输入手机号");
            return;
        }
        if (TextUtils.isEmpty(pswStr)) {
            ToastUtil.showToast(mActivity, "请输入密码");
            return;
        }
        if (!Utils.isPhone(phoneStr)) {
            ToastUtil.showToast(mActivity, "手机号格式有误");
            return;
        }
        // Bounds are inclusive: a 5-character password is rejected, 6 and 20 pass, and 21 is
        // rejected.
        if (pswStr.length() < 6 || pswStr.length() > 20) {
            ToastUtil.showToast(mActivity, "密码格式有误");
            return;
        }
        //展示加载框
        getActivity().startLoading();
        // From here on, each exit path must call setLoginFalse: onComplete after the request, or
        // the GeeTest fail and cancel callbacks.
        getActivity().setLoginTrue();
        //验证极验
        GeeTestUtils.checkPoint(mActivity, gt3GeetestUtils, GeeTestUtils.DeepKnowScene.SIGN_IN, phoneStr, new GeeTestUtils.GeeTestCallBack() {
            @Override
            public void success() {
                // Runs only after the GeeTest check reports success, and reads the static
                // challenge, seccode and sessionId right after that check.
                JsonObject paramsObject = new JsonObject();
                paramsObject.addProperty("username", phoneStr);
                paramsObject.addProperty("password", pswStr);
                paramsObject.addProperty("grant_type", "password");
                paramsObject.addProperty("domain", "user");
                paramsObject.addProperty("clientType", "ANDROID");

                JsonObject behavior = new JsonObject();
                // Gson's JsonObject.add keeps the reference, so properties added to behavior
                // afterwards still end up in the sent body.
                paramsObject.add("behavior", behavior);

                behavior.addProperty("mobile", phoneStr);
                behavior.addProperty("challenge", GeeTestUtils.challenge);
                behavior.addProperty("seccode", GeeTestUtils.seccode);
                behavior.addProperty("sdk", "v1.1.7_20200909");
                behavior.addProperty("clientType", "native");

                JsonObject wellAware = new JsonObject();
                paramsObject.add("wellAware", wellAware);
                wellAware.addProperty("scene", "登录");
                wellAware.addProperty("phone", phoneStr);
                wellAware.addProperty("machineType", Utils.getSystemModel());
                wellAware.addProperty("sceneId", "YOUR_SCENE_ID");
                wellAware.addProperty("session_id", GeeTestUtils.sessionId);

                Api.getService(LoginApi.class).login(paramsObject).startSub(
                        LoginPresenter.this,
                        new XYObserver<Response<LoginBean>>() {
                            @Override
                            public void onSuccess(Response<LoginBean> response) {
                                // Only status 200 counts as success. Any other code, including
                                // other 2xx codes, takes the error branch.
                                if (response.code() == 200) {
                                    LoginBean loginBean = response.body();
                                    //将最新的用户信息返回app
                                    App.get().refreshUserInfo(loginBean);
                                    //保存用户信息
                                    UserInfoUtils.setUserInfo(getActivity(), loginBean);
                                    //设置token刷新的时间戳
                                    DataPreferences.setParam(getActivity(), "get_token_time", System.currentTimeMillis());
                                    //登录成功
                                    if (getView() != null) {
                                        // The view is told only if it is still attached. The user
                                        // data has already been stored at this point either way.
                                        getView().loginSuccess();
                                    }
                                    // Push is resumed and the registration id bound only after the
                                    // session has been saved and the view notified.
                                    JPushInterface.resumePush(mActivity);
                                    App.get().bindRegisterId();

                                } else {
                                    //自定义错误信息
                                    HttpErrorBean bean = null;
                                    // If reading or parsing the error body throws, bean stays null
                                    // and the generic toast below is shown.
                                    try {
                                        String json = response.errorBody().string();
                                        Gson gson = new Gson();
                                        bean = gson.fromJson(json, HttpErrorBean.class);
                                    } catch (IOException | JsonSyntaxException e) {
                                        e.printStackTrace();
                                    }
                                    // Message priority: a message containing IS_MIGRATION_USER
                                    // shows the migration string resource; any other non-empty
                                    // message is shown verbatim; otherwise the fixed
                                    // wrong-phone-or-password text. Example: "IS_MIGRATION_USER"
                                    // gives the resource toast, "" gives the fixed text.
                                    if (bean != null && bean.getMessage() != null && bean.getMessage().contains("IS_MIGRATION_USER")) {
                                        ToastUtil.showToast(mActivity, getActivity().getResources().getString(R.string.migration_user_reg_toast));
                                    } else if (bean != null && !TextUtils.isEmpty(bean.getMessage())) {
                                        ToastUtil.showToast(mActivity, bean.getMessage());
                                    } else {
                                        ToastUtil.showToast(mActivity, "手机号或密码有误");
                                    }
                                }
                            }

                            @Override
                            public void onComplete() {
                                // The base handling runs first. The login mark is then cleared
                                // only when the activity is still available.
                                super.onComplete();
                                if (getActivity() != null) {
                                    getActivity().setLoginFalse();
                                }
                            }
                        }
                );
            }

            @Override
            public void fail() {
                // No request was sent on this path, so only the login mark is cleared.
                if (getActivity() != null) {
                    getActivity().setLoginFalse();
                }
            }

            @Override
            public void cancel() {
                // Same reset as fail. A cancelled check leaves the activity out of the logging-in
                // state.
                if (getActivity() != null) {
                    getActivity().setLoginFalse();
                }
            }
        });
    }

    /**
     * 微信授权登录
     */
    public void loginByWeixin(final String wxCode) {
        // An empty code shows a toast and returns before any state change.
        if (TextUtils.isEmpty(wxCode)) {
            ToastUtil.showToast(mActivity, "微信授权code为空");
            return;
        }
        getActivity().setLoginTrue();
        getActivity().startLoading();
        JsonObject paramsObject = new JsonObject();
        paramsObject.addProperty("code", wxCode);
        paramsObject.addProperty("weChatAppType", "MOBILE_APP");
        paramsObject.addProperty("grant_type", "wechat_code");
        paramsObject.addProperty("domain", "user");
        paramsObject.addProperty("clientType", "ANDROID");

        JsonObject behavior = new JsonObject();
        paramsObject.add("behavior", behavior);

        // This flow has no phone number, so mobile and phone are sent empty. No GeeTest check runs
        // here, so challenge, seccode and sessionId are whatever values the static fields
        // currently hold.
        behavior.addProperty("mobile", "");
        behavior.addProperty("challenge", GeeTestUtils.challenge);
        behavior.addProperty("seccode", GeeTestUtils.seccode);
        behavior.addProperty("sdk", "v1.1.7_20200909");
        behavior.addProperty("clientType", "native");

        JsonObject wellAware = new JsonObject();
        paramsObject.add("wellAware", wellAware);
        wellAware.addProperty("scene", "登录");
        wellAware.addProperty("phone", "");
        wellAware.addProperty("machineType", Utils.getSystemModel());
        wellAware.addProperty("sceneId", "YOUR_SCENE_ID");
        wellAware.addProperty("session_id", GeeTestUtils.sessionId);

        // Uses the same login endpoint as the password flow. The grant_type "wechat_code" tells
        // them apart.
        Api.getService(LoginApi.class).login(paramsObject).startSub(LoginPresenter.this,
                new XYObserver<Response<LoginBean>>() {
                    @Override
                    public void onSuccess(Response<LoginBean> response) {
                        if (response.code() == 200) {
                            LoginBean loginBean = response.body();
                            Gson gson = new Gson();
                            //将最新的用户信息返回app
                            App.get().refreshUserInfo(loginBean);
                            //保存用户信息
                            UserInfoUtils.setUserInfo(getActivity(), loginBean);
                            //设置token刷新的时间戳
                            DataPreferences.setParam(getActivity(), "get_token_time", System.currentTimeMillis());
                            // Only this WeChat path records the jAnalytics wxSignIn event.
                            App.get().jAnalytics.wxSignIn();
                            //登录成功
                            if (getView() != null) {
                                getView().loginSuccess();
                            }
                            JPushInterface.resumePush(mActivity);
                            App.get().bindRegisterId();
                        } else if (response.code() == 401) {
                            //需要绑定手机号
                            if (getView() != null) {
                                // On 401 nothing is stored. The same wxCode is handed to the view
                                // for the phone-binding step.
                                getView().needBindPhone(wxCode);
                            }
                        } else {
                            try {
                                // Any status other than 200 or 401 reads the error body without
                                // using it and shows the fixed login-failed toast.
                                response.errorBody().string();
                            } catch (IOException e) {
                                e.printStackTrace();
                            }
                            ToastUtil.showToast(mActivity, "登录失败");
                        }
                    }

                    @Override
                    public void onComplete() {
                        super.onComplete();
                        if (getActivity() != null) {
                            getActivity().setLoginFalse();
                        }
                    }
                }
        );
    }


    /**
     * An empty token returns silently: no toast, no loading and no login mark.
     */
    public void loginByOneKey(String token) {
        if (TextUtils.isEmpty(token)) {
            return;
        }
        //展示加载框
        getActivity().startLoading();
        getActivity().setLoginTrue();

        JsonObject paramsObject = new JsonObject();
        paramsObject.addProperty("accessToken", token);
        // Sent to oneKeyLogin instead of login, with grant_type "operators_code" selecting this
        // login type.
        paramsObject.addProperty("grant_type", "operators_code");
        paramsObject.addProperty("domain", "user");
        paramsObject.addProperty("clientType", "ANDROID");

        JsonObject behavior = new JsonObject();
        paramsObject.add("behavior", behavior);

        behavior.addProperty("mobile", "");  //手机号
        behavior.addProperty("challenge", GeeTestUtils.challenge);
        behavior.addProperty("seccode", GeeTestUtils.seccode);
        behavior.addProperty("sdk", "v1.1.7_20200909");
        behavior.addProperty("clientType", "native");

        JsonObject wellAware = new JsonObject();
        paramsObject.add("wellAware", wellAware);
        wellAware.addProperty("scene", "登录");
        wellAware.addProperty("phone", "");
        wellAware.addProperty("machineType", Utils.getSystemModel());
        wellAware.addProperty("sceneId", "YOUR_SCENE_ID");
        wellAware.addProperty("session_id", GeeTestUtils.sessionId);

        Api.getService(LoginApi.class).oneKeyLogin(paramsObject).startSub(
                LoginPresenter.this,
                new XYObserver<Response<OneKeyLoginBean>>() {
                    @Override
                    public void onSuccess(Response<OneKeyLoginBean> response) {
                        if (response.code() == 200) {
                            OneKeyLoginBean oneKeyLoginBean = response.body();
                            // A 200 response carries the session inside userLoginToken. A null
                            // token means no account exists yet, so the else branch sends the view
                            // to registration with the returned userPhone.
                            if (oneKeyLoginBean.getUserLoginToken() != null) {
                                LoginBean loginBean = oneKeyLoginBean.getUserLoginToken();
                                //将最新的用户信息返回app
                                App.get().refreshUserInfo(loginBean);
                                //保存用户信息
                                UserInfoUtils.setUserInfo(getActivity(), loginBean);
                                //设置token刷新的时间戳
                                DataPreferences.setParam(getActivity(), "get_token_time", System.currentTimeMillis());
                                //登录成功
                                if (getView() != null) {
                                    getView().loginSuccess();
                                }
                                JPushInterface.resumePush(mActivity);
                                App.get().bindRegisterId();
                            } else {
                                //还未注册 跳转到注册界面
                                if (getView() != null) {
                                    getView().goRegisterByPhone(oneKeyLoginBean.getUserPhone());
                                }
                            }
                        } else {
                            //自定义错误信息
                            HttpErrorBean bean = null;
                            try {
                                String json = response.errorBody().string();
                                Gson gson = new Gson();
                                bean = gson.fromJson(json, HttpErrorBean.class);
                            } catch (IOException | JsonSyntaxException e) {
                                e.printStackTrace();
                            }
                            // Same message priority as the password flow, but the fallback text is
                            // the generic login-failed message.
                            if (bean != null && bean.getMessage() != null && bean.getMessage().contains("IS_MIGRATION_USER")) {
                                ToastUtil.showToast(mActivity, getActivity().getResources().getString(R.string.migration_user_reg_toast));
                            } else if (bean != null && !TextUtils.isEmpty(bean.getMessage())) {
                                ToastUtil.showToast(mActivity, bean.getMessage());
                            } else {
                                ToastUtil.showToast(mActivity, "登录失败");
                            }
                        }
                    }

                    @Override
                    public void onComplete() {
                        super.onComplete();
                        if (getActivity() != null) {
                            getActivity().setLoginFalse();
                        }
                    }
                }
        );
    }

    /**
     * 获取个人信息
     */
    public void getUserInfo() {
        // Does not touch the login mark or the loading indicator. The result arrives as a
        // UserInfoBean, not a Response, and a null bean or a detached view is silently ignored.
        Api.getService(UserInfoApi.class).getUserInfo().startSub(LoginPresenter.this, new XYObserver<UserInfoBean>() {
            @Override
            public void onSuccess(UserInfoBean dataBean) {
                if (getView() != null && dataBean != null) {
                    getView().getUserInfo(dataBean);
                }
            }

            @Override
            public void onHttpError(int code, String message, String errorBody) {
                // Keeps the base HTTP error handling, then adds a retry toast.
                super.onHttpError(code, message, errorBody);
                ToastUtil.showToast(mActivity, "获取信息失败，请重试");
            }
        });
    }

    @Override
    public void showToast(String text) {
        // When the activity is not a BaseActivity, the text is dropped without being shown.
        if (mActivity instanceof BaseActivity) {
            ((BaseActivity) mActivity).showToast(text);
        }
    }
}
