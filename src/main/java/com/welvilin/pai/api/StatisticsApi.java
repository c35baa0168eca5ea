package com.welvilin.pai.api;

import com.valvorio.netlibrary.net.rxjava.observable.XYObservable;

import java.util.HashMap;

import retrofit2.http.Body;
import retrofit2.http.POST;

/**
 * 数据统计相关接口
 */
public interface StatisticsApi {

    /**
     * 上报使用时长事件
     */
    @POST("/services/statistics/api/app/duration-events")
    XYObservable<String> postDurationEvent(@Body HashMap<String, String> params);
}
