/*
 * Password change form with a current-password field and a new-password field. Each field's
 * watcher shows its clear icon and divider and colours its underline while it has text. The
 * watcher then calls sureTvStatus, which enables the confirm button only when both trimmed values
 * are non-empty. Eye icons switch each field between plain and masked display, tracked by one flag
 * per field. Confirm runs changePsw, which validates again and sends both values. On success, the
 * user is told to log in again and a TokenFailureEvent is posted on the default EventBus.
 */
package com.welvilin.pai.ui.activity;

import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.text.method.HideReturnsTransformationMethod;
import android.text.method.PasswordTransformationMethod;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.welvilin.pai.R;
import com.welvilin.pai.api.Api;
import com.welvilin.pai.api.UserInfoApi;
import com.welvilin.pai.base.BaseActivity;
import com.welvilin.pai.view.NullMenuEditText;
import com.gyf.immersionbar.ImmersionBar;
import com.valvorio.netlibrary.net.TokenFailureEvent;
import com.valvorio.netlibrary.net.rxjava.observer.XYObserver;
import com.valvorio.netlibrary.net.utils.ToastUtil;

import de.greenrobot.event.EventBus;

import java.util.HashMap;

import okhttp3.ResponseBody;

/**
 * 修改密码
 */
public class ChangePswActivity extends BaseActivity {
    @BindView(R.id.psw_et)
    NullMenuEditText pswEt;
    @BindView(R.id.psw_clear)
    ImageView pswClear;
    @BindView(R.id.psw_clear_line)
    View pswClearLine;
    @BindView(R.id.psw_line)
    View pswLine;
    @BindView(R.id.psw_eye)
    ImageView pswEye;
    @BindView(R.id.psw_ensure_tv)
    TextView pswEnsureTv;
    @BindView(R.id.psw_new_et)
    NullMenuEditText pswNewEt;
    @BindView(R.id.psw_new_clear)
    ImageView pswNewClear;
    @BindView(R.id.psw_clear_new_line)
    View pswClearNewLine;
    @BindView(R.id.psw_new_line)
    View pswNewLine;
    @BindView(R.id.psw_new_eye)
    ImageView pswNewEye;
    /**
     * In the click handlers, false means masked. Each eye tap flips its flag and picks the icon
     * and display mode from the new value.
     */
    private boolean isShowPswNew, isShowPsw;

    @Override
    protected void init() {
        ImmersionBar.with(this).init();
        // The two watchers differ only in the views they update. Both end in sureTvStatus, so the
        // button reflects both fields whichever one changed.
        pswEt.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                String str = s.toString();
                // The clear icon and its separator show only while the field has text, so clearing
                // is offered only when there is something to clear.
                pswClear.setVisibility(TextUtils.isEmpty(str) ? View.GONE : View.VISIBLE);
                pswClearLine.setVisibility(TextUtils.isEmpty(str) ? View.GONE : View.VISIBLE);
                pswLine.setBackgroundResource(TextUtils.isEmpty(str) ? R.color.gray_e6e6e6 : R.color.orange_F46B19);
                sureTvStatus();
            }
        });

        pswNewEt.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                String str = s.toString();
                pswNewClear.setVisibility(TextUtils.isEmpty(str) ? View.GONE : View.VISIBLE);
                pswClearNewLine.setVisibility(TextUtils.isEmpty(str) ? View.GONE : View.VISIBLE);
                pswNewLine.setBackgroundResource(TextUtils.isEmpty(str) ? R.color.gray_e6e6e6 : R.color.orange_F46B19);
                sureTvStatus();
            }
        });
    }

    private void sureTvStatus() {
        // Trimmed, so spaces alone count as empty. Nothing calls this before the first edit, so
        // until then the button keeps its layout-defined state.
        if(!TextUtils.isEmpty(pswEt.getText().toString().trim()) && !TextUtils.isEmpty(pswNewEt.getText().toString().trim())){
            pswEnsureTv.setClickable(true);
            pswEnsureTv.setBackgroundResource(R.drawable.login_btn_bg_shape);
        }else{
            pswEnsureTv.setClickable(false);
            pswEnsureTv.setBackgroundResource(R.drawable.next_btn_gray_shape);
        }
    }
    @Override
    protected int getLayoutId() {
        return R.layout.activity_change_psw;
    }

    /**
     * Handles the current-password row and the confirm button. The new-password row has its own
     * handler below.
     */
    @OnClick({R.id.psw_clear, R.id.psw_ensure_tv, R.id.psw_eye})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.psw_clear:
                // Setting empty text fires the watcher, which hides the clear icon and re-checks
                // the button.
                pswEt.setText("");
                break;
            case R.id.psw_eye:
                isShowPsw = !isShowPsw;
                if (isShowPsw) {
                    pswEye.setImageResource(R.drawable.login_psw_show);
                    // HideReturnsTransformationMethod shows the characters plainly, while
                    // PasswordTransformationMethod masks them.
                    pswEt.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
                } else {
                    pswEye.setImageResource(R.drawable.login_psw_hide);
                    pswEt.setTransformationMethod(PasswordTransformationMethod.getInstance());
                }
                // Keeps the cursor at the end of the text after the display switch.
                pswEt.setSelection(pswEt.getText().toString().length());

                break;
            case R.id.psw_ensure_tv:
                changePsw();
                break;
        }
    }

    /**
     * Same toggle and clear logic as onViewClicked, applied to the new-password field with its own
     * flag.
     */
    @OnClick({R.id.psw_new_clear,R.id.psw_new_eye})
    public void onViewClickedNew(View view) {
        switch (view.getId()) {
            case R.id.psw_new_clear:
                // As with the current field, clearing fires the watcher, which hides the icon and
                // disables the button.
                pswNewEt.setText("");
                break;
            case R.id.psw_new_eye:
                isShowPswNew = !isShowPswNew;
                if (isShowPswNew) {
                    pswNewEye.setImageResource(R.drawable.login_psw_show);
                    pswNewEt.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
                } else {
                    pswNewEye.setImageResource(R.drawable.login_psw_hide);
                    pswNewEt.setTransformationMethod(PasswordTransformationMethod.getInstance());
                }
                pswNewEt.setSelection(pswNewEt.getText().toString().length());
                break;

        }
    }

    /**
     * 修改密码
     */
    private void changePsw() {
        // Both values are trimmed before checking and sending, so leading and trailing spaces
        // never reach the server.
        String pswStr = pswEt.getText().toString().trim();
        String pswNewStr = pswNewEt.getText().toString().trim();
        // Checks run in order and stop at the first failure: empty current password, empty new
        // password, then identical values. For example, "abc" and " abc " both trim to "abc" and
        // are rejected as equal.
        if (TextUtils.isEmpty(pswStr)) {
            ToastUtil.showToast(mContext, "请输入密码");
            return;
        }
        if (TextUtils.isEmpty(pswNewStr)) {
            ToastUtil.showToast(mContext, "请输入新密码");
            return;
        }
        if (pswStr.equals(pswNewStr)) {
            ToastUtil.showToast(mContext, "新旧密码不能一致");
            return;
        }

        HashMap<String,String> options = new HashMap<>();
        // Sent under the keys "password" and "newPassword".
        options.put("password",pswStr);
        options.put("newPassword",pswNewStr);
        Api.getService(UserInfoApi.class)
                .changePsw(options)
                .startSub(ChangePswActivity.this,new XYObserver<ResponseBody>(){
                    @Override
                    public void onSuccess(ResponseBody responseBody) {
                        ToastUtil.showToastBottom(mContext,"密码修改成功， 请重新登录");
                        // The screen does not finish itself on success. The posted
                        // TokenFailureEvent is the only follow-up it issues.
                        EventBus.getDefault().post(new TokenFailureEvent());
                    }
                    @Override
                    public void onHttpError(int code, String tag, String msg) {
                        // The base handling runs first, and then the server's message is also
                        // shown at the bottom of the screen.
                        super.onHttpError(code, tag, msg);
                        ToastUtil.showToastBottom(mContext,msg);
                    }
                });
    }


}
