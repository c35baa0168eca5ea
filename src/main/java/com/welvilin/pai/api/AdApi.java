/*
 * Declares CMS-service advertisement endpoints. One returns the ad payload unparsed as a String,
 * one returns a parsed AdBean list, and one reports a page view with a string map body, returning
 * only status and headers.
 */
package com.welvilin.pai.api;

import com.welvilin.pai.bean.AdBean;
import com.valvorio.netlibrary.net.rxjava.observable.XYObservable;

import java.util.HashMap;
import java.util.List;

import retrofit2.Response;
import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.PUT;

public interface AdApi {

    @GET("/services/cms-service/api/advertisements")
    XYObservable<String> getAd();

    @GET("/services/cms-service/api/advertisements/list")
    XYObservable<List<AdBean>> getAdList();

    @PUT("/services/cms-service/api/advertisements/create-pv")
    XYObservable<Response<Void>> createAdPv(@Body HashMap<String, String> params);
}
