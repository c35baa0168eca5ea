/*
 * First step of the profile flow: it collects a nickname and passes it on to
 * InformationSexActivity. A TextWatcher filters each edit through Utils.stringFilter and drives
 * the underline colour and the next-button state. Either the next button or the keyboard's Next
 * action opens the next step. The activity stays registered on EventBus from init to onDestroy and
 * finishes itself when an InforSuccessEvent is posted at the end of the flow. Back in the title
 * bar logs out to the login screen, and a layout listener hides nameTop and nameBottom while the
 * soft keyboard is up.
 */
package com.welvilin.pai.ui.activity;

import android.content.Intent;
import android.graphics.Rect;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.welvilin.pai.App;
import com.welvilin.pai.R;
import com.welvilin.pai.api.Api;
import com.welvilin.pai.api.LoginApi;
import com.welvilin.pai.base.BaseActivity;
import com.valvorio.netlibrary.net.HttpErrorBean;
import com.welvilin.pai.event.InforSuccessEvent;
import com.welvilin.pai.ui.view.TitleView;
import com.welvilin.pai.utils.Constant;
import com.welvilin.pai.utils.Utils;
import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;
import com.gyf.immersionbar.ImmersionBar;
import com.valvorio.netlibrary.net.rxjava.observer.XYObserver;
import com.valvorio.netlibrary.net.utils.ToastUtil;

import de.greenrobot.event.EventBus;

import java.io.IOException;

import retrofit2.Response;

public class InformationNameActivity extends BaseActivity {
    TitleView titleView;
    EditText nicknameEt;
    View nicknameLine;
    TextView informationNextTv;
    LinearLayout rootView;
    View nameTop;
    View nameBottom;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_information_name;
    }

    @Override
    protected void init() {
        ImmersionBar.with(this).init();
        Constant.isOne = true;
        // Paired with the unregister in onDestroy; EventBus finds the handler onEventMainThread by
        // its name.
        EventBus.getDefault().register(this);
        // Starts unclickable until a non-blank nickname is typed; after that, nextBtnStatus
        // toggles it.
        informationNextTv.setClickable(false);
        nicknameEt.addTextChangedListener(new TextWatcher() {
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                String input = s.toString();
                String newStr = Utils.stringFilter(input);
                // setText re-enters this watcher, but the filtered string passes the filter
                // unchanged, so the recursion stops after one level.
                if (!input.equals(newStr)) {
                    nicknameEt.setText(newStr);
                    ToastUtil.showToast(mContext, "只可以填写英文、汉字、数字");
                }
                // Keeps the cursor at the end, which setText would otherwise reset.
                nicknameEt.setSelection(nicknameEt.length());
            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                String edit = s.toString();
                // The underline turns orange for any text and grey when the field is empty; unlike
                // nextBtnStatus, this test does not trim.
                nicknameLine.setBackgroundResource(TextUtils.isEmpty(edit) ? R.color.gray_e6e6e6 : R.color.orange_F46B19);
                nextBtnStatus();
            }
        });
        nicknameEt.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // 5 is EditorInfo.IME_ACTION_NEXT. The action is consumed whether or not a name
                // was entered, and a blank name only shows a prompt.
                if (actionId == 5) {
                    String nickName = nicknameEt.getText().toString().trim();
                    if (TextUtils.isEmpty(nickName)) {
                        ToastUtil.showToast(mContext, "请输入昵称");
                    } else {
                        updateUserInfo(nickName);
                    }
                    return true;
                }
                return false;
            }
        });
        titleView.setBackListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Logs out before finishing, so the back arrow leads to the login screen rather
                // than to the previous activity.
                logout();
                finish();
            }
        });
        controlKeyboardLayout(rootView, informationNextTv);
    }


    /**
     * Ends this step once the final profile step reports success, so it does not remain on the
     * back stack.
     */
    public void onEventMainThread(InforSuccessEvent e) {
        finish();
    }

    private void nextBtnStatus() {
        // Uses the trimmed text, so input of only spaces keeps the button grey and unclickable.
        if (!TextUtils.isEmpty(nicknameEt.getText().toString().trim())) {
            informationNextTv.setBackgroundResource(R.drawable.login_btn_bg_shape);
            informationNextTv.setClickable(true);
        } else {
            informationNextTv.setBackgroundResource(R.drawable.next_btn_gray_shape);
            informationNextTv.setClickable(false);
        }
    }

    public void onViewClicked() {
        // Sends the trimmed nickname; the analytics event is logged after the next screen has been
        // started.
        updateUserInfo(nicknameEt.getText().toString().trim());
        App.get().jAnalytics.zcSetNickName();
    }

    /**
     * 带着昵称进入性别页面
     */
    private void updateUserInfo(String name) {
        // Only the name is passed on; nothing goes to the server at this step.
        Intent intent = new Intent(this, InformationSexActivity.class);
        intent.putExtra("name", name);
        startActivity(intent);
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    /**
     * 登出
     */
    private void logout() {
        // The request runs asynchronously; the login screen opens and the local session is cleared
        // without waiting for the reply.
        Api.getService(LoginApi.class).logout().startSub(this, new XYObserver<Response<Void>>() {
            @Override
            public void onSuccess(Response<Void> response) {
                // A non-200 response has its error body read and parsed as HttpErrorBean; read or
                // JSON errors are caught and printed.
                if (response.code() != 200) {
                    try {
                        String error = response.errorBody().string();
                        Gson gson = new Gson();
                        HttpErrorBean errorInfos = gson.fromJson(error, HttpErrorBean.class);
                    } catch (IOException | JsonSyntaxException e) {
                        e.printStackTrace();
                    }
                }
            }

            @Override
            public void onHttpError(int code, String message, String data) {
                super.onHttpError(code, message, data);
            }
        });
        Intent intent = new Intent(InformationNameActivity.this, LoginActivity.class);
        startActivity(intent);
        App.get().logout();
    }

    private void controlKeyboardLayout(final View root, final View scrollToView) {
        // Runs on every layout pass of root, so the two views follow the keyboard as it opens and
        // closes.
        root.getViewTreeObserver().addOnGlobalLayoutListener(() -> {
            Rect rect = new Rect();
            // 获取root在窗体的可视区域
            root.getWindowVisibleDisplayFrame(rect);
            // 获取root在窗体的不可视区域高度(被其他View遮挡的区域高度)
            int rootInvisibleHeight = root.getRootView().getHeight() - rect.bottom;
            // 若不可视区域高度大于200，则键盘显示
            if (rootInvisibleHeight > 200) {
                int[] location = new int[2];
                // 获取scrollToView在窗体的坐标,location[0]为x坐标，location[1]为y坐标
                scrollToView.getLocationInWindow(location);
                // 计算root滚动高度，使scrollToView在可见区域的底部
                int srollHeight = (location[1] + scrollToView.getHeight()) - rect.bottom;
                // Example: a root view 2000 px tall whose visible frame ends at 1200 gives 800
                // hidden px, which is over the 200 threshold, so both views are hidden.
                nameTop.setVisibility(View.GONE);
                nameBottom.setVisibility(View.GONE);
            } else {
                // Once the keyboard closes, the hidden height drops to 200 or less and both views
                // return.
                nameTop.setVisibility(View.VISIBLE);
                nameBottom.setVisibility(View.VISIBLE);
            }
        });
    }
}
