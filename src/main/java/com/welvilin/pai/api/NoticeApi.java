/*
 * Declares notification-message endpoints: the unread count, a paged listing, unread audit
 * notices, and marking one message or all messages read. It also declares a check of whether a
 * push for a given message was received.
 */
package com.welvilin.pai.api;

import com.welvilin.pai.bean.NoticeBean;
import com.valvorio.netlibrary.net.rxjava.observable.XYObservable;

import java.util.List;

import okhttp3.ResponseBody;

import retrofit2.Response;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Path;
import retrofit2.http.Query;

/**
 * 通知相关接口
 */
public interface NoticeApi {

    /**
     * The count comes back as a String, not a parsed number.
     */
    @GET("/services/notification/api/app/messages/unread-count")
    XYObservable<String> getNoticeCount();

    /**
     * 获取所有通知
     */
    @GET("/services/notification/api/app/messages")
    XYObservable<Response<List<NoticeBean>>> getNoticeList(@Query("page") int pageNum,
                                                           @Query("size") int pageSize,
                                                           @Query("type") String messageType);

    /**
     * 获取未读的审核通知
     */
    @GET("/services/notification/api/app/messages")
    XYObservable<ResponseBody> getUnreadAuditNoticeList(@Query("messageType") String messageType,
                                                        @Query("statusCode") int statusCode);

    /**
     * A POST with no parameters and no body.
     */
    @POST("/services/notification/api/app/messages/read-all")
    XYObservable<String> readAllNotice();

    /**
     * The message id fills the {id} segment, and the POST carries no body.
     */
    @POST("/services/notification/api/app/messages/{id}/read")
    XYObservable<String> readNotice(@Path("id") String id);

    /**
     * The reply is parsed into a Boolean for the message id in the path.
     */
    @GET("/services/notification/api/app/messages/{id}/isPushReceived")
    XYObservable<Boolean> isPushReceived(@Path("id")String id);
}
