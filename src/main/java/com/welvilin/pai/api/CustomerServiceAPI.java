/*
 * Declares notification-service endpoints for customer-service chat. They fetch the unread summary
 * and the paged message history, mark everything read, send a message, and flag a given answer as
 * solved or unsolved by its id.
 */
package com.welvilin.pai.api;

import com.welvilin.pai.bean.CustomerServiceUnreadBean;
import com.valvorio.netlibrary.net.rxjava.observable.XYObservable;

import java.util.HashMap;

import okhttp3.ResponseBody;

import retrofit2.Response;
import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Path;
import retrofit2.http.Query;

public interface CustomerServiceAPI {

    /**
     * 获取未读在线客服
     */
    @GET("/services/notification/api/app/customer-messages/unread")
    XYObservable<Response<CustomerServiceUnreadBean>> getUnreadMessages();

    /**
     * 获取客服消息列表
     */
    @GET("/services/notification/api/app/customer-messages")
    XYObservable<ResponseBody> getMessages(@Query("page") int page,
                                           @Query("size") int size,
                                           @Query("sort") String sort, @Query("sort") String order);

    /**
     * 将客服消息全部标为已读
     */
    @POST("/services/notification/api/app/customer-messages/read-all")
    XYObservable<Response<Void>> readAll();

    /**
     * 提交客服聊天
     */
    @POST("/services/notification/api/app/customer-messages")
    XYObservable<Response<String>> sendMessage(@Body HashMap<String, String> param);

    /**
     * 已解决
     */
    @POST("/services/notification/api/app/customer-messages/{id}/answer-soloved")
    XYObservable<Response<Void>> setAnswerSoloved(@Path("id") String id);

    /**
     * 未解决
     */
    @POST("/services/notification/api/app/customer-messages/{id}/answer-unsoloved")
    XYObservable<Response<Void>> setAnswerUnsoloved(@Path("id") String id);
}
