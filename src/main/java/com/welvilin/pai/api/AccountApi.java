/*
 * Declares Retrofit endpoints on the user-profile service. They cover levels and their rights, the
 * balance and experience totals with their paged histories, login and activity reporting, and
 * three security calls for register, submit and validate. Retrofit builds each request from the
 * annotations, and each call returns an XYObservable typed to the parsed reply.
 */
package com.welvilin.pai.api;

import com.welvilin.pai.bean.ExperienceBean;
import com.welvilin.pai.bean.ExperienceRecordBean;
import com.welvilin.pai.bean.GeeTestRegisterBean;
import com.welvilin.pai.bean.LevelItemBean;
import com.welvilin.pai.bean.LevelRightsItemBean;
import com.welvilin.pai.bean.PaimiItemBean;
import com.welvilin.pai.bean.ScreeningConditionsBean;
import com.valvorio.netlibrary.net.rxjava.observable.XYObservable;

import java.util.HashMap;
import java.util.List;

import okhttp3.ResponseBody;

import retrofit2.Response;
import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.PUT;
import retrofit2.http.Path;
import retrofit2.http.Query;

/**
 * 用户信息相关接口
 */
public interface AccountApi {

    @GET("/services/user-profile-service/api/levels")
    XYObservable<List<LevelItemBean>> getLevelList();

    /**
     * The level argument fills the {level} segment, so level 3 requests /levels/3/rights.
     */
    @GET("/services/user-profile-service/api/levels/{level}/rights")
    XYObservable<List<LevelRightsItemBean>> getLevelRightList(@Path("level") int level);

    /**
     * Response<Void> gives the caller the status code and headers without parsing any body.
     */
    @POST("/services/user-profile-service/api/client/login-records")
    XYObservable<Response<Void>> loginRecords();

    @GET("/services/user-profile-service/api/balance")
    XYObservable<Integer> getPaimi();

    @GET("/services/user-profile-service/api/experience")
    XYObservable<ExperienceBean> getExperience();

    /**
     * Only the page number is sent, as the pageNum query parameter.
     */
    @GET("/services/user-profile-service/api/experience-record")
    XYObservable<List<ExperienceRecordBean>> getExperienceRecord(@Query("pageNum") int pageNum);

    /**
     * The type is sent as an int varyType, so a filter value is always present in the URL.
     */
    @GET("/services/user-profile-service/api/balance-record")
    XYObservable<List<PaimiItemBean>> getPaimiList(@Query("varyType") int type, @Query("pageNum") int pageNum);

    /**
     * Uses the same path as getPaimiList, but varyType is a String here. Retrofit leaves a null
     * query value out of the URL, so passing null requests records with no type filter.
     */
    @GET("/services/user-profile-service/api/balance-record")
    XYObservable<List<PaimiItemBean>> getPaimiListAll(@Query("pageNum") int pageNum, @Query("varyType") String varyType);

    @GET("/services/user-profile-service/api/balance-record/screening-conditions")
    XYObservable<ScreeningConditionsBean> getScreeningConditions();

    /**
     * The string map is serialized as the PUT body by the configured converter.
     */
    @PUT("/services/user-profile-service/api/client/oe-monitor-user-events/active-event")
    XYObservable<Response<Void>> activeEvent(@Body HashMap<String, String> params);

    /**
     * The phone number, client type and sdk are all sent as query parameters.
     */
    @GET("/services/user-profile-service/api/security/register")
    XYObservable<GeeTestRegisterBean> securityRegister(@Query("mobile") String phone,
                                                       @Query("clientType") String clientType, @Query("sdk") String sdk);

    /**
     * The reply is returned as a raw ResponseBody, so the caller parses it itself.
     */
    @POST("/services/user-profile-service/api/security/v2")
    XYObservable<ResponseBody> securityV2(@Body HashMap<String, String> params);

    /**
     * The challenge and seccode strings are passed back as query parameters on a GET.
     */
    @GET("/services/user-profile-service/api/security/validate")
    XYObservable<String> securityValidate(@Query("challenge") String challenge, @Query("seccode") String seccode);
}
