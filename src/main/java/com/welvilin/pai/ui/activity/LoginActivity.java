/*
 * Runs a login screen that offers password login, WeChat login and carrier one-key login, then
 * sends the user on once logged in. init wires the field watchers, the password key filter and the
 * keyboard-aware header, and starts the one-key environment check. Clicks hand credentials or
 * tokens to LoginPresenter: the WeChat and one-key paths first pass a GeeTest check, and the
 * password path hands the GeeTest helper to the presenter. Results come back through the LoginView
 * methods, loginSuccess and then getUserInfo, which picks the next screen and finishes this one.
 * One-key login runs in a fixed order: environment check, number prefetch, SDK init with the token
 * listener, and only then is its button shown.
 */
package com.welvilin.pai.ui.activity;

import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.content.Intent;
import android.graphics.Rect;
import android.text.Editable;
import android.text.InputType;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.text.method.DigitsKeyListener;
import android.text.method.HideReturnsTransformationMethod;
import android.text.method.PasswordTransformationMethod;
import android.view.KeyEvent;
import android.view.View;
import android.view.animation.LinearInterpolator;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.welvilin.pai.App;
import com.welvilin.pai.R;
import com.welvilin.pai.base.BaseActivity;
import com.welvilin.pai.bean.LoginBean;
import com.welvilin.pai.bean.UserInfoBean;
import com.welvilin.pai.controller.AppManager;
import com.welvilin.pai.dialog.PrivacyPolicyDialog;
import com.welvilin.pai.presenter.LoginPresenter;
import com.welvilin.pai.thirdpart.Wechat;
import com.welvilin.pai.thirdpart.WechatAuthCallback;
import com.welvilin.pai.thirdpart.onekeyconfig.BaseUIConfig;
import com.welvilin.pai.utils.DataPreferences;
import com.welvilin.pai.utils.GeeTestUtils;
import com.welvilin.pai.utils.LogUtil;
import com.welvilin.pai.utils.UserInfoUtils;
import com.welvilin.pai.utils.Utils;
import com.welvilin.pai.utils.badger.Badger;
import com.welvilin.pai.view.LoginView;
import com.welvilin.pai.view.NullMenuEditText;
import com.geetest.sdk.GT3GeetestUtils;
import com.gyf.immersionbar.ImmersionBar;
import com.valvorio.netlibrary.net.utils.ToastUtil;
import com.mobile.auth.gatewayauth.PhoneNumberAuthHelper;
import com.mobile.auth.gatewayauth.PreLoginResultListener;
import com.mobile.auth.gatewayauth.TokenResultListener;
import com.mobile.auth.gatewayauth.model.TokenRet;

import butterknife.BindView;
import butterknife.OnClick;

public class LoginActivity extends BaseActivity implements LoginView {
    public static final String TAG = "LoginActivity";
    @BindView(R.id.rootView)
    LinearLayout rootView;
    @BindView(R.id.app_icon_img)
    ImageView appIconImg;
    @BindView(R.id.login_register)
    TextView loginRegister;
    @BindView(R.id.top_tv)
    TextView topTv;
    @BindView(R.id.top_space)
    View topSpace;
    @BindView(R.id.login_one_key)
    TextView loginOneKey;
    @BindView(R.id.login_weixin)
    TextView loginWeixin;
    @BindView(R.id.login_phone_et)
    EditText loginPhoneEt;
    @BindView(R.id.login_phone_clear)
    ImageView loginPhoneClear;
    @BindView(R.id.login_phone_line)
    View loginPhoneLine;
    @BindView(R.id.login_psw_et)
    NullMenuEditText loginPswEt;
    @BindView(R.id.login_psw_clear_line)
    View loginPswClearLine;
    @BindView(R.id.login_psw_clear)
    ImageView loginPswClear;
    @BindView(R.id.login_psw_eye)
    ImageView loginPswEye;
    @BindView(R.id.login_psw_line)
    View loginPswLine;
    @BindView(R.id.login_btn)
    TextView loginBtn;
    @BindView(R.id.login_circle_loading)
    ImageView loginCircleLoading;
    /**
     * True while the password is shown as plain text. It starts false, which matches the masked
     * default, and the eye icon flips it.
     */
    private boolean isShowPsw;

    private LoginPresenter presenter;
    /**
     * GeeTest helper created in init and used by the password, WeChat and one-key paths; onDestroy
     * releases it.
     */
    private GT3GeetestUtils gt3GeetestUtils;

    /**
     * Reassigned on each getInstance call: first in oneKeyLoginSdkPreInit with the check listener,
     * then in oneKeyLoginSdkInit with the token listener.
     */
    private PhoneNumberAuthHelper mPhoneNumberAuthHelper;
    /**
     * mCheckListener receives the environment check result and mTokenResultListener receives the
     * login token; each is stored here as well as passed to the SDK.
     */
    private TokenResultListener mTokenResultListener, mCheckListener;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_login;
    }

    @Override
    protected void init() {
        ImmersionBar.with(this).statusBarDarkFont(true, 0.2f).init();
        presenter = new LoginPresenter(this, this);
        gt3GeetestUtils = new GT3GeetestUtils(this);
        // The clear icon and the orange underline follow the raw text, but the button state uses
        // trimmed text. So a phone field holding only spaces shows the clear icon while the login
        // button stays disabled.
        loginPhoneEt.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                String phoneNum = editable.toString();
                loginPhoneClear.setVisibility(TextUtils.isEmpty(phoneNum) ? View.GONE : View.VISIBLE);
                loginPhoneLine.setBackgroundResource(TextUtils.isEmpty(phoneNum) ? R.color.gray_e6e6e6 : R.color.orange_F46B19);
                loginBtnStatus();
            }
        });

        // Mirrors the phone watcher and also toggles the divider beside the password clear icon.
        loginPswEt.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                String phoneNum = editable.toString();
                loginPswClear.setVisibility(TextUtils.isEmpty(phoneNum) ? View.GONE : View.VISIBLE);
                loginPswLine.setBackgroundResource(TextUtils.isEmpty(phoneNum) ? R.color.gray_e6e6e6 : R.color.orange_F46B19);
                loginPswClearLine.setVisibility(TextUtils.isEmpty(phoneNum) ? View.GONE : View.VISIBLE);
                loginBtnStatus();
            }
        });

        // The password field accepts only ASCII letters and digits, so any other character, spaces
        // included, is dropped as it is typed. The input type keeps the password keyboard
        // variation.
        loginPswEt.setKeyListener(new DigitsKeyListener() {
            @Override
            protected char[] getAcceptedChars() {
                String str = "ABCDEFGHIJKLMNOPQRSTUVWXYZabcdefghijklmnopqrstuvwxyz1234567890";
                char[] data = str.toCharArray();
                return data;
            }

            @Override
            public int getInputType() {
                return InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD;
            }

        });

        // Swaps the logo header for a compact title while the soft keyboard is open; loginRegister
        // is the view whose position is measured.
        controlKeyboardLayout(rootView, loginRegister);

        App.get().getNewVersion(LoginActivity.this);
        App.get().jAnalytics.firstTimeLaunch();

        // Hides the one-key button until the prefetch succeeds in accelerateLoginPage, so it
        // cannot be tapped before oneKeyLoginSdkInit has installed the token listener.
        setOneKeyLoginBtnShow(false);
        oneKeyLoginSdkPreInit();

        // Resets the launcher badge count to zero.
        Badger.updateBadgerCount(this, 0);

        // The stored flag defaults to false, so the privacy dialog appears on a first run and
        // keeps appearing until the flag is true.
        if (!(boolean) DataPreferences.getParam(getViewContext(), "agreePrivacyPolicy", false)) {
            new PrivacyPolicyDialog().show(getSupportFragmentManager());
        }

    }

    /**
     * Installs the token listener and configures the authorization page; it is called only after a
     * successful prefetch. On code "600000" the listener closes the page and passes the token to
     * loginByOneKey, but only if GeeTest succeeds.
     */
    public void oneKeyLoginSdkInit() {
        mPhoneNumberAuthHelper = PhoneNumberAuthHelper.getInstance(this, mTokenResultListener = new TokenResultListener() {
            @Override
            public void onTokenSuccess(String s) {
                try {
                    // If parsing throws, the catch shows the exception message in a toast instead
                    // of starting login.
                    TokenRet tokenRet = TokenRet.fromJson(s);
                    String code = tokenRet.getCode();
                    if ("600001".equals(code)) {
                        LogUtil.getInstance().i("kke", "唤起授权页成功：" + s);
                    }
                    // The GeeTest callback captures tokenRet, so loginByOneKey receives the token
                    // parsed here.
                    if ("600000".equals(code)) {
                        LogUtil.getInstance().i("kke", "获取token成功");
                        mPhoneNumberAuthHelper.quitLoginPage();
                        GeeTestUtils.checkPoint(mContext, gt3GeetestUtils, GeeTestUtils.DeepKnowScene.SIGN_IN, "", new GeeTestUtils.GeeTestCallBack() {
                            @Override
                            public void success() {
                                presenter.loginByOneKey(tokenRet.getToken());
                            }

                            @Override
                            public void cancel() {

                            }

                            @Override
                            public void fail() {

                            }
                        });
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                    showToast("解析一键登录token失败：" + e.getMessage());
                }
            }

            @Override
            public void onTokenFailed(String s) {
                LogUtil.getInstance().e("kke", "获取token失败：" + s);
                // Any failure code other than "700000" is shown to the user. If the payload cannot
                // be parsed, the raw string is shown instead. Either way the auth page is closed
                // after this block.
                try {
                    TokenRet tokenRet = TokenRet.fromJson(s);
                    if (!"700000".equals(tokenRet.getCode())) {
                        showToast("获取一键登录token失败：" + tokenRet.getMsg());
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                    showToast("获取一键登录token失败：" + s);
                }
                mPhoneNumberAuthHelper.quitLoginPage();
            }
        });
        mPhoneNumberAuthHelper.getReporter().setLoggerEnable(true);
        mPhoneNumberAuthHelper.setAuthSDKInfo("YOUR_AUTH_SDK_SECRET");
        // The page UI config is applied only after the SDK info has been set on the helper.
        BaseUIConfig.init(6, this, mPhoneNumberAuthHelper).configAuthPage();
    }

    /**
     * First step of one-key login: it creates the helper with the check listener, sets the SDK
     * info and runs checkEnvAvailable(2). Only result code "600024" moves on to the prefetch, with
     * a 5000 timeout. Other codes and failures are only logged, so the button stays hidden.
     */
    public void oneKeyLoginSdkPreInit() {
        mPhoneNumberAuthHelper = PhoneNumberAuthHelper.getInstance(this, mCheckListener = new TokenResultListener() {
            @Override
            public void onTokenSuccess(String resultStr) {
                try {
                    LogUtil.getInstance().i(TAG, "checkEnvAvailable：" + resultStr);
                    TokenRet tokenRet = TokenRet.fromJson(resultStr);
                    if ("600024".equals(tokenRet.getCode())) {
                        accelerateLoginPage(5000);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }

            }

            @Override
            public void onTokenFailed(String resultStr) {
                LogUtil.getInstance().e(TAG, "checkEnvAvailable：" + resultStr);
            }
        });
        mPhoneNumberAuthHelper.getReporter().setLoggerEnable(true);
        mPhoneNumberAuthHelper.setAuthSDKInfo("YOUR_AUTH_SDK_SECRET");
        mPhoneNumberAuthHelper.checkEnvAvailable(2);
    }

    /**
     * Prefetches with the given timeout. On success it re-creates the helper with the token
     * listener through oneKeyLoginSdkInit and then reveals the one-key button. On failure it only
     * logs, and the button stays hidden.
     */
    public void accelerateLoginPage(int time) {
        this.mPhoneNumberAuthHelper.accelerateLoginPage(time, new PreLoginResultListener() {
            @Override
            public void onTokenSuccess(String vendor) {
                LogUtil.getInstance().e(TAG, "预取号成功: " + vendor);
                oneKeyLoginSdkInit();
                setOneKeyLoginBtnShow(true);
            }

            @Override
            public void onTokenFailed(String vendor, String msg) {
                LogUtil.getInstance().e(TAG, "预取号失败：, " + msg);
            }
        });
    }

    /**
     * The WeChat button gets a 20dp left margin only while the one-key button is visible. When the
     * one-key button is hidden the margin is 0, so WeChat sits at the start of the row.
     * setLayoutParams applies the edited params.
     */
    public void setOneKeyLoginBtnShow(boolean isShow) {
        LinearLayout.LayoutParams llp = (LinearLayout.LayoutParams) loginWeixin.getLayoutParams();
        if (isShow) {
            llp.leftMargin = Utils.dip2px(this, 20);
            loginOneKey.setVisibility(View.VISIBLE);
        } else {
            llp.leftMargin = 0;
            loginOneKey.setVisibility(View.GONE);
        }
        loginWeixin.setLayoutParams(llp);
    }

    /**
     * Both trimmed fields must be non-empty for the orange background and clickability. Otherwise
     * the button is gray and ignores taps.
     */
    private void loginBtnStatus() {
        if (!TextUtils.isEmpty(loginPhoneEt.getText().toString().trim()) && !TextUtils.isEmpty(loginPswEt.getText().toString().trim())) {
            loginBtn.setBackgroundResource(R.drawable.login_btn_bg_shape);
            loginBtn.setClickable(true);
        } else {
            loginBtn.setBackgroundResource(R.drawable.login_btn_gray_bg_shape);
            loginBtn.setClickable(false);
        }
    }

    @OnClick({R.id.login_one_key, R.id.login_weixin, R.id.login_phone_clear, R.id.forget_psw_tv, R.id.login_psw_clear, R.id.login_psw_eye, R.id.login_btn, R.id.login_register})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.login_one_key:
                // Requests the token with a 5000 timeout; the result arrives at
                // mTokenResultListener.
                mPhoneNumberAuthHelper.getLoginToken(this, 5000);
                break;
            case R.id.login_weixin:
                // Returns before any GeeTest check when the WeChat client is missing.
                if (!Wechat.getInstance().isWeiXinAppInstall()) {
                    ToastUtil.showToast(LoginActivity.this, "请先安装微信客户端");
                    return;
                }
                GeeTestUtils.checkPoint(mContext, gt3GeetestUtils, GeeTestUtils.DeepKnowScene.SIGN_IN, "", new GeeTestUtils.GeeTestCallBack() {
                    @Override
                    public void success() {
                        // WeChat authorization starts only after GeeTest succeeds. The auth code
                        // goes to loginByWeixin; a failure records an analytics event and shows
                        // the message.
                        Wechat.getInstance().auth(new WechatAuthCallback() {
                            @Override
                            public void authSucc(String wechat_code) {
                                presenter.loginByWeixin(wechat_code);
                            }

                            @Override
                            public void authFail(String msg) {
                                App.get().jAnalytics.wxSignInFail();
                                ToastUtil.showToast(LoginActivity.this, msg);
                            }
                        });
                    }

                    @Override
                    public void cancel() {

                    }

                    @Override
                    public void fail() {

                    }
                });

                break;
            case R.id.login_phone_clear:
                loginPhoneEt.setText("");
                break;
            case R.id.forget_psw_tv:
                // Type 1 opens RegisterActivity for a forgotten password. The register button
                // opens it with no type, and WeChat binding uses type 2.
                Intent forget = new Intent(LoginActivity.this, RegisterActivity.class);
                forget.putExtra("type", 1);
                startActivity(forget);
                break;
            case R.id.login_psw_clear:
                loginPswEt.setText("");
                break;
            case R.id.login_psw_eye:
                // Swapping the transformation method shows or masks the existing text without
                // changing it.
                isShowPsw = !isShowPsw;
                if (isShowPsw) {
                    loginPswEye.setImageResource(R.drawable.login_psw_show);
                    loginPswEt.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
                } else {
                    loginPswEye.setImageResource(R.drawable.login_psw_hide);
                    loginPswEt.setTransformationMethod(PasswordTransformationMethod.getInstance());
                }
                // Puts the caret back at the end of the text after the swap.
                loginPswEt.setSelection(loginPswEt.getText().toString().length());
                break;
            case R.id.login_btn:
                // isLogin blocks repeat submissions while a login is in progress; setLoginTrue
                // sets it and setLoginFalse clears it.
                if (isLogin) {
                    return;
                }
                // Hides the keyboard, then submits the trimmed phone and password together with
                // the GeeTest helper.
                Utils.hideSoftInput(loginPswEt);
                presenter.login(loginPhoneEt.getText().toString().trim(), loginPswEt.getText().toString().trim(), gt3GeetestUtils);
                App.get().jAnalytics.clickedSignIn();
                break;
            case R.id.login_register:
                startActivity(new Intent(this, RegisterActivity.class));
                App.get().jAnalytics.clickedGoSignUp();
                break;
        }
    }

    /**
     * Runs on every global layout pass and treats the gap between the root view's height and the
     * bottom of the visible frame as the keyboard height.
     */
    private void controlKeyboardLayout(final View root, final View needToScrollView) {
        root.getViewTreeObserver()
                .addOnGlobalLayoutListener(
                        () -> {
                            Rect rect = new Rect();
                            root.getWindowVisibleDisplayFrame(rect);
                            // 获取屏幕的高度
                            int screenHeight = root.getRootView().getHeight();
                            // 计算键盘的高度
                            int keyboardHeight = screenHeight - rect.bottom;
                            // Example: a root height of 2000 and a visible bottom of 1200 give a
                            // gap of 800, which is over 200, so the compact title "登录" replaces
                            // the logo. With the keyboard closed and the bottom at 2000, the gap
                            // is 0 and the logo header returns.
                            if (keyboardHeight > 200) {
                                int location[] = new int[2];
                                // 获取scrollToView在窗体的坐标
                                needToScrollView.getLocationInWindow(location);
                                // 计算root滚动高度，使scrollToView在可见区域的底部

                                int loginBtnTop = location[1];
                                int loginBtnHeight = needToScrollView.getHeight();
                                int gtop = rect.bottom;
                                int scrollHeight = (loginBtnTop + loginBtnHeight) - gtop;
                                appIconImg.setVisibility(View.GONE);
                                topTv.setVisibility(View.VISIBLE);
                                topTv.setText("登录");
                                topSpace.setVisibility(View.GONE);
                            } else {
                                appIconImg.setVisibility(View.VISIBLE);
                                topTv.setText("");
                                topTv.setVisibility(View.GONE);
                                topSpace.setVisibility(View.VISIBLE);
                            }
                        });
    }

    @Override
    public void loginSuccess() {
        presenter.getUserInfo();
        App.get().jAnalytics.firstTimeSignIn();
    }

    @Override
    public void getUserInfo(UserInfoBean bean) {
        // The profile counts as complete when the nickname is non-empty, the birth date is nonzero
        // and at least one of the province, county or prefecture codes is non-empty. A complete
        // profile opens MainActivity and stores the bean in the saved LoginBean. Otherwise
        // InformationNameActivity opens, and this screen finishes in both cases.
        if (!TextUtils.isEmpty(bean.getNickName())
                && bean.getBirthDate() != 0
                && !TextUtils.isEmpty(String.valueOf(bean.getBirthDate()))
                && (!TextUtils.isEmpty(bean.getProvinceCode()) || !TextUtils.isEmpty(bean.getCountyCode()) || !TextUtils.isEmpty(bean.getPrefectureCode()))) {
            startActivity(new Intent(this, MainActivity.class));
            LoginBean userInfo = UserInfoUtils.getUserInfo(this);
            userInfo.setUserInfoBean(bean);
            UserInfoUtils.setUserInfo(this, userInfo);
        } else {
            startActivity(new Intent(this, InformationNameActivity.class));
        }
        finish();
    }

    @Override
    public void needBindPhone(String wechat_code) {
        Intent intent = new Intent(this, RegisterActivity.class);
        intent.putExtra("type", 2);
        intent.putExtra("wechat_code", wechat_code);
        startActivity(intent);
    }

    @Override
    public void goRegisterByPhone(String phone) {
        Intent intent = new Intent(this, RegisterActivity.class);
        intent.putExtra("phone", phone);
        startActivity(intent);
    }

    /**
     * Time of the last back press that showed the exit hint. It starts at 0, so the first press
     * always shows the hint.
     */
    private long clickTime;

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // The back key is consumed here, so this screen is never closed by a single back press.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            exit();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    private void exit() {
        // Example: a press at 10000 with clickTime 3000 gives a gap of 7000, which is over 2000,
        // so the hint shows and clickTime becomes 10000. A second press at 11500 gives a gap of
        // 1500, so AppExit runs.
        if (System.currentTimeMillis() - clickTime > 2000) {
            Toast.makeText(this, "再按一次后退键退出程序", Toast.LENGTH_SHORT).show();
            clickTime = System.currentTimeMillis();
        } else {
            AppManager.getAppManager().AppExit(this);
        }
    }

    /**
     * Guards the login button against repeat taps during a request.
     */
    private boolean isLogin;

    /**
     * Restores the button label and hides the spinner view.
     */
    public void setLoginFalse() {
        isLogin = false;
        loginBtn.setText("登录");
        loginCircleLoading.setVisibility(View.GONE);
    }

    public void setLoginTrue() {
        isLogin = true;
    }

    private ObjectAnimator loginLoading;

    /**
     * Shows the spinner and clears the label. The animator is built and started only on the first
     * call and reused after that: a linear rotation from 0 to 359 degrees every 2000 ms, repeating
     * indefinitely.
     */
    public void startLoading() {
        loginCircleLoading.setVisibility(View.VISIBLE);
        loginBtn.setText("");
        if (loginLoading == null) {
            loginLoading = ObjectAnimator.ofFloat(loginCircleLoading, "rotation", 0.0f, 359.0f);
            loginLoading.setRepeatCount(ValueAnimator.INFINITE);
            loginLoading.setInterpolator(new LinearInterpolator());
            loginLoading.setDuration(2000);
            loginLoading.start();
        }
    }

    @Override
    protected void onDestroy() {
        // Releases the GeeTest helper created in init.
        super.onDestroy();
        gt3GeetestUtils.destory();
    }
}
