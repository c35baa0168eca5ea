/*
 * Runs the launch screen, which waits for two separate conditions before choosing the next screen.
 * The first is the splash: it is met after a 1.5 s delay if the privacy policy was already
 * accepted, or when the user accepts it in a dialog. The second is the token check: it is met at
 * once when no refresh is needed, or when a refresh request ends either way. Both paths call
 * userCheckAndStart, which acts only once both flags are set. Meanwhile the ad list is fetched and
 * cached for getAd, which rotates ads under a per-day display limit.
 */
package com.welvilin.pai.ui.activity;

import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;

import butterknife.BindView;

import com.welvilin.pai.App;
import com.welvilin.pai.R;
import com.welvilin.pai.api.AdApi;
import com.welvilin.pai.api.Api;
import com.welvilin.pai.api.LoginApi;
import com.welvilin.pai.base.BaseActivity;
import com.welvilin.pai.bean.AdBean;
import com.welvilin.pai.bean.AdTimesBean;
import com.welvilin.pai.bean.LoginBean;
import com.welvilin.pai.bean.RefreshTokenBean;
import com.welvilin.pai.dialog.PrivacyPolicyDialog;
import com.welvilin.pai.utils.DataPreferences;
import com.welvilin.pai.utils.UserInfoUtils;
import com.welvilin.pai.utils.Utils;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.gyf.immersionbar.ImmersionBar;
import com.valvorio.netlibrary.net.rxjava.observer.XYObserver;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

public class SplashActivity extends BaseActivity {
    public static final String TAG = "SplashActivity";

    /**
     * Set when the splash delay or the privacy agreement completes; read by userCheckAndStart.
     */
    boolean hasShowSplash = false;
    /**
     * Set once the stored token is known to be usable, or once a refresh attempt has ended,
     * whether or not it succeeded.
     */
    boolean hasJudgeToken = false;

    @BindView(R.id.screen_iv)
    ImageView screen_iv;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_splash;
    }

    @Override
    protected void init() {
        ImmersionBar.with(this).init();

        Boolean agreePrivacyPolicy = (Boolean) DataPreferences.getParam(getViewContext(), "agreePrivacyPolicy", false);
        if (agreePrivacyPolicy) {
            screen_iv.postDelayed(new Runnable() {
                @Override
                public void run() {
                    hasShowSplash = true;
                    // On both paths, SDK setup runs only after privacy consent has been given.
                    App.get().initSDKAfterPrivacyAuth();
                    userCheckAndStart();
                }
            }, 1500);
        } else {
            new PrivacyPolicyDialog().setOnBtnAgreeClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    hasShowSplash = true;
                    App.get().initSDKAfterPrivacyAuth();
                    userCheckAndStart();
                }
            }).show(getSupportFragmentManager());
        }

        // The fetched list is only stored here. getAd reads whatever list is stored when
        // navigation happens, which may come from an earlier launch if this request has not
        // returned yet.
        getAdFromServer();

        LoginBean loginBean = UserInfoUtils.getUserInfo(getApplicationContext());
        if (loginBean != null) {
            if (Utils.needRefreshToken(this,loginBean.getExpires_in())) {
                refreshToken(loginBean.getRefresh_token());
            } else {
                // The flag is set synchronously during init, so it is already true by the time the
                // delayed runnable or the dialog click calls userCheckAndStart.
                hasJudgeToken = true;
            }
        } else {
            hasJudgeToken = true;
        }
    }

    private void getAdFromServer() {
        Api.getService(AdApi.class).getAdList().startSub(this, new XYObserver<List<AdBean>>() {
            @Override
            public void onSuccess(List<AdBean> bean) {
                // The list is cached as JSON under KEY_AD_BEAN_LIST, and getAdListFromLocal parses
                // it back with a TypeToken.
                DataPreferences.setParam(App.get(),"KEY_AD_BEAN_LIST",new Gson().toJson(bean));
            }
        });
    }

    private List<AdBean> getAdListFromLocal() {
        String adListStr = (String) DataPreferences.getParam(this, "KEY_AD_BEAN_LIST", "");
        Gson gson = new Gson();
        List<AdBean> adListBean  = gson.fromJson(adListStr, new TypeToken<List<AdBean>>() {}.getType());
        return adListBean;
    }

    private AdTimesBean getAdTimesFromLocal() {
        String adTimesBeanStr = (String) DataPreferences.getParam(this, "KEY_AD_TIMES_BEAN", "");
        // When no counts have been saved yet, a new AdTimesBean is returned instead of parsing.
        if (!TextUtils.isEmpty(adTimesBeanStr)) {
            return new Gson().fromJson(adTimesBeanStr, AdTimesBean.class);
        } else {
            return new AdTimesBean();
        }
    }

    void userCheckAndStart() {
        // Both the splash path and the token path call this method. A call made while either flag
        // is still false returns without doing anything, and whichever call finds both flags set
        // performs the navigation.
        if (hasShowSplash && hasJudgeToken) {
            LoginBean loginBean = UserInfoUtils.getUserInfo(getApplicationContext());
            AdBean adBean = getAd();
            // An available ad takes priority over every other destination. Shared image URIs are
            // forwarded only to the ad screen and the main screen.
            if (adBean != null) {
                Intent intent = new Intent(SplashActivity.this,AdActivity.class);
                intent.putExtra("adBean",adBean);
                intent.putParcelableArrayListExtra("imageUris", sharedImages());
                startActivity(intent);
            } else if (loginBean != null && !Utils.isOutDate(this,loginBean.getExpires_in())) {
                if (loginBean.getUserInfoBean() != null) {
                    startActivity(new Intent(SplashActivity.this, MainActivity.class).putParcelableArrayListExtra("imageUris", sharedImages()));
                } else {
                    startActivity(new Intent(SplashActivity.this, InformationNameActivity.class));
                }
            } else {
                startActivity(new Intent(SplashActivity.this, LoginActivity.class));
                App.get().logout();
            }
            // Every branch finishes the activity, so pressing back does not return to the splash.
            finish();
        }
    }

    /** The pictures another app shared into this one (SEND or SEND_MULTIPLE of images), or null. */
    private ArrayList<Uri> sharedImages() {
        if (Intent.ACTION_SEND.equals(getIntent().getAction()) && getIntent().getParcelableExtra(Intent.EXTRA_STREAM) != null) {
            ArrayList<Uri> uris = new ArrayList<>();
            uris.add(getIntent().getParcelableExtra(Intent.EXTRA_STREAM));
            return uris;
        }
        return Intent.ACTION_SEND_MULTIPLE.equals(getIntent().getAction()) ? getIntent().getParcelableArrayListExtra(Intent.EXTRA_STREAM) : null;
    }

    private void refreshToken(String refreshToken) {
        Api.getService(LoginApi.class).refreshToken(refreshToken).startSub(this, new XYObserver<RefreshTokenBean>() {
            @Override
            public void onSuccess(RefreshTokenBean bean) {
                // The flag is set even when bean is null, so the refresh result never blocks the
                // splash.
                hasJudgeToken = true;
                if (bean != null) {
                    LoginBean loginBean = UserInfoUtils.getUserInfo(SplashActivity.this);
                    loginBean.setAccess_token(bean.getAccess_token());
                    loginBean.setExpires_in(bean.getExpires_in());
                    loginBean.setRefresh_token(bean.getRefresh_token());
                    App.get().refreshUserInfo(loginBean);
                    // Stores the current time under get_token_time along with the new token.
                    DataPreferences.setParam(SplashActivity.this,"get_token_time",System.currentTimeMillis());
                }
                userCheckAndStart();
            }

            @Override
            public void onFailure(Throwable e) {
                super.onFailure(e);
                // A failed refresh still releases the gate, and userCheckAndStart then decides
                // from the stored token's expiry.
                hasJudgeToken = true;
                userCheckAndStart();
            }
        });
    }

    private AdBean getAd() {
        List<AdBean> adBeanList = getAdListFromLocal();
        if (adBeanList == null || adBeanList.size() == 0) return null;

        AdTimesBean adTimesBean = getAdTimesFromLocal();
        AdBean newDayAdBean = null;
        AdBean minAdTimesBean = null;
        AdTimesBean.AdTimes minAdTimes = null;

        List<AdBean> filterAdBeanList = new ArrayList<>();

        //筛选出当前时间处于投放时间内的广告
        Date curDate = new Date();
        long curDateTime = curDate.getTime();
        for (int i=0;i<adBeanList.size();i++) {
            AdBean adBean = adBeanList.get(i);
            long beginTime = adBean.getBeginTime();
            long endTime = adBean.getEndTime();
            // Keeps only ads that have an id and whose inclusive window from beginTime to endTime
            // contains the current epoch-millisecond time.
            if (adBean.getId() != null && curDateTime >= beginTime && curDateTime <= endTime) {
                filterAdBeanList.add(adBean);
            }
        }

        for (int i=0;i<filterAdBeanList.size();i++) {
            AdBean adBean = filterAdBeanList.get(i);

            // Counts are kept per ad id. An ad seen for the first time gets a new entry in the
            // map.
            AdTimesBean.AdTimes adTimes = adTimesBean.getAdTimesMap().get(adBean.getId());
            if (adTimes == null) {
                adTimes = new AdTimesBean.AdTimes();
                adTimesBean.getAdTimesMap().put(adBean.getId(),adTimes);
            }

            //时间戳转换成年月日
            SimpleDateFormat sdf =new SimpleDateFormat("yyyy-MM-dd");
            String date = sdf.format(curDate);
            // The first eligible ad whose last show day is not today is picked at once: its count
            // resets to 1 and the loop stops. As a result, ads not yet shown today come before any
            // repeat.
            if (!TextUtils.equals(date,adTimes.getDay())) {
                adTimes.setDay(date);
                adTimes.setTimes(1);
                newDayAdBean = adBean;
                break;
            } else if (adTimes.getTimes() < adBean.getTimeLimit()) {
                if (minAdTimes == null || adTimes.getTimes() < minAdTimes.getTimes()) {
                    minAdTimesBean = adBean;
                    minAdTimes = adTimes;
                }
            }
        }

        // Example: two ads were both shown today, with counts 2 and 1 and a limit of 3 each. The
        // second ad is picked and its count becomes 2. If every ad has reached its limit, nothing
        // is picked and null is returned.
        if (newDayAdBean == null && minAdTimes != null) {
            minAdTimes.setTimes(minAdTimes.getTimes() + 1);
        } else {
            minAdTimesBean = newDayAdBean;
        }

        // Counts are saved only when an ad is picked, so a launch that shows no ad leaves the
        // stored counts unchanged.
        if (minAdTimesBean != null) {
            DataPreferences.setParam(App.get(),"KEY_AD_TIMES_BEAN",new Gson().toJson(adTimesBean));
        }
        return minAdTimesBean;
    }
}
