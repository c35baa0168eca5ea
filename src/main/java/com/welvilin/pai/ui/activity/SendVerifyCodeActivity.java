/*
 * Verifies the signed-in user's identity by SMS code before an account cancellation or a
 * phone-number change, chosen by the Type passed to start. init masks the phone number into a tip,
 * wires the code field's watcher and requests the first code at once. getCode and checkCode both
 * read the same intent extra to pick their endpoints, so each screen instance stays on one flow. A
 * successful send shows a spinner and then a countdown on the send button, driven by CodeRunnable.
 * A successful check returns RESULT_OK to the caller's callback and closes the screen.
 */
package com.welvilin.pai.ui.activity;

import android.animation.ObjectAnimator;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.support.v4.app.FragmentManager;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.view.animation.LinearInterpolator;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.welvilin.pai.App;
import com.welvilin.pai.R;
import com.welvilin.pai.api.Api;
import com.welvilin.pai.api.RegisterApi;
import com.welvilin.pai.base.BaseActivity;
import com.welvilin.pai.ui.view.TitleView;
import com.welvilin.pai.utils.activityresult.ActivityResultUtil;
import com.welvilin.pai.utils.activityresult.OnActivityResultCallBack;
import com.gyf.immersionbar.ImmersionBar;
import com.valvorio.netlibrary.net.rxjava.observable.XYObservable;
import com.valvorio.netlibrary.net.rxjava.observer.XYObserver;
import com.valvorio.netlibrary.net.utils.ToastUtil;

import java.lang.ref.WeakReference;
import java.util.HashMap;

import okhttp3.ResponseBody;

/**
 * 发送验证码(换手机号码、注销)
 */

public class SendVerifyCodeActivity extends BaseActivity {

    /*******************************************************************
     * private static final variable
     *******************************************************************/

    private static final String TYPE = "type";

    /**
     * Chooses which send and check endpoints getCode and checkCode call; it travels as a
     * Serializable intent extra under TYPE.
     */
    public enum Type {

        /**
         * 注销
         */
        UNREGISTER,

        /**
         * 换手机号
         */
        EXCHANGE
    }

    /*******************************************************************
     * 控件
     *******************************************************************/

    //标题
    TitleView mTitleView;

    //提示
    TextView mTvTips;

    //验证码输入框
    EditText mEtVerifyCode;

    //清空验证码
    ImageView mIvClearVerifyCode;

    //验证码输入框下划线
    View mViewVerifyCodeClearLine;

    //验证码
    Button mBtnSendVerifyCode;

    //加载
    ImageView mIvLoading;

    //下一步
    Button mBtnNext;

    /*******************************************************************
     * private variable
     *******************************************************************/

    private ObjectAnimator mLoadingAnimator;

    /**
     * Holds only the most recently posted countdown, so onDestroy can remove it from the send
     * button's message queue.
     */
    private CodeRunnable codeRunnable;

    /*******************************************************************
     * override
     *******************************************************************/

    @Override
    protected int getLayoutId() {
        return R.layout.activity_send_verify_code;
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Removing the pending countdown on destroy keeps it from re-posting itself on a button
        // whose screen is gone; the null checks cover a destroy before any code was sent or after
        // the view fields were cleared.
        if (codeRunnable != null && mBtnSendVerifyCode != null) {
            mBtnSendVerifyCode.removeCallbacks(codeRunnable);
        }
    }

    @Override
    protected void init() {

        ImmersionBar.with(this).init();

        mTitleView.setTitle("验证身份");

        // Masks the middle four digits when the value is longer than seven characters: 12345678901
        // keeps indices 0–2, replaces 3–6 and keeps the rest from index 7, giving 123****8901;
        // shorter values are shown whole.
        String phone = App.get().getUserInfo().getUserName();
        if (phone.length() > 7) {
            phone = phone.substring(0, 3) + "****" + phone.substring(7);
        }
        mTvTips.setText("请获取" + phone + "的短信验证码\n以验证身份");

        //把下划线状态改变
        mEtVerifyCode.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                String val = s.toString();
                // An empty field hides the clear icon and greys the underline; any text shows the
                // icon and turns the underline orange.
                mIvClearVerifyCode.setVisibility(TextUtils.isEmpty(val) ? View.GONE : View.VISIBLE);

                mViewVerifyCodeClearLine.setBackgroundResource(TextUtils.isEmpty(val)
                        ? R.color.gray_e6e6e6 : R.color.orange_F46B19);

                // Re-evaluates the next button on every edit, including the empty text set by the
                // clear icon.
                btnNextEnabled();
            }
        });


        // The first code is requested as soon as the screen opens, without waiting for a tap.
        getCode();
    }

    /**
     * 校验下一步按钮，控制下一步是否可以点击
     */
    private void btnNextEnabled() {
        // Next is enabled only when the trimmed input is non-empty; the minimum length is enforced
        // later in checkCode.
        String phone = mEtVerifyCode.getText().toString().trim();
        // enabled is true when the input is empty, so it is inverted for setEnabled and selects
        // the grey drawable when true.
        boolean enabled = TextUtils.isEmpty(phone);
        mBtnNext.setEnabled(!enabled);
        mBtnNext.setBackgroundResource(enabled ? R.drawable.next_btn_gray_shape : R.drawable.login_btn_bg_shape);
    }

    /*******************************************************************
     * 请求
     *******************************************************************/

    private void getCode() {
        // Blanks and disables the send button before the request, so further taps cannot start a
        // second request while one is pending.
        startLoading();
        XYObservable<ResponseBody> observable = null;
        // A missing or unrecognised type leaves observable null, and no request is made.
        Type type = (Type) getIntent().getSerializableExtra(TYPE);
        if (type == Type.UNREGISTER) {
            observable = Api.getService(RegisterApi.class).getCode("/services/uaa/api/sms/resetpwd_code", App.get().getUserInfo().getUserName(), "user");
        } else if (type == Type.EXCHANGE) {
            observable = Api.getService(RegisterApi.class).getExchangeVerifyCode(App.get().getUserInfo().getUserName(), "user");
        }
        if (observable == null) {
            return;
        }

        observable.startSub(this, new XYObserver<ResponseBody>() {
            @Override
            public void onSuccess(ResponseBody model) {

                // Records the send time for statistics; onFailure records it as well.
                App.get().bdStatisticsUtils.codeSendTime(System.currentTimeMillis());
                hideLoading();
                ToastUtil.showToast(mContext, "发送成功");
                // Success hides the spinner but leaves the button disabled: it shows 60s, and the
                // countdown posted one second later takes over and re-enables it only at zero.
                mBtnSendVerifyCode.setText("60s");
                mBtnSendVerifyCode.postDelayed(codeRunnable = new CodeRunnable(mBtnSendVerifyCode), 1000);
            }

            @Override
            public void onHttpError(int errorCode, String errorMsg, String realMessage) {
                super.onHttpError(errorCode, errorMsg, realMessage);
                ToastUtil.showToast(mContext, realMessage);
                // HTTP, API and other errors restore the send button's label and clickability
                // through stopLoading; only the HTTP case also toasts the server's message.
                stopLoading();
            }

            @Override
            public void onApiError(int errno, String errmsg, String data) {
                super.onApiError(errno, errmsg, data);
                stopLoading();
            }

            @Override
            public void onOtherError(Throwable e) {
                super.onOtherError(e);
                stopLoading();
            }

            @Override
            public void onFailure(Throwable e) {
                super.onFailure(e);
                App.get().bdStatisticsUtils.codeSendTime(System.currentTimeMillis());
            }
        });
    }


    /*******************************************************************
     * view
     *******************************************************************/

    /**
     * 开始加载
     */
    private void startLoading() {
        mIvLoading.setVisibility(View.VISIBLE);
        mBtnSendVerifyCode.setText("");
        mBtnSendVerifyCode.setEnabled(false);

        if (mLoadingAnimator == null) {
            // Builds the rotation animator once and reuses it: one turn from 0 to 359 degrees
            // every 2000 ms at linear speed, repeating without end (-1) until hideLoading cancels
            // it.
            mLoadingAnimator = ObjectAnimator.ofFloat(mIvLoading, "rotation", 0, 359);
            mLoadingAnimator.setRepeatCount(-1);
            mLoadingAnimator.setInterpolator(new LinearInterpolator());
            mLoadingAnimator.setDuration(2000);
        }

        mLoadingAnimator.start();
    }

    /**
     * 隐藏加载
     */
    public void hideLoading() {
        // Cancels only a running animator; the spinner image is hidden either way.
        if (mLoadingAnimator != null && mLoadingAnimator.isRunning()) {
            mLoadingAnimator.cancel();
        }

        mIvLoading.setVisibility(View.GONE);
    }

    /**
     * 隐藏加载，并且文案变成发送验证码
     */
    public void stopLoading() {
        // Guards against the button field having been cleared by unbind before a late callback
        // arrives.
        if (mBtnSendVerifyCode != null) {
            mBtnSendVerifyCode.setText("发送验证码");
            mBtnSendVerifyCode.setEnabled(true);
        }

        hideLoading();
    }

    /**
     * Receives clicks from the three listeners set up in the binding class; clearing the field
     * here also triggers the text watcher.
     */
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_clear_verify_code:
                mEtVerifyCode.setText("");
                break;
            case R.id.btn_send_verify_code:
                getCode();
                break;
            case R.id.btn_next:
                checkCode();
                break;
        }
    }

    private void checkCode() {
        HashMap<String, String> params = new HashMap<>();
        String val = mEtVerifyCode.getText().toString().trim();
        // Codes shorter than four characters are rejected locally with a toast and never sent.
        if (val.length() < 4) {
            ToastUtil.showToast(this, "验证码有误");
            return;
        }

        // Both flows send the same mobile and code map; only the URL or service method differs by
        // type.
        params.put("mobile", App.get().getUserInfo().getUserName());
        params.put("code", val);

        XYObservable<ResponseBody> observable = null;
        Type type = (Type) getIntent().getSerializableExtra(TYPE);
        if (type == Type.UNREGISTER) {
            String url = "/services/uaa/api/users/forget_pwd_check";
            observable = Api.getService(RegisterApi.class).checkCode(url, params);
        } else if (type == Type.EXCHANGE) {
            observable = Api.getService(RegisterApi.class).checkExchangeVerifyCode(params);
        }
        if (observable == null) {
            return;
        }

        observable.startSub(this, new XYObserver<ResponseBody>() {
            @Override
            public void onSuccess(ResponseBody model) {
                // RESULT_OK followed by finish hands control back to the callback registered in
                // start.
                setResult(Activity.RESULT_OK);
                finish();
            }

            @Override
            public void onHttpError(int errorCode, String errorMsg, String realMessage) {
                super.onHttpError(errorCode, errorMsg, realMessage);
                // HTTP and other errors both show a generic wrong-code toast, and the screen stays
                // open for another try.
                ToastUtil.showToast(mContext, "验证码错误");
            }

            @Override
            public void onOtherError(Throwable e) {
                super.onOtherError(e);
                ToastUtil.showToast(mContext, "验证码错误");
            }
        });
    }

    /**
     * Launches this screen for a result through the given FragmentManager, so the callback runs
     * when it finishes; without a type no request is ever made.
     */
    public static void start(Context context, FragmentManager fm, Type type, OnActivityResultCallBack callBack) {
        Intent intent = new Intent(context, SendVerifyCodeActivity.class);
        intent.putExtra(TYPE, type);
        ActivityResultUtil.startActivityForResult(fm, intent, callBack);
    }

    /**
     * Counts the send button down once per second from 60 and re-enables it at zero, holding the
     * button weakly so a pending tick does not keep the view alive. After the initial 60s label,
     * the first run shows 59s, and the sixtieth run, sixty seconds after the send, enables the
     * button and shows the resend label.
     */
    private static class CodeRunnable implements Runnable {

        private int time = 60;

        private final WeakReference<TextView> sendCodeWeakReference;

        CodeRunnable(TextView sendCodeTextView) {
            sendCodeWeakReference = new WeakReference<>(sendCodeTextView);
        }

        @Override
        public void run() {
            // If the button has been collected, the countdown stops without re-posting.
            if (sendCodeWeakReference.get() != null) {
                time--;
                sendCodeWeakReference.get().setText(time + "s");
                if (time > 0) {
                    sendCodeWeakReference.get().setEnabled(false);
                    sendCodeWeakReference.get().postDelayed(this, 1000);
                } else {
                    sendCodeWeakReference.get().setEnabled(true);
                    sendCodeWeakReference.get().setText("重发验证码");
                }
            }
        }
    }
}
