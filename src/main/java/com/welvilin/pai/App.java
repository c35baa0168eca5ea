package com.welvilin.pai;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.pm.PackageManager;
import android.database.sqlite.SQLiteDatabase;
import android.os.Bundle;
import android.support.v4.app.FragmentActivity;
import android.text.TextUtils;

import cn.jpush.android.api.JPushInterface;

import com.belrelia.android.cdid.CDIDSdk;
import com.jaltatro.db.DatabaseHelper;
import com.tbruyelle.rxpermissions2.RxPermissions;
import com.welvilin.pai.api.Api;
import com.welvilin.pai.api.UserInfoApi;
import com.welvilin.pai.bean.DeviceRegistrationBean;
import com.welvilin.pai.bean.LoginBean;
import com.welvilin.pai.bean.PrivacyPolicyRecordBean;
import com.welvilin.pai.bean.UserInfoBean;
import com.welvilin.pai.bean.VersionInfoBean;
import com.welvilin.pai.controller.UpdateManager;
import com.welvilin.pai.netmonitor.NetWorkMonitorManager;
import com.welvilin.pai.thirdpart.QQ;
import com.welvilin.pai.thirdpart.Wechat;
import com.welvilin.pai.thirdpart.Weibo;
import com.welvilin.pai.utils.BdStatisticsUtils;
import com.welvilin.pai.utils.JAnalytics;
import com.welvilin.pai.utils.UserInfoUtils;

import java.lang.ref.WeakReference;

/**
 * The application. It holds the logged-in user (kept on disk through UserInfoUtils), tracks the
 * activity in front and starts the third-party SDKs once the privacy policy is agreed.
 */
public class App extends Application {
    private static final String DATABASE_NAME = "pai.db";
    private static final int DATABASE_VERSION = 1;

    private static App sInstance;

    /**
     * Set by MainActivity from the loaded profile and cleared on logout.
     */
    public static String userId;

    /**
     * True from the tap on the upload button until the upload entry is closed, so a second tap is
     * ignored.
     */
    public boolean isClickUploading;

    public final BdStatisticsUtils bdStatisticsUtils = new BdStatisticsUtils();
    public final JAnalytics jAnalytics = new JAnalytics();

    /**
     * Loaded from disk on first use. Changes made on the returned bean stay in memory until
     * refreshUserInfo saves them.
     */
    private LoginBean mUserInfo;
    private WeakReference<Activity> mCurrentActivity = new WeakReference<>(null);
    private DatabaseHelper mDatabaseHelper;
    private boolean mSdkInitialized;

    public static App get() {
        return sInstance;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        sInstance = this;
        registerActivityLifecycleCallbacks(new ActivityLifecycleCallbacks() {
            @Override
            public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
                mCurrentActivity = new WeakReference<>(activity);
            }

            @Override
            public void onActivityStarted(Activity activity) {
            }

            @Override
            public void onActivityResumed(Activity activity) {
                mCurrentActivity = new WeakReference<>(activity);
            }

            @Override
            public void onActivityPaused(Activity activity) {
            }

            @Override
            public void onActivityStopped(Activity activity) {
            }

            @Override
            public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
            }

            @Override
            public void onActivityDestroyed(Activity activity) {
                if (mCurrentActivity.get() == activity) {
                    mCurrentActivity.clear();
                }
            }
        });
        NetWorkMonitorManager.getInstance().init(this);
    }

    /**
     * Starts the SDKs that collect device data. SplashActivity calls this only after the privacy
     * policy has been agreed; later calls do nothing.
     */
    public void initSDKAfterPrivacyAuth() {
        if (mSdkInitialized) {
            return;
        }
        mSdkInitialized = true;
        CDIDSdk.initCDID(this);
        JPushInterface.init(this);
        Wechat.getInstance().init(this);
        QQ.getInstance().init(this);
        Weibo.getInstance().init(this);
    }

    /**
     * The logged-in user, or null when nobody is logged in.
     */
    public LoginBean getUserInfo() {
        if (mUserInfo == null) {
            mUserInfo = UserInfoUtils.getUserInfo(this);
        }
        return mUserInfo;
    }

    /**
     * Makes bean the current user and saves it.
     */
    public void refreshUserInfo(LoginBean bean) {
        mUserInfo = bean;
        UserInfoUtils.setUserInfo(this, bean);
    }

    /**
     * The access token of the logged-in user, or null when nobody is logged in.
     */
    public String getToken() {
        LoginBean userInfo = getUserInfo();
        return userInfo == null ? null : userInfo.getAccess_token();
    }

    /**
     * The bound WeChat account, or null when none is bound or the profile is not loaded.
     */
    public UserInfoBean.WechatUser getWehatUser() {
        LoginBean userInfo = getUserInfo();
        if (userInfo == null || userInfo.getUserInfoBean() == null) {
            return null;
        }
        return userInfo.getUserInfoBean().getWechatUser();
    }

    /**
     * Forgets the user here and on disk and stops push until the next login resumes it.
     */
    public void logout() {
        mUserInfo = null;
        userId = null;
        UserInfoUtils.deleteUserInfo(this);
        UserInfoUtils.deleteUserExp(this);
        JPushInterface.stopPush(this);
    }

    public Activity getCurrentActivity() {
        return mCurrentActivity.get();
    }

    /**
     * Tells the server the push registration id of this device for the logged-in user. Nothing is
     * sent while push has no id yet.
     */
    public void bindRegisterId() {
        String registrationId = JPushInterface.getRegistrationID(this);
        if (TextUtils.isEmpty(registrationId)) {
            return;
        }
        Api.getService(UserInfoApi.class).pushRegisterId(new DeviceRegistrationBean(registrationId)).startSub();
    }

    /**
     * Asks the server for the latest version and offers the update when its version code is
     * higher than the installed one. context must be a FragmentActivity.
     */
    public void getNewVersion(Context context) {
        final UpdateManager updateManager = new UpdateManager((FragmentActivity) context);
        updateManager.checkVersion(new UpdateManager.VersionCheckResultListner() {
            @Override
            public void finished(VersionInfoBean versionInfoBean) {
                if (Integer.parseInt(String.valueOf(versionInfoBean.getVersionCode())) > getVersionCode()) {
                    updateManager.doUpdateApp(versionInfoBean);
                }
            }
        });
    }

    private int getVersionCode() {
        try {
            return getPackageManager().getPackageInfo(getPackageName(), 0).versionCode;
        } catch (PackageManager.NameNotFoundException e) {
            return 0;
        }
    }

    /**
     * Asks for the phone-state permission, which the device-id and push SDKs read the IMEI with.
     * context must be an Activity.
     */
    public void requestGetIMEI(Context context) {
        new RxPermissions((Activity) context).request(Manifest.permission.READ_PHONE_STATE).subscribe();
    }

    /**
     * Asks for the location permissions; the push SDK reads the location itself once they are
     * granted. context must be an Activity.
     */
    public void requestGetLocation(Context context) {
        new RxPermissions((Activity) context).request(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION)
                .subscribe();
    }

    /**
     * The local database, opened on first use. It holds the privacy policy records.
     */
    public DatabaseHelper getDatabaseHelper() {
        if (mDatabaseHelper == null) {
            mDatabaseHelper = new DatabaseHelper(this, DATABASE_NAME, DATABASE_VERSION, PrivacyPolicyRecordBean.class) {
                @Override
                public void create(SQLiteDatabase sqLiteDatabase) {
                }

                @Override
                public void upgrade(SQLiteDatabase sqLiteDatabase, int oldVersion, int newVersion) {
                }
            };
        }
        return mDatabaseHelper;
    }
}
