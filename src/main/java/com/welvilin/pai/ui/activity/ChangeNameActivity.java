/*
 * Lets the user edit a nickname, pre-filled from the intent's "nickName" extra, and send it to the
 * server. A text watcher removes characters that Utils.stringFilter rejects, recolours the
 * underline and calls nextBtnStatus, which enables the confirm button only for non-blank text. A
 * confirm tap sends the trimmed name through updateUserInfo. On success, the new name is broadcast
 * as a ChangeNameEvent.
 */
package com.welvilin.pai.ui.activity;

import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.welvilin.pai.R;
import com.welvilin.pai.api.Api;
import com.welvilin.pai.api.InformationApi;
import com.welvilin.pai.base.BaseActivity;
import com.welvilin.pai.event.ChangeNameEvent;
import com.welvilin.pai.ui.view.TitleView;
import com.welvilin.pai.utils.Utils;
import com.gyf.immersionbar.ImmersionBar;
import com.valvorio.netlibrary.net.rxjava.observer.XYObserver;
import com.valvorio.netlibrary.net.utils.ToastUtil;

import de.greenrobot.event.EventBus;

import java.util.HashMap;

import okhttp3.ResponseBody;

/**
 * 修改昵称
 */
public class ChangeNameActivity extends BaseActivity {
    @BindView(R.id.title_view)
    TitleView titleView;
    @BindView(R.id.nickName_et)
    EditText nickNameEt;
    @BindView(R.id.name_line)
    View nameLine;
    @BindView(R.id.sure_tv)
    TextView sureTv;

    @Override
    protected void init() {
        ImmersionBar.with(this).init();
        titleView.setTitle("修改昵称");

        String nickName = getIntent().getStringExtra("nickName");
        nickNameEt.setText(nickName);

        // The button starts enabled because the field starts filled. afterTextChanged re-evaluates
        // it on every edit after that.
        sureTv.setBackgroundResource(R.drawable.login_btn_bg_shape);
        sureTv.setClickable(true);

        // Puts the cursor after the pre-filled name.
        nickNameEt.setSelection(nickName.length());
        nickNameEt.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                String str = s.toString();
                // If the filter changes anything, the filtered text replaces the field. This fires
                // the watcher again, and that nested pass stops replacing once the filter returns
                // its input unchanged.
                String filterStr = Utils.stringFilter(str);
                if (!str.equals(filterStr)) {
                    nickNameEt.setText(filterStr);
                    ToastUtil.showToast(mContext,"只可以填写英文、汉字、数字");
                }
                // Moves the cursor back to the end after a replacement, and also after every
                // ordinary edit.
                nickNameEt.setSelection(nickNameEt.length());
            }

            @Override
            public void afterTextChanged(Editable s) {
                String str = s.toString();
                // The underline colour uses the raw text, while the button check trims it. Two
                // spaces therefore give an orange line but a disabled button.
                nameLine.setBackgroundResource(TextUtils.isEmpty(str) ? R.color.gray_e6e6e6 : R.color.orange_F46B19);
                nextBtnStatus();
            }
        });
    }

    /*按钮状态*/
    private void nextBtnStatus() {
        // Trimming means a name made only of spaces counts as empty. setClickable(false) is what
        // keeps the click handler from running.
        if(!TextUtils.isEmpty(nickNameEt.getText().toString().trim())){
            sureTv.setBackgroundResource(R.drawable.login_btn_bg_shape);
            sureTv.setClickable(true);
        }else{
            sureTv.setBackgroundResource(R.drawable.next_btn_gray_shape);
            sureTv.setClickable(false);
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_change_name;
    }

    @OnClick(R.id.sure_tv)
    public void onViewClicked() {
        String nickName = nickNameEt.getText().toString().trim();
        updateUserName(nickName);
        // The event is posted and the screen closed only once the server has accepted the change,
        // in onSuccess.
    }

    /**
     * 修改用户名
     */
    private void updateUserName(final String nickName) {
        HashMap<String,String> options = new HashMap<>();
        // The update map carries only the "nickName" key.
        options.put("nickName",nickName);
        Api.getService(InformationApi.class)
                .updateUserInfo(options)
                .startSub(ChangeNameActivity.this,new XYObserver<ResponseBody>(){
                    @Override
                    public void onSuccess(ResponseBody responseBody) {
                        // nickName is the value that was sent, captured when the request started.
                        // The event therefore carries that value, not whatever the field holds
                        // when the reply arrives.
                        EventBus.getDefault().post(new ChangeNameEvent(nickName));
                        finish();
                    }
                });
    }
}
