/*
 * Declares the Retrofit endpoints for the user profile, address lookup by coordinates, city list,
 * upload status, push device registration, privacy consent, WeChat binding and password change.
 * Each call returns an XYObservable, and those typed as Response keep the HTTP status visible to
 * the caller.
 */
package com.welvilin.pai.api;

import com.welvilin.pai.bean.AddressBean;
import com.welvilin.pai.bean.CityListBean;
import com.welvilin.pai.bean.DeviceRegistrationBean;
import com.welvilin.pai.bean.IsUploadBean;
import com.welvilin.pai.bean.PrivacyPolicyRecordBean;
import com.welvilin.pai.bean.UserInfoBean;
import com.valvorio.netlibrary.net.rxjava.observable.XYObservable;

import java.util.HashMap;
import java.util.Map;

import okhttp3.ResponseBody;

import retrofit2.Response;
import retrofit2.http.Body;
import retrofit2.http.DELETE;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Query;

public interface UserInfoApi {
    /**
     * 获取用户信息
     */
    @GET("/services/user-profile-service/api/users/info")
    XYObservable<UserInfoBean> getUserInfo();

    /**
     * 获取地址
     */
    @GET("/services/user-profile-service/api/users/get-address")
    XYObservable<AddressBean> getAddress(@Query("lng") double lng, @Query("lat") double lat);

    /**
     * 获取城市列表
     */
    @GET("/services/user-profile-service/api/users/city_list")
    XYObservable<CityListBean> getCityList();

    /**
     * Takes no parameters; the user is not passed in the request shown here.
     */
    @GET("/services/user-profile-service/api/users/is-upload")
    XYObservable<IsUploadBean> isUpload();

    /**
     * Response<Void> means no body is parsed, so success can only be judged from the response
     * status.
     */
    @POST("/services/notification/api/app/user-devices")
    XYObservable<Response<Void>> pushRegisterId(@Body DeviceRegistrationBean requestBody);

    /**
     * 隐私政策记录
     */
    @POST("/services/user-profile-service/api/users/pass-privacy-auth")
    XYObservable<Map<String, String>> passPrivacyAuth(@Body PrivacyPolicyRecordBean policyRecordBean);

    /**
     * 绑定微信
     */
    @POST("/services/uaa/api/users/wechat_bind")
    XYObservable<Response<String>> bindWechat(@Body HashMap<String, String> map);

    /**
     * 解绑微信
     */
    @DELETE("/services/uaa/api/users/wechat_unbind")
    XYObservable<Response<String>> unbindWechat();

    /**
     * 修改密码
     */
    @POST("/services/uaa/api/users/change_password")
    XYObservable<ResponseBody> changePsw(@Body HashMap<String, String> map);
}
