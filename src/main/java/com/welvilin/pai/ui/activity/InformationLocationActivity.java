/*
 * Final step of a four-step profile flow: it reads the nickname, gender and birth date from the
 * launching Intent, finds the device location to fill the location text, and submits everything
 * when the user finishes. Getting a location runs in order: a permission check, then a check that
 * the system location service is on, then a one-shot lookup through LocationService. When a check
 * fails, a dialog either opens settings and re-runs that same check on return, or exits the app.
 * The finish button first asks the server whether the chosen region still has registration quota,
 * and only on a yes posts the profile. One progress dialog is shown by the manual re-locate click
 * and closed by whichever branch ends the lookup.
 */
package com.welvilin.pai.ui.activity;

import android.app.ProgressDialog;
import android.content.Intent;
import android.support.v4.content.ContextCompat;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.welvilin.pai.App;
import com.welvilin.pai.R;
import com.welvilin.pai.api.Api;
import com.welvilin.pai.api.InformationApi;
import com.welvilin.pai.api.LoginApi;
import com.welvilin.pai.base.BaseActivity;
import com.welvilin.pai.bean.LoginBean;
import com.welvilin.pai.bean.UserInfoBean;
import com.welvilin.pai.controller.AppManager;
import com.welvilin.pai.dialog.CommonDialog;
import com.welvilin.pai.event.InforSuccessEvent;
import com.welvilin.pai.service.LocationService;
import com.welvilin.pai.ui.view.TitleView;
import com.welvilin.pai.utils.UserInfoUtils;
import com.welvilin.pai.utils.activityresult.ActivityResultUtil;
import com.welvilin.pai.utils.activityresult.OnActivityResultCallBack;
import com.renmeno.common.util.device.AppUtil;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.gyf.immersionbar.ImmersionBar;
import com.valvorio.netlibrary.net.retrofit.Result;
import com.valvorio.netlibrary.net.rxjava.observer.XYObserver;
import com.valvorio.netlibrary.net.utils.ToastUtil;
import com.tbruyelle.rxpermissions2.RxPermissions;

import de.greenrobot.event.EventBus;

import java.io.IOException;
import java.util.HashMap;

import okhttp3.ResponseBody;

public class InformationLocationActivity extends BaseActivity {
    /**
     * Assigned and cleared by InformationLocationActivity_ViewBinding.
     */
    TitleView titleView;
    TextView locationTv;
    TextView informationFinishTv;
    LinearLayout locationLayout;

    private String name, time;
    private int gender;
    /**
     * Reassigned on every showWaiting call, so dismissWaiting closes only the most recent dialog.
     */
    private ProgressDialog progressDialog;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_information_location;
    }

    /**
     * Held only while a lookup is pending; removeLocationManager nulls it, so the next lookup
     * builds a fresh service.
     */
    private LocationService locationService;
    /**
     * Coordinates as strings from the last lookup that reported them; while they stay null or
     * empty, updateUserInfo leaves them out of the request.
     */
    private String lon;
    private String lat;

    @Override
    protected void init() {
        ImmersionBar.with(this).init();
        // A missing extra gives gender 1 and a null name or time, which updateUserInfo puts into
        // the request map unchanged.
        gender = getIntent().getIntExtra("gender", 1);
        name = getIntent().getStringExtra("name");
        time = getIntent().getStringExtra("time");
        titleView.setTitle("完善资料 4/4");
        // The first lookup starts on entry without the progress dialog; only the re-locate click
        // shows it.
        checkLocationPermission();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Releases any pending location listener together with the screen.
        removeLocationManager();
    }

    public void onViewClicked(View view) {
        // Finish runs the quota check, while the location image restarts the whole chain from
        // permission to lookup with the waiting dialog up.
        switch (view.getId()) {
            case R.id.information_finish_tv:
                checkQuota();
                break;
            case R.id.location_img:
                showWaiting();
                checkLocationPermission();
                break;
        }
    }

    /**
     * 移除定位监听
     */
    private void removeLocationManager() {
        // The null check makes repeated calls harmless, since success, failure and onDestroy can
        // all reach here.
        if (locationService != null) {
            locationService.removeLocationManager();
            locationService = null;
        }
    }

    /**
     * 定位权限管理
     */
    final void checkLocationPermission() {
        // RxPermissions emits true only when both coarse and fine location are granted.
        new RxPermissions(this).request(android.Manifest.permission.ACCESS_COARSE_LOCATION, android.Manifest.permission.ACCESS_FINE_LOCATION)
                .subscribe(aBoolean -> {
                    if (aBoolean) {
                        checkLocationEnabled();
                    } else {
                        CommonDialog.newInstance("温馨提示", "注册时请开启获取位置信息功能，\n注册后可更改开启/关闭该功能。")
                                .setBtnPositiveText("去开启").setBtnPositiveOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                // On return from app settings the permission is requested again,
                                // so this dialog comes back until the permission is granted or the
                                // user exits.
                                ActivityResultUtil.startActivityForResult(getSupportFragmentManager(),
                                        AppUtil.getSettingIntent(mContext),
                                        new OnActivityResultCallBack() {
                                            @Override
                                            public void onActivityResult(int requestCode, int resultCode, Intent data) {
                                                checkLocationPermission();
                                            }
                                        });
                            }
                        }).setBtnNegativeText("关闭应用").setBtnNegativeOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                AppManager.getAppManager().exit();
                            }
                        }).show(getSupportFragmentManager());
                        // Closes the dialog opened by the re-locate click, because no lookup runs
                        // on this path.
                        dismissWaiting();
                    }
                });
    }


    /**
     * 检查系统位置信息
     */
    private void checkLocationEnabled() {
        // Permission alone is not enough; the device's location service must also be switched on.
        if (LocationService.locationEnabled(mContext)) {
            if (locationService == null) {
                locationService = new LocationService(mContext);
            }
            locationService.getLocation(new LocationService.LocationCallBack() {
                @Override
                public void onSuccess(LocationService.LocationInfo info) {
                    // Enabling the finish button here ties submission to a resolved address, which
                    // is shown in black.
                    lat = info.getLatitude();
                    lon = info.getLongitude();
                    locationTv.setTextColor(ContextCompat.getColor(InformationLocationActivity.this, R.color.black));
                    locationTv.setText(info.getAddress());
                    informationFinishTv.setEnabled(true);
                    removeLocationManager();
                    dismissWaiting();
                }

                @Override
                public void onFailure(LocationService.LocationInfo info) {
                    // A failed lookup may still carry coordinates; they are kept for the profile
                    // request even though the address text is left unchanged.
                    if (info != null) {
                        lat = info.getLatitude();
                        lon = info.getLongitude();
                    }
                    // The callback can arrive after the activity is gone, so the toast is skipped
                    // in that case.
                    if (!isDestroyed()) {
                        ToastUtil.showToast(InformationLocationActivity.this, "获取位置信息失败，请手动选择");
                    }
                    removeLocationManager();
                    dismissWaiting();
                }
            });
        } else {
            CommonDialog.newInstance("系统定位服务未开启", "请打开手机设置中的位置信息开关，开启定位服务").setBtnPositiveText("去开启").setBtnPositiveOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Returning from the location settings screen re-runs only this check, not the
                    // permission request.
                    ActivityResultUtil.startActivityForResult(getSupportFragmentManager(), LocationService.getLocationSettingIntent(), new OnActivityResultCallBack() {
                        @Override
                        public void onActivityResult(int i, int i1, Intent intent) {
                            checkLocationEnabled();
                        }
                    });
                }
            }).setBtnNegativeText("退出应用").setBtnNegativeOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    AppManager.getAppManager().exit();
                }
            }).show(getSupportFragmentManager());
            // No lookup runs while the service is off, so the dialog is closed here.
            dismissWaiting();
        }
    }

    /**
     * 检查所在地区的注册名额
     */
    private void checkQuota() {
        // Splits the shown address on LocationService.ADDRESS_SPLIT_STR and sends the first three
        // parts as the region codes. The text must therefore hold at least three parts.
        String[] str = locationTv.getText().toString().trim().split(LocationService.ADDRESS_SPLIT_STR);
        Api.getService(LoginApi.class).checkQuota(str[0], str[1], str[2],
                App.get().getUserInfo().getUserName(), App.get().getUserInfo().getUserId()
        ).startSub(this, new XYObserver<ResponseBody>() {
            @Override
            public void onSuccess(ResponseBody body) {
                try {
                    // Reading the body as a string can throw IOException, which is handled below
                    // with a retry toast.
                    Result result = new Gson().fromJson(body.string(),
                            new TypeToken<Result<Boolean>>() {
                            }.getType());
                    // True means the region still has quota, so the profile is saved and the
                    // analytics event is logged. False shows the server's message, and the
                    // dialog's only button exits the app.
                    if ((boolean) result.getResult()) {
                        updateUserInfo();
                        App.get().jAnalytics.zcSetCity();
                    } else {
                        CommonDialog.newInstance("温馨提示", result.getMessage2())
                                .setBtnNegativeVisibility(View.GONE).setViewDividerVisibility(View.GONE)
                                .setBtnPositiveText("我知道了").setBtnPositiveOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                AppManager.getAppManager().exit();
                            }
                        })
                                .show(getSupportFragmentManager());
                    }
                } catch (IOException e) {
                    e.printStackTrace();
                    ToastUtil.showToast(InformationLocationActivity.this, "网络异常，请重试");
                }
            }
        });
    }

    /**
     * 修改用户信息
     */
    private void updateUserInfo() {
        // Unlike checkQuota, this split tolerates fewer parts: an address with two parts sends
        // both as codes and an empty countyCode.
        String address = locationTv.getText().toString();
        String[] addresssplit = address.split(LocationService.ADDRESS_SPLIT_STR);
        HashMap<String, String> params = new HashMap<>();
        params.put("nickName", name);
        params.put("gender", String.valueOf(gender));
        params.put("birthDate", time);
        params.put("provinceCode", addresssplit.length > 0 ? addresssplit[0] : "");
        params.put("prefectureCode", addresssplit.length > 1 ? addresssplit[1] : "");
        params.put("countyCode", addresssplit.length > 2 ? addresssplit[2] : "");
        // Coordinates are added only when a lookup supplied them.
        if (!TextUtils.isEmpty(lon)) {
            params.put("lon", String.valueOf(lon));
        }
        if (!TextUtils.isEmpty(lat)) {
            params.put("lat", String.valueOf(lat));
        }
        Api.getService(InformationApi.class).updateUserInfo(params).startSub(this, new XYObserver<ResponseBody>() {
            @Override
            public void onSuccess(ResponseBody body) {

                // Replaces the cached user info with an empty UserInfoBean before MainActivity
                // opens.
                LoginBean loginBean = UserInfoUtils.getUserInfo(mContext);
                loginBean.setUserInfoBean(new UserInfoBean());
                UserInfoUtils.setUserInfo(mContext, loginBean);
                Intent intent = new Intent(InformationLocationActivity.this, MainActivity.class);
                startActivity(intent);
                // InformationNameActivity finishes when it receives this event, so the first step
                // does not stay on the back stack.
                EventBus.getDefault().post(new InforSuccessEvent());
                finish();
            }
        });
    }

    /**
     * 显示等待
     */
    private void showWaiting() {
        // A new dialog is built on each call and the user cannot cancel it, so it stays up until
        // dismissWaiting.
        progressDialog = new ProgressDialog(this);
        progressDialog.setIcon(R.mipmap.ic_launcher);
        progressDialog.setTitle("");
        progressDialog.setMessage("加载中...");
        progressDialog.setIndeterminate(true);
        progressDialog.setCancelable(false);
        progressDialog.show();
    }

    /**
     * 销毁等待
     */
    private void dismissWaiting() {
        // Does nothing if no dialog exists yet, as on the first lookup started from init.
        if (progressDialog != null) {
            progressDialog.dismiss();
        }
    }
}
