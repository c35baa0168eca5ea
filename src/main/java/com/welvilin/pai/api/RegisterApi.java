/*
 * Declares UAA-service endpoints for sign-up, WeChat registration, password reset, account
 * cancellation, a registration check by phone, and exchange verification codes. It also declares
 * two calls whose URL the caller supplies. Every call returns a raw ResponseBody.
 */
package com.welvilin.pai.api;

import com.welvilin.pai.bean.UnregisterParamBean;
import com.google.gson.JsonObject;
import com.valvorio.netlibrary.net.rxjava.observable.XYObservable;

import java.util.HashMap;

import okhttp3.ResponseBody;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.Headers;
import retrofit2.http.POST;
import retrofit2.http.Path;
import retrofit2.http.Query;
import retrofit2.http.Url;

public interface RegisterApi {

    @GET
    XYObservable<ResponseBody> getCode(@Url String url, @Query("phone") String phone,
                                       @Query("domain") String domain);

    /**
     * Uses the caller-supplied URL the same way as getCode, but posts the string map as the body.
     */
    @POST
    XYObservable<ResponseBody> checkCode(@Url String url, @Body HashMap<String, String> params);

    /**
     * The phone number is placed directly in the URL path, not in a query parameter.
     */
    @GET("/services/uaa/api/UserCancelRecord/whetherRegister/{phone}")
    XYObservable<ResponseBody> canRegister(@Path("phone")String phone);

    @POST("/services/uaa/api/users/sign_up")
    XYObservable<ResponseBody> register(@Body JsonObject params);

    @POST("/services/uaa/api/users/wechat_register")
    XYObservable<ResponseBody> wechatRegister(@Body JsonObject params);

    @POST("/services/uaa/api/users/forget_reset_pwd")
    XYObservable<ResponseBody> setPswAgain(@Body JsonObject params);

    /**
     * The body is a typed UnregisterParamBean rather than a map or a JsonObject.
     */
    @POST("/services/uaa/api/UserCancelRecord")
    XYObservable<ResponseBody> unregister(@Body UnregisterParamBean params);

    /**
     * A fixed-path variant of getCode that takes the same phone and domain query parameters.
     */
    @GET("/services/uaa/api/sms/exchange_code")
    XYObservable<ResponseBody> getExchangeVerifyCode(@Query("phone") String phone,
                                                     @Query("domain") String domain);

    /**
     * Sets Content-Type to application/json on this request only.
     */
    @Headers("Content-Type:application/json")
    @POST("/services/uaa/api/users/exchange_check")
    XYObservable<ResponseBody> checkExchangeVerifyCode(@Body HashMap<String, String> params);
}
