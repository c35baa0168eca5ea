package com.welvilin.pai.utils;

import android.content.Context;
import android.view.View;

import com.welvilin.pai.App;
import com.welvilin.pai.api.Api;
import com.welvilin.pai.api.UserInfoApi;
import com.welvilin.pai.base.BaseActivity;
import com.welvilin.pai.bean.GoodsBean;
import com.welvilin.pai.bean.LoginBean;
import com.welvilin.pai.bean.UserInfoBean;
import com.welvilin.pai.dialog.CommonDialog;
import com.welvilin.pai.dialog.EnsureWechatAccountDialog;
import com.welvilin.pai.thirdpart.Wechat;
import com.welvilin.pai.thirdpart.WechatAuthCallback;
import com.geetest.sdk.GT3GeetestUtils;
import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;
import com.valvorio.netlibrary.net.HttpErrorBean;
import com.valvorio.netlibrary.net.rxjava.observer.XYObserver;
import com.valvorio.netlibrary.net.utils.ToastUtil;

import java.io.IOException;
import java.util.HashMap;

import retrofit2.Response;

/**
 * Cash goes to the user's WeChat wallet, so cash-out first needs a bound WeChat account and the
 * user's confirmation that it is theirs.
 */
public class CashOutUtils {

    /**
     * Asks the user to bind WeChat. Agreeing runs the WeChat authorization, binds the account on
     * the server and reloads the profile, so App.getWehatUser() returns the bound account when
     * listener runs. Declining, or a failure on the way, ends without calling it.
     */
    public static void showBindWechatDialog(BaseActivity activity, OnBindListener listener) {
        CommonDialog.newInstance("温馨提示", "提现将打入您绑定的微信零钱，请先绑定微信")
                .setBtnPositiveText("去绑定")
                .setBtnPositiveOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        authWechat(activity, listener);
                    }
                })
                .show(activity.getSupportFragmentManager());
    }

    /**
     * "请确认您的微信号": confirming runs callback; "change" opens the profile screen.
     */
    public static void showEnsureWechatAccountDialog(Context context, EnsureWechatAccountDialog.EnsureWechatAccountCallback callback) {
        new EnsureWechatAccountDialog(context, callback).show();
    }

    /**
     * As above, then confirming opens the exchange dialog of the cash goods.
     */
    public static void showEnsureWechatAccountDialog(Context context, GT3GeetestUtils gt3GeetestUtils, GoodsBean goodsBean) {
        new EnsureWechatAccountDialog(context, gt3GeetestUtils, goodsBean).show();
    }

    private static void authWechat(BaseActivity activity, OnBindListener listener) {
        if (!Wechat.getInstance().isWeiXinAppInstall()) {
            ToastUtil.showToast(activity, "请先安装微信客户端");
            return;
        }
        Wechat.getInstance().auth(new WechatAuthCallback() {
            @Override
            public void authSucc(String code) {
                bindWechat(activity, code, listener);
            }

            @Override
            public void authFail(String message) {
                ToastUtil.showToast(activity, message);
            }
        });
    }

    /**
     * The same binding call as the profile screen's: the server exchanges the code for the account.
     */
    private static void bindWechat(BaseActivity activity, String code, OnBindListener listener) {
        HashMap<String, String> map = new HashMap<>();
        map.put("code", code);
        map.put("type", "MOBILE_APP");
        Api.getService(UserInfoApi.class).bindWechat(map).startSub(activity, new XYObserver<Response<String>>() {
            @Override
            public void onSuccess(Response<String> response) {
                if (response.code() == 200) {
                    ToastUtil.showToast(activity, "绑定成功");
                    reloadUserInfo(activity, listener);
                } else {
                    HttpErrorBean bean = null;
                    try {
                        bean = new Gson().fromJson(response.errorBody().string(), HttpErrorBean.class);
                    } catch (IOException | JsonSyntaxException e) {
                        e.printStackTrace();
                    }
                    if (bean != null) {
                        ToastUtil.showToast(activity, bean.getMessage());
                    }
                }
            }
        });
    }

    private static void reloadUserInfo(BaseActivity activity, OnBindListener listener) {
        Api.getService(UserInfoApi.class).getUserInfo().startSub(activity, new XYObserver<UserInfoBean>() {
            @Override
            public void onSuccess(UserInfoBean userInfoBean) {
                if (userInfoBean != null) {
                    LoginBean loginBean = App.get().getUserInfo();
                    loginBean.setNickName(userInfoBean.getNickName());
                    loginBean.setUserInfoBean(userInfoBean);
                    App.get().refreshUserInfo(loginBean);
                    listener.onBind();
                }
            }
        });
    }

    public interface OnBindListener {
        void onBind();
    }
}
