package com.welvilin.pai.ui.activity;

import android.content.Intent;
import android.os.CountDownTimer;
import android.text.TextUtils;
import android.view.ViewGroup;

import com.welvilin.pai.App;
import com.welvilin.pai.R;
import com.welvilin.pai.api.AdApi;
import com.welvilin.pai.api.Api;
import com.welvilin.pai.base.BaseActivity;
import com.welvilin.pai.bean.AdBean;
import com.welvilin.pai.bean.LoginBean;
import com.welvilin.pai.databinding.ActivityAdBinding;
import com.welvilin.pai.utils.GlideUtil;
import com.welvilin.pai.utils.UserInfoUtils;
import com.welvilin.pai.utils.Utils;
import com.gyf.immersionbar.ImmersionBar;
import com.valvorio.netlibrary.net.rxjava.observer.XYObserver;

import java.util.HashMap;

import retrofit2.Response;

/**
 * Full-screen launch ad chosen by SplashActivity (extra "adBean"). Each showing is counted on the
 * server. The skip button or the end of the countdown goes on the way SplashActivity would have;
 * a tap on the ad opens its page, and closing that page goes on the same way.
 */
public class AdActivity extends BaseActivity {

    private static final long SHOW_TIME_MS = 5000;

    private ActivityAdBinding mBinding;
    private CountDownTimer mCountDownTimer;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_ad;
    }

    @Override
    protected void init() {
        ImmersionBar.with(this).init();
        mBinding = ActivityAdBinding.bind(((ViewGroup) findViewById(android.R.id.content)).getChildAt(0));
        AdBean adBean = (AdBean) getIntent().getSerializableExtra("adBean");
        GlideUtil.loadImage(mBinding.screenIv, 0, adBean.getImg());
        createAdPv(adBean.getId());

        mBinding.screenIv.setOnClickListener(v -> {
            if (TextUtils.isEmpty(adBean.getUrl())) {
                return;
            }
            mCountDownTimer.cancel();
            // WebViewActivity with isAd goes on to the next screen itself when it is closed.
            Intent intent = new Intent(this, WebViewActivity.class);
            intent.putExtra("url", adBean.getUrl());
            intent.putExtra("isAd", true);
            startActivity(intent);
            finish();
        });
        mBinding.nextAd.setOnClickListener(v -> {
            mCountDownTimer.cancel();
            nextStep();
        });
        mCountDownTimer = new CountDownTimer(SHOW_TIME_MS, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                // Rounded up, so the first tick reads "跳过 5s".
                mBinding.nextAd.setText("跳过 " + (millisUntilFinished + 999) / 1000 + "s");
            }

            @Override
            public void onFinish() {
                nextStep();
            }
        }.start();
    }

    private void createAdPv(String adId) {
        HashMap<String, String> params = new HashMap<>();
        params.put("id", adId);
        Api.getService(AdApi.class).createAdPv(params)
                .startSub(this, new XYObserver<Response<Void>>() {
                    @Override
                    public void onSuccess(Response<Void> response) {
                    }
                });
    }

    /**
     * The same routing SplashActivity uses when no ad is due: a live login goes to the home page
     * or, without a profile yet, to the profile wizard; otherwise to login.
     */
    private void nextStep() {
        LoginBean loginBean = UserInfoUtils.getUserInfo(getApplicationContext());
        if (loginBean != null && !Utils.isOutDate(this, loginBean.getExpires_in())) {
            if (loginBean.getUserInfoBean() != null) {
                startActivity(new Intent(this, MainActivity.class).putParcelableArrayListExtra("imageUris", getIntent().getParcelableArrayListExtra("imageUris")));
            } else {
                startActivity(new Intent(this, InformationNameActivity.class));
            }
        } else {
            startActivity(new Intent(this, LoginActivity.class));
            App.get().logout();
        }
        finish();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        mCountDownTimer.cancel();
    }
}
