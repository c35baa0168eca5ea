/*
 * Declares one version-check GET. The shop and version strings fill the two path segments, and the
 * reply comes back unparsed as a String.
 */
package com.welvilin.pai.api;

import com.valvorio.netlibrary.net.rxjava.observable.XYObservable;

import retrofit2.http.GET;
import retrofit2.http.Path;

/**
 * 检测应用更新
 */
public interface ApplicationUpdateApi {

    @GET("/services/cms-service/api/client/apk/shop/{shop}/version/{version}")
    XYObservable<String> getLastetVersion(@Path("shop")String shop, @Path("version")String version);
}
