// Stand-in for Aliyun phone-number authentication (com.mobile.auth.gatewayauth): one-key login with the phone
// number of the device's SIM card, as the carrier's gateway confirms it.
package com.mobile.auth.gatewayauth;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Color;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.mobile.auth.gatewayauth.model.TokenRet;

/**
 * There is no carrier gateway here. The stand-in answers as the gateway would for the SIM's
 * number, taken from the system property or environment variable ONEKEY_PHONE (default
 * 13800000000; set empty for a device without SIM). The login token it hands out is
 * "onekey:" + number, which the backend resolves back to the number.
 */
public class PhoneNumberAuthHelper {

    private static final String DEFAULT_PHONE = "13800000000";
    private static PhoneNumberAuthHelper sInstance;

    private final Handler mHandler = new Handler(Looper.getMainLooper());
    private final PnsReporter mReporter = new PnsReporter();
    private TokenResultListener mListener;
    private AuthUIConfig mUIConfig = new AuthUIConfig.Builder().create();
    private Dialog mLoginPage;

    private PhoneNumberAuthHelper() {
    }

    /**
     * The one helper; listener gets the results from now on.
     */
    public static PhoneNumberAuthHelper getInstance(Context context, TokenResultListener listener) {
        if (sInstance == null) {
            sInstance = new PhoneNumberAuthHelper();
        }
        sInstance.mListener = listener;
        return sInstance;
    }

    public PnsReporter getReporter() {
        return mReporter;
    }

    /**
     * The app's secret, which identifies it to the carrier gateway; the stand-in asks no gateway.
     */
    public void setAuthSDKInfo(String info) {
    }

    public void setAuthUIConfig(AuthUIConfig config) {
        mUIConfig = config;
    }

    private static String phoneNumber() {
        String phone = System.getProperty("ONEKEY_PHONE");
        if (phone == null) {
            phone = System.getenv("ONEKEY_PHONE");
        }
        return phone == null ? DEFAULT_PHONE : phone.trim();
    }

    /**
     * The carrier by the number's prefix: CMCC (China Mobile), CUCC (China Unicom) or CTCC
     * (China Telecom).
     */
    private static String vendor(String phone) {
        String prefix = phone.length() >= 3 ? phone.substring(0, 3) : phone;
        if ("130 131 132 145 155 156 166 167 171 175 176 185 186".contains(prefix)) {
            return "CUCC";
        }
        if ("133 149 153 173 174 177 180 181 189 190 191 193 199".contains(prefix)) {
            return "CTCC";
        }
        return "CMCC";
    }

    private static String vendorName(String vendor) {
        switch (vendor) {
            case "CUCC":
                return "中国联通";
            case "CTCC":
                return "中国电信";
            default:
                return "中国移动";
        }
    }

    private void deliver(final boolean success, final TokenRet ret) {
        final TokenResultListener listener = mListener;
        mHandler.post(new Runnable() {
            @Override
            public void run() {
                String json = ret.toJsonString();
                mReporter.log((success ? "success " : "failed ") + json);
                if (success) {
                    listener.onTokenSuccess(json);
                } else {
                    listener.onTokenFailed(json);
                }
            }
        });
    }

    /**
     * Whether one-key login can run: it can when the device has a SIM (code 600024).
     */
    public void checkEnvAvailable(int authType) {
        if (TextUtils.isEmpty(phoneNumber())) {
            deliver(false, new TokenRet("600007", "无SIM卡", null));
        } else {
            deliver(true, new TokenRet("600024", "终端支持认证", null));
        }
    }

    /**
     * Fetches the number ahead of the login page; listener learns the carrier.
     */
    public void accelerateLoginPage(int timeout, final PreLoginResultListener listener) {
        final String phone = phoneNumber();
        mHandler.post(new Runnable() {
            @Override
            public void run() {
                if (TextUtils.isEmpty(phone)) {
                    mReporter.log("pre-login failed: no SIM");
                    listener.onTokenFailed("", "无SIM卡");
                } else {
                    mReporter.log("pre-login " + vendor(phone));
                    listener.onTokenSuccess(vendor(phone));
                }
            }
        });
    }

    /**
     * Shows the login page with the masked number (600001). Its login button gives the token
     * (600000); leaving the page gives 700000.
     */
    public void getLoginToken(Context context, int timeout) {
        final String phone = phoneNumber();
        if (TextUtils.isEmpty(phone)) {
            deliver(false, new TokenRet("600007", "无SIM卡", null));
            return;
        }
        quitLoginPage();
        int padding = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 24,
                context.getResources().getDisplayMetrics());
        LinearLayout page = new LinearLayout(context);
        page.setOrientation(LinearLayout.VERTICAL);
        page.setGravity(Gravity.CENTER_HORIZONTAL);
        page.setBackgroundColor(Color.WHITE);
        page.setPadding(padding, padding, padding, padding);

        TextView title = new TextView(context);
        title.setText(mUIConfig.navText != null ? mUIConfig.navText : "一键登录");
        title.setTextSize(TypedValue.COMPLEX_UNIT_SP, 18);
        page.addView(title);

        TextView number = new TextView(context);
        number.setText(phone.length() >= 11 ? phone.substring(0, 3) + "****" + phone.substring(7) : phone);
        number.setTextSize(TypedValue.COMPLEX_UNIT_SP, 24);
        number.setPadding(0, padding, 0, padding / 3);
        page.addView(number);

        TextView slogan = new TextView(context);
        slogan.setText(vendorName(vendor(phone)) + "提供认证服务");
        slogan.setTextSize(TypedValue.COMPLEX_UNIT_SP, 12);
        slogan.setPadding(0, 0, 0, padding);
        page.addView(slogan);

        Button login = new Button(context);
        login.setText(mUIConfig.logBtnText != null ? mUIConfig.logBtnText : "本机号码一键登录");
        login.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                deliver(true, new TokenRet("600000", "获取token成功", "onekey:" + phone));
            }
        });
        page.addView(login, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT,
                LinearLayout.LayoutParams.WRAP_CONTENT));

        mLoginPage = new Dialog(context);
        mLoginPage.requestWindowFeature(Window.FEATURE_NO_TITLE);
        mLoginPage.setContentView(page);
        mLoginPage.setOnCancelListener(new DialogInterface.OnCancelListener() {
            @Override
            public void onCancel(DialogInterface dialog) {
                mLoginPage = null;
                deliver(false, new TokenRet("700000", "用户取消登录", null));
            }
        });
        mLoginPage.show();
        deliver(true, new TokenRet("600001", "唤起授权页成功", null));
    }

    /**
     * Closes the login page.
     */
    public void quitLoginPage() {
        if (mLoginPage != null) {
            mLoginPage.dismiss();
            mLoginPage = null;
        }
    }
}
