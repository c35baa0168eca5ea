/*
 * Collects a new password and sends it to the password-reset endpoint, together with the phone
 * number and code received as intent extras. A text watcher calls updateViews on every edit, which
 * keeps the clear button, underline and confirm button in step with the field. setPsw checks the
 * length and content locally before sending, and it locks the confirm button until the request
 * finishes. The eye icon flips isShowPsw, and the icon and masking follow together.
 */
package com.welvilin.pai.ui.activity;

import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.text.method.HideReturnsTransformationMethod;
import android.text.method.PasswordTransformationMethod;
import android.view.View;
import android.view.ViewGroup;

import com.welvilin.pai.R;
import com.welvilin.pai.api.Api;
import com.welvilin.pai.api.RegisterApi;
import com.welvilin.pai.base.BaseActivity;
import com.welvilin.pai.databinding.ActivitySetPswAgainBinding;
import com.welvilin.pai.utils.Utils;
import com.google.gson.JsonObject;
import com.gyf.immersionbar.ImmersionBar;
import com.valvorio.netlibrary.net.rxjava.observer.XYObserver;
import com.valvorio.netlibrary.net.utils.ToastUtil;

import okhttp3.ResponseBody;

/**
 * Last step of "forgot password": the new password for the phone whose SMS code RegisterActivity
 * checked (extras "phone" and "code"). On success the screen closes back to the login screen.
 */
public class SetPswAgainActivity extends BaseActivity {

    /**
     * Set in init; every listener here reads it.
     */
    private ActivitySetPswAgainBinding mBinding;
    private String phone;
    private String code;
    /**
     * False until the eye is first tapped. Each tap flips it, and the icon and masking follow.
     */
    private boolean isShowPsw;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_set_psw_again;
    }

    @Override
    protected void init() {
        ImmersionBar.with(this).init();
        // Binds the existing first child of the content frame rather than inflating a new view, so
        // the layout must already be set as the content view.
        mBinding = ActivitySetPswAgainBinding.bind(((ViewGroup) findViewById(android.R.id.content)).getChildAt(0));
        // A missing extra stays null, and addProperty then sends it as JSON null.
        phone = getIntent().getStringExtra("phone");
        code = getIntent().getStringExtra("code");
        mBinding.pswEt.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                updateViews(editable.toString());
            }
        });
        // Applies the empty state at start, because the watcher only fires on later edits, so the
        // confirm button starts grey and unclickable.
        updateViews("");
        // Clearing the text fires the watcher too, which hides the clear button again.
        mBinding.pswClear.setOnClickListener(v -> mBinding.pswEt.setText(""));
        mBinding.pswEye.setOnClickListener(v -> togglePswVisible());
        mBinding.pswEnsureTv.setOnClickListener(v -> setPsw());
    }

    /**
     * The clear button, the underline colour and the confirm button follow whether a password has
     * been typed.
     */
    private void updateViews(String psw) {
        boolean empty = TextUtils.isEmpty(psw);
        mBinding.pswClear.setVisibility(empty ? View.GONE : View.VISIBLE);
        mBinding.pswClearLine.setVisibility(empty ? View.GONE : View.VISIBLE);
        mBinding.pswLine.setBackgroundResource(empty ? R.color.gray_e6e6e6 : R.color.orange_F46B19);
        mBinding.pswEnsureTv.setClickable(!empty);
        mBinding.pswEnsureTv.setBackgroundResource(empty ? R.drawable.next_btn_gray_shape : R.drawable.login_btn_bg_shape);
    }

    private void togglePswVisible() {
        isShowPsw = !isShowPsw;
        mBinding.pswEye.setImageResource(isShowPsw ? R.drawable.login_psw_show : R.drawable.login_psw_hide);
        mBinding.pswEt.setTransformationMethod(isShowPsw
                ? HideReturnsTransformationMethod.getInstance() : PasswordTransformationMethod.getInstance());
        // Puts the cursor back at the end of the text after the transformation is swapped.
        mBinding.pswEt.setSelection(mBinding.pswEt.getText().length());
    }

    /**
     * The same rules as at sign-up: 6 to 20 characters, with both digits and letters.
     */
    private void setPsw() {
        // Trimmed first, so spaces at either end neither count toward the length nor get sent. For
        // example, "abc12 " with a trailing space is 5 characters and is rejected.
        String psw = mBinding.pswEt.getText().toString().trim();
        if (psw.length() < 6 || psw.length() > 20) {
            ToastUtil.showToast(this, "密码格式有误");
            return;
        }
        // The length check runs first, so a 4-character entry gets the format message even if it
        // also lacks letters.
        if (!Utils.ispsd(psw)) {
            ToastUtil.showToast(this, "密码需要同时包含数字和字母");
            return;
        }
        // Locks against repeat taps while the request is in flight.
        mBinding.pswEnsureTv.setClickable(false);
        JsonObject params = new JsonObject();
        params.addProperty("mobile", phone);
        params.addProperty("code", code);
        params.addProperty("password", psw);
        Api.getService(RegisterApi.class).setPswAgain(params)
                .startSub(this, new XYObserver<ResponseBody>() {
                    @Override
                    public void onSuccess(ResponseBody responseBody) {
                        ToastUtil.showToast(mContext, "密码重置成功，请重新登录");
                        finish();
                    }

                    @Override
                    public void onHttpError(int errCode, String error, String message) {
                        // Calls super first to keep the base observer's handling, then shows the
                        // server's message.
                        super.onHttpError(errCode, error, message);
                        ToastUtil.showToast(mContext, message);
                    }

                    @Override
                    public void onComplete() {
                        super.onComplete();
                        // Releases the lock set just before the request.
                        mBinding.pswEnsureTv.setClickable(true);
                    }
                });
    }
}
