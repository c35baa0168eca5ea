/*
 * Runs a phone-number screen for three flows chosen by the "type" extra: registration (0, the
 * default), password reset (1) and phone binding (2). The user types a phone number and asks for
 * an SMS code. getCode requests it, shows a spinner, and then starts a 60-second countdown on the
 * send button. The next button is enabled only by nextBtnStatus. Its click first runs
 * checkCanRegister, and only a true server result leads to checkCode. checkCode verifies the code
 * and then opens the next password screen with the collected extras. Both checks read the current
 * field values and the type field set in init.
 */
package com.welvilin.pai.ui.activity;

import android.animation.ObjectAnimator;
import android.content.Intent;
import android.text.Editable;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextPaint;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.view.animation.LinearInterpolator;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.welvilin.pai.App;
import com.welvilin.pai.R;
import com.welvilin.pai.api.Api;
import com.welvilin.pai.api.RegisterApi;
import com.welvilin.pai.base.BaseActivity;
import com.welvilin.pai.bean.RegisterCodeBean;
import com.welvilin.pai.dialog.CommonDialog;
import com.welvilin.pai.ui.view.TitleView;
import com.welvilin.pai.utils.GeeTestUtils;
import com.welvilin.pai.utils.Utils;
import com.geetest.sdk.GT3GeetestUtils;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.gyf.immersionbar.ImmersionBar;
import com.valvorio.netlibrary.net.retrofit.Result;
import com.valvorio.netlibrary.net.rxjava.observer.XYObserver;
import com.valvorio.netlibrary.net.utils.ToastUtil;

import java.io.IOException;
import java.lang.ref.WeakReference;
import java.lang.reflect.Type;
import java.util.HashMap;

import butterknife.BindView;
import butterknife.OnClick;
import okhttp3.ResponseBody;

/**
 * 注册.
 */

public class RegisterActivity extends BaseActivity {

    private static final String TAG = RegisterActivity.class.getSimpleName();
    @BindView(R.id.phone_et)
    EditText phoneEt;
    @BindView(R.id.phone_clear)
    ImageView phoneClear;
    @BindView(R.id.phone_line)
    View phoneLine;
    @BindView(R.id.code_et)
    EditText codeEt;
    @BindView(R.id.code_clear)
    ImageView codeClear;
    @BindView(R.id.code_clear_line)
    View codeClearLine;
    @BindView(R.id.send_code_tv)
    TextView sendCodeTv;
    @BindView(R.id.code_line)
    View codeLine;
    @BindView(R.id.title_view)
    TitleView titleView;
    @BindView(R.id.register_next_tv)
    TextView registerNextTv;
    @BindView(R.id.agree_secret_layout)
    LinearLayout agreeSecretLayout;
    @BindView(R.id.rule_check)
    CheckBox ruleCheck;
    @BindView(R.id.circle_loading)
    ImageView circleLoading;

    /**
     * Created on the first startLoading call and never recreated, so the spinner keeps rotating;
     * later calls only toggle the spinner's visibility.
     */
    private ObjectAnimator loadingAnimator;


    /**
     * Holds the latest countdown so onDestroy can remove it from the send button's queue.
     */
    private CodeRunnable codeRunnable;

    /**
     * Values of the "type" intent extra; any other value falls into the password-reset branches of
     * getCode and checkCode, which test only for register and bind.
     */
    private static final int TYPE_REGISTER = 0;
    private static final int TYPE_FORGET_PSW = 1;
    private static final int TYPE_BIND_PHONE = 2;
    private int type;
    /**
     * Forwarded unchanged to SetPswActivity for register and bind flows.
     */
    private String wechatCode;
    private GT3GeetestUtils gt3GeetestUtils;
    /**
     * Set from the send-code response in register and bind flows and passed on to SetPswActivity;
     * it stays false if no code was sent or the body could not be read.
     */
    private boolean isMigrationUser = false;
    @BindView(R.id.tv_user_agreement_and_privacy_policy)
    TextView mTvUserAgreementAndPrivacyPolicy;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_register;
    }

    @Override
    protected void init() {
        // Created before anything else so onDestroy can always call destory on it.
        gt3GeetestUtils = new GT3GeetestUtils(this);

        type = getIntent().getIntExtra("type", 0);
        wechatCode = getIntent().getStringExtra("wechat_code");
        String phone = getIntent().getStringExtra("phone");
        // Password reset hides the agreement row and pre-checks the box, so only the two text
        // fields decide whether the next button is enabled.
        if (type == TYPE_FORGET_PSW) {
            titleView.setTitle("找回密码");
            agreeSecretLayout.setVisibility(View.GONE);
            ruleCheck.setChecked(true);
        } else if (type == TYPE_BIND_PHONE) {
            titleView.setTitle("绑定手机号");
        }
        // A number passed in by the caller pre-fills the field, which also fires the watcher below
        // once it is attached only if set later; here it is set before the listener exists, so the
        // clear icon is not updated by this call.
        if (!TextUtils.isEmpty(phone)) {
            phoneEt.setText(phone);
        }
        //设置状态栏透明
        ImmersionBar.with(this).init();

        phoneEt.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Shows the clear icon and the orange underline only while the field is non-empty,
                // then re-evaluates the next button.
                String t = s.toString();
                phoneClear.setVisibility(TextUtils.isEmpty(t) ? View.GONE : View.VISIBLE);
                phoneLine.setBackgroundResource(TextUtils.isEmpty(t) ? R.color.gray_e6e6e6 : R.color.orange_F46B19);
                nextBtnStatus();
            }
        });
        codeEt.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Same rule as the phone field, applied to the code field and its own underline
                // view.
                String t = s.toString();
                codeClear.setVisibility(TextUtils.isEmpty(t) ? View.GONE : View.VISIBLE);
                codeClearLine.setBackgroundResource(TextUtils.isEmpty(t) ? R.color.gray_e6e6e6 : R.color.orange_F46B19);
                nextBtnStatus();
            }
        });

        // Ticking or unticking the agreement box re-evaluates the next button, since the box is
        // one of its three conditions.
        ruleCheck.setOnCheckedChangeListener((buttonView, isChecked) -> nextBtnStatus());

        initTvUserAgreementAndPrivacyPolicy();

    }

    /**
     * 设置《万家单单拍用户服务协议》《万家单单拍个人信息保护政策》文字点击事件
     */
    private void initTvUserAgreementAndPrivacyPolicy() {
        // The view's text must contain both bracketed titles; otherwise indexOf returns -1 and
        // setSpan receives a negative start.
        String tv_content = mTvUserAgreementAndPrivacyPolicy.getText().toString();
        SpannableString spannableString = new SpannableString(tv_content);
        //用户服务协议
        int startUserService = tv_content.indexOf("《万家单单拍用户服务协议》");
        ClickableSpan userServiceClickableSpan = new ClickableSpan() {
            @Override
            public void onClick(View widget) {
                Intent intent = new Intent(mContext, WebViewActivity.class);
                intent.putExtra("title", "万家单单拍用户服务协议");
                intent.putExtra("url", "https://gateway.app.receiptsnap.example/h5/registration-agreement.html");
                startActivity(intent);
            }

            @Override
            public void updateDrawState(@NonNull TextPaint ds) {
                super.updateDrawState(ds);
                // The highlight colour is set to fully transparent so tapping a link leaves no
                // coloured background behind.
                mTvUserAgreementAndPrivacyPolicy.setHighlightColor(0x00000000);//不显示点击高亮色
                ds.setUnderlineText(false);//不显示下划线
            }
        };
        // 13 is the character length of the bracketed title searched for above, brackets included,
        // so the span covers exactly that title.
        spannableString.setSpan(userServiceClickableSpan, startUserService, startUserService + 13, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        spannableString.setSpan(new ForegroundColorSpan(getResources().getColor(R.color.orange_F46B19)), startUserService, startUserService + 13, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        //个人信息保护政策
        int startPrivacyPolicy = tv_content.indexOf("《万家单单拍个人信息保护政策》");
        ClickableSpan privacyPolicyClickableSpan = new ClickableSpan() {
            @Override
            public void onClick(View widget) {
                Intent intent = new Intent(mContext, WebViewActivity.class);
                intent.putExtra("title", getString(R.string.privacy_policy_tv_title_text));
                intent.putExtra("url", "https://gateway.app.receiptsnap.example/h5/privacy-agreement.html");
                startActivity(intent);
            }

            @Override
            public void updateDrawState(@NonNull TextPaint ds) {
                super.updateDrawState(ds);
                mTvUserAgreementAndPrivacyPolicy.setHighlightColor(0x00000000);//不显示点击高亮色
                ds.setUnderlineText(false);//不显示下划线
            }
        };
        // 15 is the character length of the second bracketed title, brackets included.
        spannableString.setSpan(privacyPolicyClickableSpan, startPrivacyPolicy, startPrivacyPolicy + 15, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        spannableString.setSpan(new ForegroundColorSpan(getResources().getColor(R.color.orange_F46B19)), startPrivacyPolicy, startPrivacyPolicy + 15, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        // Without LinkMovementMethod, taps would not reach the ClickableSpans.
        mTvUserAgreementAndPrivacyPolicy.setMovementMethod(LinkMovementMethod.getInstance());
        mTvUserAgreementAndPrivacyPolicy.setText(spannableString);
    }

    /**
     * The button is clickable only when the trimmed phone and code are both non-empty and the box
     * is checked. For example, a filled phone with an empty code leaves it gray and unclickable.
     * Format checks are left to checkCanRegister.
     */
    private void nextBtnStatus() {
        if (!TextUtils.isEmpty(phoneEt.getText().toString().trim()) &&
                !TextUtils.isEmpty(codeEt.getText().toString().trim()) &&
                ruleCheck.isChecked()) {
            registerNextTv.setBackgroundResource(R.drawable.login_btn_bg_shape);
            registerNextTv.setClickable(true);
        } else {
            registerNextTv.setBackgroundResource(R.drawable.next_btn_gray_shape);
            registerNextTv.setClickable(false);
        }
    }

    @OnClick({R.id.phone_clear, R.id.code_clear, R.id.send_code_tv, R.id.register_next_tv})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.phone_clear:
                phoneEt.setText("");
                break;
            case R.id.code_clear:
                codeEt.setText("");
                break;
            case R.id.send_code_tv:
                // A visible spinner means a send request is still in flight, so a second tap is
                // ignored instead of sending a duplicate SMS.
                if (circleLoading.getVisibility() == View.VISIBLE) {
                    return;
                }
                String phone = phoneEt.getText().toString();
                // Unlike nextBtnStatus, this reads the untrimmed text, so surrounding spaces reach
                // Utils.isPhone.
                if (!Utils.isPhone(phone)) {
                    ToastUtil.showToast(this, "请输入正确的手机号");
                    return;
                }
                // The tap time is carried through the request and handed to recordSendCode on
                // success or failure.
                long startTime = System.currentTimeMillis();
                //发送验证码
                getCode(phone, startTime);
                break;
            case R.id.register_next_tv:
                checkCanRegister();
                break;
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Removing the pending countdown stops it from running on a view whose screen has been
        // destroyed.
        if (codeRunnable != null && sendCodeTv != null) {
            sendCodeTv.removeCallbacks(codeRunnable);
        }
        gt3GeetestUtils.destory();
    }


    /**
     * 获取验证码
     */
    private void getCode(String phone, long startTime) {
        startLoading();
        String url;
        // Register and bind both use the registration code endpoint; every other type uses the
        // reset-password endpoint.
        if (type == TYPE_REGISTER || type == TYPE_BIND_PHONE) {
            url = "/services/uaa/api/sms/register_code";
        } else {
            url = "/services/uaa/api/sms/resetpwd_code";
        }
        Api.getService(RegisterApi.class).getCode(url, phone, "user")
                .startSub(this, new XYObserver<ResponseBody>() {
                    @Override
                    public void onSuccess(ResponseBody t) {
                        recordSendCode(startTime);
                        // Only register and bind responses are parsed for the migration flag. The
                        // body can be read once, so it is turned into a string before parsing.
                        if (type == TYPE_REGISTER || type == TYPE_BIND_PHONE) {
                            Gson gson = new Gson();
                            try {
                                String json = t.string();
                                RegisterCodeBean registerCodeBean = gson.fromJson(json, RegisterCodeBean.class);
                                isMigrationUser = registerCodeBean.isMigrationUser();
                            } catch (IOException e) {
                                e.printStackTrace();
                            }
                        }
                        // Only the spinner is hidden here, not the label restored, because the
                        // countdown text replaces the label right away.
                        hideLoading();
                        ToastUtil.showToast(mContext, "发送成功");
                        // The label shows "60s" at once and the first tick runs one second later,
                        // so the button stays unclickable for about 60 seconds.
                        codeRunnable = new CodeRunnable(sendCodeTv);
                        sendCodeTv.setText("60s");
                        sendCodeTv.setClickable(false);
                        sendCodeTv.postDelayed(codeRunnable, 1000);
                    }

                    @Override
                    public void onHttpError(int httpCode, String desc, String errorException) {
                        super.onHttpError(httpCode, desc, errorException);
                        // A server error mentioning IS_MIGRATION_USER gets its own message.
                        // Otherwise bind-phone shows a fixed already-registered message, and other
                        // flows show the server text.
                        if (errorException != null && errorException.contains("IS_MIGRATION_USER")) {
                            ToastUtil.showToast(mContext, getResources().getString(R.string.migration_user_reg_toast));
                        } else {
                            if (type == TYPE_BIND_PHONE) {
                                ToastUtil.showToast(mContext, "该手机号已注册，请在设置中进行绑定/解绑");
                            } else {
                                ToastUtil.showToast(mContext, errorException);
                            }
                        }
                        // stopLoading restores the send label so the user can try again.
                        stopLoading();
                    }

                    @Override
                    public void onOtherError(Throwable e) {
                        super.onOtherError(e);
                        stopLoading();
                    }

                    @Override
                    public void onFailure(Throwable e) {
                        // Failures still record the send timing, but this handler leaves the
                        // spinner as it is.
                        super.onFailure(e);
                        recordSendCode(startTime);
                    }
                });
    }


    /**
     * 手机号是否可以注册
     */
    private void checkCanRegister() {
        String phone = phoneEt.getText().toString().trim();
        if (TextUtils.isEmpty(phone)) {
            ToastUtil.showToast(this, "请输入手机号");
            return;
        }
        if (!Utils.isPhone(phone)) {
            ToastUtil.showToast(this, "手机号格式有误");
            return;
        }
        HashMap<String, String> param = new HashMap<>();
        String code = codeEt.getText().toString().trim();
        // Codes shorter than 4 characters are rejected locally without a request.
        if (code.length() < 4) {
            ToastUtil.showToast(this, "验证码有误");
            return;
        }
        // This check runs for every flow type, password reset included.
        Api.getService(RegisterApi.class).canRegister(phone)
                .startSub(this, new XYObserver<ResponseBody>() {
                    @Override
                    public void onSuccess(ResponseBody t) {
                        try {
                            String json = t.string();
                            Gson gson = new Gson();
                            // The body is read as a Result wrapping a Boolean. True moves on to
                            // checkCode, and false shows the server's message2 in a one-button
                            // dialog.
                            Type resultType = new TypeToken<Result<Boolean>>() {
                            }.getType();
                            Result<Boolean> result = gson.fromJson(json, resultType);
                            if (result.getResult()) {
                                checkCode();
                            } else {
                                CommonDialog.newInstance("温馨提示", result.getMessage2())
                                        .setBtnNegativeVisibility(View.GONE)
                                        .setViewDividerVisibility(View.GONE)
                                        .setBtnPositiveText("我知道了")
                                        .show(getSupportFragmentManager());
                            }
                        } catch (IOException e) {
                            // A body that cannot be read is reported as a network problem; nothing
                            // else happens, so the user can tap again.
                            e.printStackTrace();
                            ToastUtil.showToast(mContext, "网络异常，请重试");
                        }
                    }

                    @Override
                    public void onHttpError(int httpCode, String desc, String errorException) {
                        super.onHttpError(httpCode, desc, errorException);
                        ToastUtil.showToast(mContext, errorException);
                    }

                    @Override
                    public void onApiError(int apiCode, String msg, String errorException) {
                        super.onApiError(apiCode, msg, errorException);
                        ToastUtil.showToast(mContext, msg);
                    }

                    @Override
                    public void onOtherError(Throwable e) {
                        super.onOtherError(e);
                        ToastUtil.showToast(mContext, "验证码错误");
                    }
                });
    }

    /**
     * 验证验证码输入是否正确
     */
    private void checkCode() {
        // These checks repeat the ones in checkCanRegister because the fields are read again after
        // the network round trip and may have changed.
        String phone = phoneEt.getText().toString().trim();
        if (TextUtils.isEmpty(phone)) {
            ToastUtil.showToast(this, "请输入手机号");
            return;
        }
        if (!Utils.isPhone(phone)) {
            ToastUtil.showToast(this, "手机号格式有误");
            return;
        }
        HashMap<String, String> param = new HashMap<>();
        String code = codeEt.getText().toString().trim();
        if (code.length() < 4) {
            ToastUtil.showToast(this, "验证码有误");
            return;
        }
        String urlPath;
        if (type == TYPE_REGISTER || type == TYPE_BIND_PHONE) {
            urlPath = "/services/uaa/api/users/sign_up_check";
        } else {
            urlPath = "/services/uaa/api/users/forget_pwd_check";
        }
        // Bind and register each log their own analytics event before the request; password reset
        // logs none.
        if (type == TYPE_BIND_PHONE) {
            // 微信绑定手机号事件埋点
            App.get().jAnalytics.wxBindMobile();
        } else if (type == TYPE_REGISTER) {
            // 点击注册事件埋点
            App.get().jAnalytics.clickedSignUp();
        }
        param.put("mobile", phone);
        param.put("code", code);
        Api.getService(RegisterApi.class).checkCode(urlPath, param)
                .startSub(this, new XYObserver<ResponseBody>() {
                    @Override
                    public void onSuccess(ResponseBody t) {
                        // Register and bind go on to SetPswActivity with the migration flag and
                        // the GeeTest challenge and seccode read from GeeTestUtils' static fields.
                        // Reset goes to SetPswAgainActivity with only phone and code. Both finish
                        // this screen so back does not return here.
                        if (type == TYPE_REGISTER || type == TYPE_BIND_PHONE) {
                            Intent intent = new Intent(RegisterActivity.this, SetPswActivity.class);
                            intent.putExtra("phone", phone);
                            intent.putExtra("code", code);
                            intent.putExtra("wechat_code", wechatCode);
                            intent.putExtra("isMigrationUser", isMigrationUser);
                            intent.putExtra("challenge", GeeTestUtils.challenge);
                            intent.putExtra("seccode", GeeTestUtils.seccode);
                            startActivity(intent);
                            finish();
                        } else {
                            Intent intent = new Intent(RegisterActivity.this, SetPswAgainActivity.class);
                            intent.putExtra("phone", phone);
                            intent.putExtra("code", code);
                            startActivity(intent);
                            finish();
                        }
                    }

                    @Override
                    public void onHttpError(int httpCode, String desc, String errorException) {
                        super.onHttpError(httpCode, desc, errorException);
                        ToastUtil.showToast(mContext, errorException);
                    }

                    @Override
                    public void onOtherError(Throwable e) {
                        super.onOtherError(e);
                        ToastUtil.showToast(mContext, "验证码错误");
                    }
                });
    }


    //倒计时文案，静态类弱引用TextView
    private static class CodeRunnable implements Runnable {

        private int time = 60;
        private final WeakReference<TextView> sendCodeWeakReference;

        CodeRunnable(TextView tv) {
            this.sendCodeWeakReference = new WeakReference<>(tv);
        }

        @Override
        public void run() {
            if (sendCodeWeakReference.get() != null) {
                // Each tick lowers time by one and shows it. Starting from 60, the sixtieth tick
                // shows "0s", makes the button clickable again and replaces the text with the
                // resend label, with no further post.
                time--;
                sendCodeWeakReference.get().setText(time + "s");
                if (time > 0) {
                    sendCodeWeakReference.get().setClickable(false);
                    sendCodeWeakReference.get().postDelayed(this, 1000);
                } else {
                    sendCodeWeakReference.get().setClickable(true);
                    sendCodeWeakReference.get().setText("重发验证码");
                }
            }
        }
    }


    /**
     * 开始加载
     */
    public void startLoading() {
        // The label is blanked so only the spinner shows over the send button while the request
        // runs.
        circleLoading.setVisibility(View.VISIBLE);
        sendCodeTv.setText("");
        if (loadingAnimator == null) {
            loadingAnimator = ObjectAnimator.ofFloat(circleLoading, "rotation", 0f, 359f);
            loadingAnimator.setRepeatCount(ObjectAnimator.INFINITE);
            loadingAnimator.setInterpolator(new LinearInterpolator());
            loadingAnimator.setDuration(2000);
            loadingAnimator.start();
        }
    }

    /**
     * 停止加载
     */
    public void stopLoading() {
        if (sendCodeTv != null) {
            sendCodeTv.setText("发送验证码");
        }
        hideLoading();
    }

    /**
     * 隐藏loading图标
     */
    public void hideLoading() {
        circleLoading.setVisibility(View.GONE);
    }

    private void recordSendCode(long startTime) {
        // Forwards the tap timestamp to the statistics helper, which receives it both on success
        // and on failure.
        App.get().bdStatisticsUtils.codeSendTime(startTime);
    }
}
