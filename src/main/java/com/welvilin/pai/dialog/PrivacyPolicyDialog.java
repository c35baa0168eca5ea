/*
 * A consent dialog for the privacy policy, built on BaseDialogFragment with DialogCommonBinding,
 * that the user cannot cancel. initView fills the title, a message with a tappable colored span
 * that opens WebViewActivity on the policy page, and the button labels. setListener wires the two
 * buttons. Agree records the choice, stores agreePrivacyPolicy=true in DataPreferences, runs the
 * agree callback and dismisses. Decline records the refusal and finishes the host activity. Each
 * choice is saved as a PrivacyPolicyRecordBean through the app database's IPrivacyRecordRecordDao.
 */
package com.welvilin.pai.dialog;

import android.app.Dialog;
import android.content.Intent;
import android.graphics.Color;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextPaint;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import com.welvilin.pai.App;
import com.welvilin.pai.R;
import com.welvilin.pai.base.BaseDialogFragment;
import com.welvilin.pai.bean.LoginBean;
import com.welvilin.pai.bean.PrivacyPolicyRecordBean;
import com.welvilin.pai.bean.UserInfoBean;
import com.welvilin.pai.dao.IPrivacyRecordRecordDao;
import com.welvilin.pai.databinding.DialogCommonBinding;
import com.welvilin.pai.ui.activity.WebViewActivity;
import com.welvilin.pai.utils.DataPreferences;
import com.welvilin.pai.utils.UserInfoUtils;
import com.renmeno.common.util.device.AppUtil;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

public class PrivacyPolicyDialog extends BaseDialogFragment<DialogCommonBinding> {

    /**
     * A no-op default, so the agree button works without a callback until
     * setOnBtnAgreeClickListener replaces it.
     */
    private View.OnClickListener mOnBtnAgreeClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
        }
    };

    @Override
    protected void initData() {
    }

    @Override
    protected void initView() {
        // 设置dialog不可取消
        setCancelable(false);

        mViewBinding.tvTitle.setText("温馨提示");
        mViewBinding.tvMsg.setGravity(Gravity.START);

        SpannableString spanStr = new SpannableString("为加强对您个人信息的保护，根据现行法规及政策要求，" +
                "示例应用开发组对《个人信息保护政策》进行了更新。\n请您详细了解内容，并进行确认。感谢您的信任！");
        // 设置超链接
        spanStr.setSpan(new ClickableSpan() {
            /**
             * 重写onClick方法，使用WebView加载相应的Html页面
             */
            @Override
            public void onClick(View widget) {
                // WebViewActivity receives the page title and address through the "title" and
                // "url" extras.
                Intent intent = new Intent(getContext(), WebViewActivity.class);
                intent.putExtra("title", getString(R.string.privacy_policy_tv_title_text));
                intent.putExtra("url", "https://gateway.example/h5/privacy-agreement.html");
                startActivity(intent);
            }

            /**
             * 去掉点击高亮和下划线
             */
            @Override
            public void updateDrawState(TextPaint ds) {
                super.updateDrawState(ds);
                // Making the highlight transparent stops a background flash when the span is
                // tapped.
                mViewBinding.tvMsg.setHighlightColor(Color.TRANSPARENT);

                ds.setUnderlineText(false);
            }
        }, 33, 43, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

        // Both spans cover the same character range, so the clickable text is also the colored
        // text. Editing the message means moving these offsets too.
        spanStr.setSpan(new ForegroundColorSpan(getContext().getResources().getColor(R.color.orange_F46B19)),
                33, 43, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

        // Without LinkMovementMethod the ClickableSpan would not receive taps.
        mViewBinding.tvMsg.setMovementMethod(LinkMovementMethod.getInstance());
        mViewBinding.tvMsg.setText(spanStr);

        mViewBinding.btnNegative.setText("退出应用");
        mViewBinding.btnPositive.setText("同意");
    }

    @Override
    protected void setListener() {
        mViewBinding.btnPositive.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The order is: write the record, persist the flag, run the callback, then
                // dismiss.
                record(true);
                DataPreferences.setParam(getContext(), "agreePrivacyPolicy", true);
                mOnBtnAgreeClickListener.onClick(v);
                dismiss();
            }
        });
        mViewBinding.btnNegative.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                record(false);
                // Declining stores no preference flag; it only records the refusal and closes the
                // host activity, which must still be attached.
                getActivity().finish();
            }
        });
    }

    @Override
    protected Dialog customDialog(Dialog dialog, Window window) {
        // Sets a full-width, content-height window before the base class applies its own setup.
        window.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);
        return super.customDialog(dialog, window);
    }

    /**
     * Result is "1" for agree and "2" for decline, and mode is always "1". The time is local time
     * formatted as yyyy-MM-dd HH:mm:ss. userId stays "-1" unless both the LoginBean and its
     * UserInfoBean exist, in which case it is replaced with that user's id.
     */
    private void record(boolean isAgree) {
        PrivacyPolicyRecordBean privacyPolicyRecordBean = new PrivacyPolicyRecordBean();
        privacyPolicyRecordBean.setUserId("-1");
        privacyPolicyRecordBean.setEmpowerTime(new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault()).format(new Date(System.currentTimeMillis())));
        privacyPolicyRecordBean.setEmpowerResult(isAgree ? "1" : "2");
        privacyPolicyRecordBean.setEmpowerMode("1");
        privacyPolicyRecordBean.setAppVersion(AppUtil.getVersionName(getContext()));

        LoginBean userInfo = UserInfoUtils.getUserInfo(getContext());
        if (userInfo != null) {
            UserInfoBean userInfoBean = userInfo.getUserInfoBean();
            if (userInfoBean != null) {
                privacyPolicyRecordBean.setUserId(userInfoBean.getId());
            }
        }

        App.get().getDatabaseHelper().getDao(IPrivacyRecordRecordDao.class).insert(privacyPolicyRecordBean);
    }

    /**
     * A null argument is ignored and the previous callback is kept; the method returns this for
     * chaining.
     */
    public PrivacyPolicyDialog setOnBtnAgreeClickListener(View.OnClickListener v) {
        if (null != v) {
            mOnBtnAgreeClickListener = v;
        }
        return this;
    }

}
