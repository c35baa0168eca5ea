/*
 * Declares auth endpoints for password login, one-key login, logout and token refresh. It also
 * declares a user-profile quota check keyed by region codes and user identifiers.
 */
package com.welvilin.pai.api;

import com.welvilin.pai.bean.LoginBean;
import com.welvilin.pai.bean.OneKeyLoginBean;
import com.welvilin.pai.bean.RefreshTokenBean;
import com.google.gson.JsonObject;
import com.valvorio.netlibrary.net.rxjava.observable.XYObservable;

import okhttp3.ResponseBody;

import retrofit2.Response;
import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.POST;
import retrofit2.http.Query;

public interface LoginApi {
    /**
     * The body is a prebuilt Gson JsonObject. The Response wrapper exposes status and headers
     * alongside the parsed LoginBean.
     */
    @POST("/auth/login")
    XYObservable<Response<LoginBean>> login(@Body JsonObject body);

    @POST("/auth/logout")
    XYObservable<Response<Void>> logout();

    /**
     * Posts to the same /auth prefix as login, but the reply is parsed into OneKeyLoginBean.
     */
    @POST("/auth/operations/login")
    XYObservable<Response<OneKeyLoginBean>> oneKeyLogin(@Body JsonObject body);

    /**
     * All five values are sent as query parameters. Retrofit drops any that are null, and the
     * reply is left unparsed.
     */
    @GET("/services/user-profile-service/api/UserProfileQuota/isQuotaByPrefectureCode")
    XYObservable<ResponseBody> checkQuota(@Query("provinceCode") String provinceCode,
                                          @Query("prefectureCode") String prefectureCode,
                                          @Query("countyCode") String countyCode,
                                          @Query("username") String username
                                        , @Query("userProfileId") String userProfileId);

    /**
     * The refresh token is sent in the Refresh-Token header, and the POST has no body.
     */
    @POST("/auth/token-refresh")
    XYObservable<RefreshTokenBean> refreshToken(@Header("Refresh-Token") String refreshToken);
}
