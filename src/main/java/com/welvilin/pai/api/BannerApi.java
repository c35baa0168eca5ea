/*
 * Declares banner endpoints: a GET for the banner list and a PUT that records a click. The PUT
 * places the banner id in the path and returns only status and headers.
 */
package com.welvilin.pai.api;

import com.welvilin.pai.bean.BannerListBean;
import com.valvorio.netlibrary.net.rxjava.observable.XYObservable;

import retrofit2.Response;
import retrofit2.http.GET;
import retrofit2.http.PUT;
import retrofit2.http.Path;

/**
 * Banner相关接口
 */
public interface BannerApi {

    @GET("/services/cms-service/api/banners")
    XYObservable<BannerListBean> getBanner();

    @PUT("/services/cms-service/api/banners/{bannerId}/click-banner")
    XYObservable<Response<Void>> clickBanner(@Path("bannerId") String bannerId);
}
