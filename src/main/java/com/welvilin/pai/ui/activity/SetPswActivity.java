/*
 * Collects a password and an optional invite code for a phone number whose SMS code was passed in
 * through the intent, registers the account, then signs the user in and sends them to the next
 * screen. Tapping confirm runs a GeeTest sign-up check. On success, setPsw validates the password,
 * builds the JSON body and calls either the plain or the WeChat register endpoint, chosen by
 * whether a WeChat code came with the intent. After registration, setPswSucc picks password login
 * or WeChat login. Each of these runs its own sign-in check, stores the returned token, fetches
 * the profile and opens either the main screen or the name-entry screen. The spinner runs from the
 * confirm tap until a check fails or the register call completes, and shouldFinish lets onStop
 * close this screen once the next one covers it.
 */
package com.welvilin.pai.ui.activity;

import android.animation.ObjectAnimator;
import android.content.Intent;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.text.method.HideReturnsTransformationMethod;
import android.text.method.PasswordTransformationMethod;
import android.view.View;
import android.view.animation.LinearInterpolator;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.jpush.android.api.JPushInterface;

import com.welvilin.pai.App;
import com.welvilin.pai.R;
import com.welvilin.pai.api.Api;
import com.welvilin.pai.api.LoginApi;
import com.welvilin.pai.api.RegisterApi;
import com.welvilin.pai.api.UserInfoApi;
import com.welvilin.pai.base.BaseActivity;
import com.welvilin.pai.bean.LoginBean;
import com.welvilin.pai.bean.UserInfoBean;
import com.welvilin.pai.thirdpart.Wechat;
import com.welvilin.pai.thirdpart.WechatAuthCallback;
import com.welvilin.pai.utils.DataPreferences;
import com.welvilin.pai.utils.GeeTestUtils;
import com.welvilin.pai.utils.UserInfoUtils;
import com.welvilin.pai.utils.Utils;
import com.welvilin.pai.view.NullMenuEditText;
import com.geetest.sdk.GT3GeetestUtils;
import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.google.gson.JsonParseException;
import com.gyf.immersionbar.ImmersionBar;
import com.valvorio.netlibrary.net.HttpErrorBean;
import com.valvorio.netlibrary.net.rxjava.observer.XYObserver;
import com.valvorio.netlibrary.net.utils.ToastUtil;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;

import java.io.IOException;
import java.util.concurrent.TimeUnit;

import okhttp3.ResponseBody;

import retrofit2.Response;

/**
 * Registration screen. Its flow runs as nested callbacks, so each later step starts only from the
 * success callback of the step before it.
 */
public class SetPswActivity extends BaseActivity {
    @BindView(R.id.circle_loading)
    ImageView circleLoading;
    @BindView(R.id.psw_ensure_tv)
    TextView pswEnsureTv;

    @BindView(R.id.psw_et)
    NullMenuEditText pswEt;
    @BindView(R.id.psw_clear)
    ImageView pswClear;
    @BindView(R.id.psw_eye)
    ImageView pswEye;
    @BindView(R.id.psw_clear_line)
    View pswClearLine;

    @BindView(R.id.invite_code_et)
    EditText inviteCodeEt;
    @BindView(R.id.invite_code_clear)
    ImageView inviteCodeClear;

    @BindView(R.id.psw_line)
    View pswLine;
    @BindView(R.id.invite_code_line)
    View inviteCodeLine;

    @BindView(R.id.invite_code_layout)
    LinearLayout inviteCodeLayout;

    /**
     * Phone number from the intent. It is sent as mobile or username in every request made here
     * and is passed to the GeeTest checks.
     */
    private String phone;
    /**
     * SMS verification code from the intent. The plain register body sends it as "code", and the
     * WeChat register body sends it as "mobileCode".
     */
    private String code;
    /**
     * A non-empty value selects the WeChat register endpoint in setPsw and WeChat login in
     * setPswSucc. An empty or missing value selects the phone-and-password path.
     */
    private String wechatCode;
    /**
     * When true, init hides the invite code row, so no invitation code can be typed or sent.
     */
    private boolean isMigrationUser;

    /**
     * Set after the profile fetch has started the next activity. onStop reads it so this screen is
     * finished only once it is no longer visible.
     */
    private boolean shouldFinish;
    /**
     * Time of the confirm tap in milliseconds. The register callbacks measure from it so that
     * login never starts sooner than 1200 ms after the tap.
     */
    private long regTime;

    /**
     * Current visibility state of the password, flipped by the eye icon. It starts false, so the
     * field starts masked.
     */
    private boolean isShowPsw;

    /**
     * The spinner's rotation animator. At most one is kept, and startLoading cancels the old one
     * before replacing it.
     */
    private ObjectAnimator circleAnimator;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_set_psw;
    }

    /**
     * Reads the intent extras, then wires the two text watchers that drive the clear buttons,
     * underline colours and confirm button state.
     */
    @Override
    protected void init() {
        phone = getIntent().getStringExtra("phone");
        code = getIntent().getStringExtra("code");
        wechatCode = getIntent().getStringExtra("wechat_code");
        isMigrationUser = getIntent().getBooleanExtra("isMigrationUser", false);
        ImmersionBar.with(this).init();

        // Keeps the password row's decorations in step with whether the field has any text.
        pswEt.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                String s = editable.toString();
                pswClear.setVisibility(TextUtils.isEmpty(s) ? View.GONE : View.VISIBLE);
                pswClearLine.setVisibility(!TextUtils.isEmpty(s) ? View.VISIBLE : View.GONE);

                // The underline turns orange while text is present and returns to grey when the
                // field is emptied.
                pswLine.setBackgroundResource(TextUtils.isEmpty(s) ? R.color.gray_e6e6e6 : R.color.orange_F46B19);

                // Only emptiness is checked here. Length and character rules are checked in setPsw
                // after the GeeTest check, so a non-empty but invalid password still enables the
                // button.
                if (!TextUtils.isEmpty(s)) {
                    pswEnsureTv.setClickable(true);
                    pswEnsureTv.setBackgroundResource(R.drawable.login_btn_bg_shape);
                } else {
                    pswEnsureTv.setClickable(false);
                    pswEnsureTv.setBackgroundResource(R.drawable.next_btn_gray_shape);
                }
            }
        });

        // Filters the invite code as it is typed and toggles its clear button and underline.
        inviteCodeEt.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                String input = charSequence.toString();
                // Utils.stringNumEnFilter strips disallowed characters. Calling setText re-enters
                // this watcher, but on that second pass the text already equals the filtered
                // output, so setText is not called again and there is no loop.
                String output = Utils.stringNumEnFilter(input);
                if (!input.equals(output)) {
                    inviteCodeEt.setText(output);
                }
                // setText resets the cursor, so it is moved to the end. Because this runs on every
                // change, an edit made in the middle of the code also leaves the cursor at the
                // end.
                inviteCodeEt.setSelection(inviteCodeEt.length());
            }

            @Override
            public void afterTextChanged(Editable editable) {
                String s = editable.toString();
                inviteCodeClear.setVisibility(TextUtils.isEmpty(s) ? View.GONE : View.VISIBLE);

                inviteCodeLine.setBackgroundResource(TextUtils.isEmpty(s) ? R.color.gray_e6e6e6 : R.color.orange_F46B19);
            }
        });

        // Migration users register without an invitation code, so both the row and its underline
        // are removed from the layout.
        if (isMigrationUser) {
            inviteCodeLayout.setVisibility(View.GONE);
            inviteCodeLine.setVisibility(View.GONE);
        }
    }

    /**
     * Handles taps on the two clear buttons, the confirm button and the password visibility
     * toggle.
     */
    @OnClick({R.id.invite_code_clear, R.id.psw_clear, R.id.psw_ensure_tv, R.id.psw_eye})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.psw_clear:
                pswEt.setText("");
                break;
            case R.id.invite_code_clear:
                inviteCodeEt.setText("");
                break;
            case R.id.psw_ensure_tv:
                // Disabled at once to block repeat taps while the check and the request are in
                // flight. stopLoading makes it clickable again.
                pswEnsureTv.setClickable(false);
                startLoading();
                GeeTestUtils.DeepKnowScene scene = GeeTestUtils.DeepKnowScene.SIGN_UP;
                // Recorded before the GeeTest check, so the time spent on the check counts toward
                // the 1200 ms minimum used after registration.
                regTime = System.currentTimeMillis();
                // setPsw reads the challenge and seccode that this check leaves in GeeTestUtils'
                // static fields, so setPsw must only be called from success. A failed or cancelled
                // check just hides the spinner.
                GeeTestUtils.checkPoint(mContext, new GT3GeetestUtils(SetPswActivity.this), scene, phone, new GeeTestUtils.GeeTestCallBack() {
                    @Override
                    public void success() {
                        setPsw();
                    }

                    @Override
                    public void fail() {
                        stopLoading();
                    }

                    @Override
                    public void cancel() {
                        stopLoading();
                    }
                });
                break;
            case R.id.psw_eye:
                isShowPsw = !isShowPsw;
                // Switches between plain and masked display. The icon changes with the state so it
                // shows the current mode.
                if (isShowPsw) {
                    pswEye.setImageResource(R.drawable.login_psw_show);
                    pswEt.setTransformationMethod(HideReturnsTransformationMethod.getInstance());//设置EditText中的密文为可读的明文
                } else {
                    pswEye.setImageResource(R.drawable.login_psw_hide);
                    pswEt.setTransformationMethod(PasswordTransformationMethod.getInstance());//设置EditText中的明文为密文
                }
                // Changing the transformation method moves the cursor, so it is put back at the
                // end of the text.
                pswEt.setSelection(pswEt.getText().toString().length());
                break;
        }
    }

    /**
     * Validates the password, builds the register body and sends it. Every early return calls
     * stopLoading so the button is usable again.
     */
    private void setPsw() {
        String psw = pswEt.getText().toString().trim();
        // The length is counted after trimming and must be 6 to 20 inclusive. For example, "abc12"
        // (5) and a 21-character value are rejected, while "abc123" passes on to the character
        // check.
        if (psw.length() < 6 || psw.length() > 20) {
            ToastUtil.showToast(this, "密码格式有误");
            stopLoading();
            return;
        }
        // Utils.ispsd decides the character rule. On failure the toast asks for both digits and
        // letters.
        if (!Utils.ispsd(psw)) {
            ToastUtil.showToast(this, "密码需要同时包含数字和字母");
            stopLoading();
            return;
        }

        String invitationCode = inviteCodeEt.getText().toString().trim();

        JsonObject params = new JsonObject();

        // Risk-check data for the server: the GeeTest challenge and seccode captured by the
        // sign-up check just passed, together with the phone number.
        JsonObject behavior = new JsonObject();
        params.add("behavior", behavior);
        behavior.addProperty("mobile", phone);
        behavior.addProperty("challenge", GeeTestUtils.challenge);
        behavior.addProperty("seccode", GeeTestUtils.seccode);
        behavior.addProperty("sdk", "v1.1.7_20200909");
        behavior.addProperty("clientType", "native");

        // Device-side context sent with the request: a scene label, the phone, the device model
        // from Utils.getSystemModel, a scene id and the GeeTest session id.
        JsonObject wellAware = new JsonObject();
        params.add("wellAware", wellAware);
        wellAware.addProperty("scene", "注册");
        wellAware.addProperty("phone", phone);
        wellAware.addProperty("machineType", Utils.getSystemModel());
        wellAware.addProperty("sceneId", "YOUR_SIGN_UP_SCENE_ID");
        wellAware.addProperty("session_id", GeeTestUtils.sessionId);

        params.addProperty("password", psw);
        params.addProperty("mobile", phone);

        // The invitation code is added only when non-empty, so the server never receives an empty
        // value.
        if (!TextUtils.isEmpty(invitationCode)) {
            params.addProperty("invitationCode", invitationCode);
        }

        // The plain path sends the SMS code as "code". The WeChat path sends the WeChat code as
        // "code" and moves the SMS code to "mobileCode", adding type and domain. Each path records
        // its own analytics event.
        if (TextUtils.isEmpty(wechatCode)) {
            params.addProperty("code", code);
            App.get().jAnalytics.zcSetPassword();
        } else {
            params.addProperty("type", "MOBILE_APP");
            params.addProperty("domain", "user");
            params.addProperty("code", wechatCode);
            params.addProperty("mobileCode", code);

            App.get().jAnalytics.wxSetPassword();
        }

        if (!TextUtils.isEmpty(invitationCode)) {
            params.addProperty("invitationCode", invitationCode);
        }

        // The same wechatCode test picks the endpoint, so the body layout and the endpoint always
        // match.
        if (TextUtils.isEmpty(wechatCode)) {
            Api.getService(RegisterApi.class).register(params)
                    .startSub(SetPswActivity.this, new XYObserver<ResponseBody>() {
                        @Override
                        public void onSuccess(ResponseBody responseBody) {
                            ToastUtil.showToast(mContext, "注册成功");
                            // Keeps the success state on screen for at least 1200 ms after the
                            // tap. For example, if the reply arrives 500 ms after the tap, login
                            // waits 700 ms more; at 1500 ms it starts at once; at exactly 1200 ms
                            // it takes the timer branch with a 0 ms delay.
                            long offset = System.currentTimeMillis() - regTime;
                            if (offset > 1200L) {
                                setPswSucc(psw);
                            } else {
                                // The timer emits off the main thread, so observeOn moves
                                // setPswSucc onto the main thread before it shows UI or starts
                                // activities.
                                Observable.timer(1200L - offset, TimeUnit.MILLISECONDS)
                                        .observeOn(AndroidSchedulers.mainThread())
                                        .subscribe(aLong -> setPswSucc(psw));
                            }
                        }

                        // Shows the server's message as a toast.
                        @Override
                        public void onHttpError(int errCode, String error, String message) {
                            super.onHttpError(errCode, error, message);
                            ToastUtil.showToast(mContext, message);
                        }

                        // Stops the spinner when the register call completes. A delayed login may
                        // still be pending from the timer at that point.
                        @Override
                        public void onComplete() {
                            super.onComplete();
                            stopLoading();
                        }
                    });
        } else {
            // Same flow as the plain endpoint, but the WeChat register body is sent.
            Api.getService(RegisterApi.class).wechatRegister(params)
                    .startSub(SetPswActivity.this, new XYObserver<ResponseBody>() {
                        @Override
                        public void onSuccess(ResponseBody responseBody) {
                            ToastUtil.showToast(mContext, "注册成功");
                            // Same 1200 ms minimum as the plain path. For example, a 300 ms reply
                            // waits 900 ms before login.
                            long offset = System.currentTimeMillis() - regTime;
                            if (offset > 1200L) {
                                setPswSucc(psw);
                            } else {
                                Observable.timer(1200L - offset, TimeUnit.MILLISECONDS)
                                        .observeOn(AndroidSchedulers.mainThread())
                                        .subscribe(aLong -> setPswSucc(psw));
                            }
                        }

                        @Override
                        public void onHttpError(int errCode, String error, String message) {
                            super.onHttpError(errCode, error, message);
                            ToastUtil.showToast(mContext, message);
                        }

                        @Override
                        public void onComplete() {
                            super.onComplete();
                            stopLoading();
                        }
                    });
        }
    }

    /**
     * Chooses the login method using the same wechatCode test that chose the register endpoint.
     */
    private void setPswSucc(String psw) {
        if (TextUtils.isEmpty(wechatCode)) {
            login(psw);
        } else {
            loginByWechat(wechatCode);
        }
    }

    /*
     * 登录
     */
    private void login(String psw) {
        GeeTestUtils.checkPoint(SetPswActivity.this, new GT3GeetestUtils(SetPswActivity.this), GeeTestUtils.DeepKnowScene.SIGN_IN, phone, new GeeTestUtils.GeeTestCallBack() {
            @Override
            public void success() {
                // Password-grant login body for the phone number and the password just set.
                JsonObject params = new JsonObject();
                params.addProperty("username", phone);
                params.addProperty("password", psw);
                params.addProperty("grant_type", "password");
                params.addProperty("domain", "user");
                params.addProperty("clientType", "ANDROID");

                JsonObject behavior = new JsonObject();
                params.add("behavior", behavior);
                behavior.addProperty("mobile", phone);
                behavior.addProperty("challenge", GeeTestUtils.challenge);
                behavior.addProperty("seccode", GeeTestUtils.seccode);
                behavior.addProperty("sdk", "v1.1.7_20200909");
                behavior.addProperty("clientType", "native");

                JsonObject wellAware = new JsonObject();
                params.add("wellAware", wellAware);
                wellAware.addProperty("scene", "登录");
                wellAware.addProperty("phone", phone);
                wellAware.addProperty("machineType", Utils.getSystemModel());
                wellAware.addProperty("sceneId", "YOUR_SIGN_IN_SCENE_ID");
                wellAware.addProperty("session_id", GeeTestUtils.sessionId);

                Api.getService(LoginApi.class).login(params)
                        .startSub(SetPswActivity.this, new XYObserver<Response<LoginBean>>() {
                            @Override
                            public void onSuccess(Response<LoginBean> response) {
                                // On a 200 response, the returned bean is stored in App and in
                                // preferences, and the token time is saved. The profile fetch is
                                // then started, and push is resumed and the registration id bound
                                // without waiting for that fetch.
                                if (response.code() == 200) {
                                    LoginBean bean = response.body();
                                    App.get().refreshUserInfo(bean);
                                    UserInfoUtils.setUserInfo(getApplicationContext(), bean);

                                    DataPreferences.setParam(getApplicationContext(), "get_token_time", System.currentTimeMillis());

                                    Api.getService(UserInfoApi.class)
                                            .getUserInfo()
                                            .startSub(SetPswActivity.this, new XYObserver<UserInfoBean>() {
                                                @Override
                                                public void onSuccess(UserInfoBean userInfoBean) {
                                                    // The profile counts as complete when the nickname
                                                    // is non-empty, the birth date is non-zero, and at
                                                    // least one of the province, county or prefecture
                                                    // codes is non-empty. A complete profile opens the
                                                    // main screen; any gap opens the name-entry screen.
                                                    if (!TextUtils.isEmpty(userInfoBean.getNickName())
                                                            && userInfoBean.getBirthDate() != 0
                                                            && !TextUtils.isEmpty(String.valueOf(userInfoBean.getBirthDate()))
                                                            && (!TextUtils.isEmpty(userInfoBean.getProvinceCode())
                                                            || !TextUtils.isEmpty(userInfoBean.getCountyCode())
                                                            || !TextUtils.isEmpty(userInfoBean.getPrefectureCode()))) {

                                                        Intent intent = new Intent(SetPswActivity.this, MainActivity.class);
                                                        startActivity(intent);

                                                        // Reads back the LoginBean saved just above,
                                                        // attaches the fetched profile and saves it again,
                                                        // so stored user info includes the profile.
                                                        LoginBean userInfo = UserInfoUtils.getUserInfo(SetPswActivity.this);
                                                        userInfo.setUserInfoBean(userInfoBean);
                                                        UserInfoUtils.setUserInfo(SetPswActivity.this, userInfo);
                                                    } else {
                                                        Intent intent = new Intent(SetPswActivity.this, InformationNameActivity.class);
                                                        startActivity(intent);
                                                    }
                                                    // The screen is not finished here. onStop finishes
                                                    // it after the started activity has covered it.
                                                    shouldFinish = true;
                                                }

                                                // If the profile fetch fails, a retry toast is
                                                // shown, shouldFinish stays false and this screen
                                                // stays open.
                                                @Override
                                                public void onHttpError(int errCode, String error, String message) {
                                                    super.onHttpError(errCode, error, message);
                                                    ToastUtil.showToast(SetPswActivity.this, "获取信息失败，请重试");
                                                }
                                            });
                                    JPushInterface.resumePush(SetPswActivity.this);
                                    App.get().bindRegisterId();
                                } else {
                                    // For non-200 responses, the error body is read and parsed
                                    // into HttpErrorBean. An IOException or JsonParseException
                                    // leaves bean null, which falls through to the generic
                                    // phone-or-password toast.
                                    String error = null;
                                    HttpErrorBean bean = null;
                                    try {
                                        error = response.errorBody().string();
                                        bean = new Gson().fromJson(error, HttpErrorBean.class);
                                    } catch (IOException | JsonParseException e) {
                                        e.printStackTrace();
                                    }
                                    // A message containing IS_MIGRATION_USER gets the dedicated
                                    // migration string resource. Any other non-empty server
                                    // message is shown as is.
                                    if (bean != null && bean.getMessage() != null && bean.getMessage().contains("IS_MIGRATION_USER")) {
                                        ToastUtil.showToast(SetPswActivity.this, getResources().getString(R.string.migration_user_reg_toast));
                                    } else if (bean != null && !TextUtils.isEmpty(bean.getMessage())) {
                                        ToastUtil.showToast(SetPswActivity.this, bean.getMessage());
                                    } else {
                                        ToastUtil.showToast(SetPswActivity.this, "手机号或密码有误");
                                    }
                                }
                            }

                            @Override
                            public void onComplete() {
                                super.onComplete();
                            }
                        });
            }

            @Override
            public void fail() {
                finish();
            }

            @Override
            public void cancel() {
                finish();
            }
        });
    }

    /**
     * Runs a sign-in check with an empty phone number, then a fresh WeChat authorization. The
     * login body uses the code returned by that authorization.
     */
    private void loginByWechat(String code) {
        GeeTestUtils.DeepKnowScene scene = GeeTestUtils.DeepKnowScene.SIGN_IN;
        GeeTestUtils.checkPoint(mContext, new GT3GeetestUtils(SetPswActivity.this), scene, "", new GeeTestUtils.GeeTestCallBack() {
            @Override
            public void success() {
                Wechat.getInstance().auth(new WechatAuthCallback() {
                    @Override
                    public void authSucc(String wechatCode) {
                        App.get().jAnalytics.wxSignIn();
                        // An empty authorization code shows a toast and stops. Unlike authFail, it
                        // does not finish the screen.
                        if (TextUtils.isEmpty(wechatCode)) {
                            ToastUtil.showToast(SetPswActivity.this, "微信授权code为空");
                            return;
                        }

                        JsonObject params = new JsonObject();
                        // WeChat-code grant login body. The mobile and phone fields are sent empty
                        // because this login is keyed by the WeChat code.
                        params.addProperty("code", wechatCode);
                        params.addProperty("weChatAppType", "MOBILE_APP");
                        params.addProperty("grant_type", "wechat_code");
                        params.addProperty("domain", "user");
                        params.addProperty("clientType", "ANDROID");

                        JsonObject behavior = new JsonObject();
                        params.add("behavior", behavior);
                        behavior.addProperty("mobile", "");
                        behavior.addProperty("challenge", GeeTestUtils.challenge);
                        behavior.addProperty("seccode", GeeTestUtils.seccode);
                        behavior.addProperty("sdk", "v1.1.7_20200909");
                        behavior.addProperty("clientType", "native");

                        JsonObject wellAware = new JsonObject();
                        params.add("wellAware", wellAware);
                        wellAware.addProperty("scene", "登录");
                        wellAware.addProperty("phone", "");
                        wellAware.addProperty("machineType", Utils.getSystemModel());
                        wellAware.addProperty("sceneId", "YOUR_SIGN_IN_SCENE_ID");
                        wellAware.addProperty("session_id", GeeTestUtils.sessionId);

                        Api.getService(LoginApi.class).login(params)
                                .startSub(SetPswActivity.this, new XYObserver<Response<LoginBean>>() {
                                    @Override
                                    public void onSuccess(Response<LoginBean> response) {
                                        // A 200 response is handled the same way as password
                                        // login: the token is stored, the profile is fetched and
                                        // routed, and push is bound.
                                        if (response.code() == 200) {
                                            LoginBean bean = response.body();
                                            Gson gson = new Gson();
                                            App.get().refreshUserInfo(bean);
                                            UserInfoUtils.setUserInfo(SetPswActivity.this, bean);

                                            DataPreferences.setParam(SetPswActivity.this, "get_token_time", System.currentTimeMillis());

                                            Api.getService(UserInfoApi.class)
                                                    .getUserInfo()
                                                    .startSub(SetPswActivity.this, new XYObserver<UserInfoBean>() {
                                                        @Override
                                                        public void onSuccess(UserInfoBean userInfoBean) {
                                                            // The same completeness test as in password login
                                                            // decides between the main screen and the name-entry
                                                            // screen.
                                                            if (!TextUtils.isEmpty(userInfoBean.getNickName())
                                                                    && userInfoBean.getBirthDate() != 0
                                                                    && !TextUtils.isEmpty(String.valueOf(userInfoBean.getBirthDate()))
                                                                    && (!TextUtils.isEmpty(userInfoBean.getProvinceCode())
                                                                    || !TextUtils.isEmpty(userInfoBean.getCountyCode())
                                                                    || !TextUtils.isEmpty(userInfoBean.getPrefectureCode()))) {

                                                                Intent intent = new Intent(SetPswActivity.this, MainActivity.class);
                                                                startActivity(intent);

                                                                LoginBean userInfo = UserInfoUtils.getUserInfo(SetPswActivity.this);
                                                                userInfo.setUserInfoBean(userInfoBean);
                                                                UserInfoUtils.setUserInfo(SetPswActivity.this, userInfo);
                                                            } else {
                                                                Intent intent = new Intent(SetPswActivity.this, InformationNameActivity.class);
                                                                startActivity(intent);
                                                            }
                                                            shouldFinish = true;
                                                        }

                                                        @Override
                                                        public void onHttpError(int errCode, String error, String message) {
                                                            super.onHttpError(errCode, error, message);
                                                            ToastUtil.showToast(SetPswActivity.this, "获取信息失败，请重试");
                                                        }
                                                    });
                                            JPushInterface.resumePush(SetPswActivity.this);
                                            App.get().bindRegisterId();
                                        } else if (response.code() == 401) {
                                            finish();
                                        } else {
                                            // For any other code, the error body is read but not
                                            // used. The user sees a generic login-failed toast.
                                            String error = null;
                                            try {
                                                error = response.errorBody().string();
                                            } catch (IOException e) {
                                                e.printStackTrace();
                                            }
                                            ToastUtil.showToast(SetPswActivity.this, "登录失败");
                                        }
                                    }

                                    @Override
                                    public void onComplete() {
                                        super.onComplete();
                                    }
                                });
                    }

                    // A failed authorization records an analytics event, shows the SDK's message
                    // and closes the screen.
                    @Override
                    public void authFail(String msg) {
                        App.get().jAnalytics.wxSignInFail();
                        ToastUtil.showToast(SetPswActivity.this, msg);
                        finish();
                    }
                });
            }

            // If the sign-in check fails or is cancelled, the screen finishes, as on the password
            // path.
            @Override
            public void fail() {
                finish();
            }

            @Override
            public void cancel() {
                finish();
            }
        });
    }

    /*
     * 登录成功
     */
    private void loginSuccess() {
        App.get().jAnalytics.firstTimeSignIn();
        Intent intent = new Intent(SetPswActivity.this, InformationNameActivity.class);
        startActivity(intent);
        finish();
    }

    /**
     * Clears the button label so the spinner shows in its place, then starts an endless linear
     * rotation.
     */
    private void startLoading() {
        circleLoading.setVisibility(View.VISIBLE);
        pswEnsureTv.setText("");
        // Cancels any running animator first, so repeated confirm taps never leave two animators
        // turning the same view.
        if (circleAnimator != null) {
            circleAnimator.cancel();
        }
        // Rotates 0 to 359 degrees rather than 360, so the start and end frames are not the same
        // angle and the loop shows no doubled frame. A repeat count of -1 repeats forever, and
        // each turn takes 2000 ms.
        circleAnimator = ObjectAnimator.ofFloat(circleLoading, "rotation", 0f, 359f);
        circleAnimator.setRepeatCount(-1);
        circleAnimator.setInterpolator(new LinearInterpolator());
        circleAnimator.setDuration(2000);
        circleAnimator.start();
    }

    /**
     * Restores the confirm label, re-enables the button and hides and stops the spinner. The
     * failure and completion paths above all rely on this to unlock the button.
     */
    private void stopLoading() {
        pswEnsureTv.setText("确定");
        pswEnsureTv.setClickable(true);
        circleLoading.setVisibility(View.GONE);
        if (circleAnimator != null) {
            circleAnimator.cancel();
        }
    }

    /**
     * The animator repeats forever, so it is cancelled here to stop it running after the view is
     * gone.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (circleAnimator != null) {
            circleAnimator.cancel();
        }
    }

    /**
     * Runs after the next activity has covered this one. The flag is cleared so a later stop does
     * not call finish again.
     */
    @Override
    protected void onStop() {
        super.onStop();
        if (shouldFinish) {
            finish();
            shouldFinish = false;
        }
    }
}
