/*
 * Declares the red activity endpoints under /sys/red/client on the new-task service. They fetch
 * the activity, perform a luck draw, request a withdrawal and finish a record.
 */
package com.welvilin.pai.api;

import com.welvilin.pai.bean.RedActivityBean;
import com.welvilin.pai.bean.RedActivityLuckDrawBean;
import com.google.gson.JsonObject;
import com.valvorio.netlibrary.net.rxjava.observable.XYObservable;

import okhttp3.ResponseBody;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Query;

public interface RedApi {

    @GET("/services/new-task-service/api/sys/red/client/getActivity")
    XYObservable<RedActivityBean> getRedActivity();

    /**
     * activityId goes in the query string while the JsonObject is sent as the body of the same
     * POST.
     */
    @POST("/services/new-task-service/api/sys/red/client/luckDraw")
    XYObservable<RedActivityLuckDrawBean> getLuckInfo(@Query("activityId") String activityId,
                                                      @Body JsonObject body);

    /**
     * Takes the same query-plus-body form as getLuckInfo, keyed by taskId, and returns the reply
     * raw.
     */
    @POST("/services/new-task-service/api/sys/red/client/withdrawal")
    XYObservable<ResponseBody> cashOut(@Query("taskId") String taskId,@Body JsonObject body);

    /**
     * Sends only a recordId query parameter with no body, yet parses the same
     * RedActivityLuckDrawBean as getLuckInfo.
     */
    @POST("/services/new-task-service/api/sys/red/client/finish")
    XYObservable<RedActivityLuckDrawBean> finish(@Query("recordId")String recordId);

}
