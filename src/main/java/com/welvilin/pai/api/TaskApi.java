/*
 * Declares task endpoints spread over the new-task, task, upload-record and user-profile services.
 * They cover rookie task progress, task lists by type and page, and click, share, survey, regress,
 * photo and watch tasks, plus an invite list. Many calls return a String or a raw body for the
 * caller to parse.
 */
package com.welvilin.pai.api;

import com.welvilin.pai.bean.AllTaskBean;
import com.welvilin.pai.bean.InviteListDataBean;
import com.welvilin.pai.bean.RegressTaskDetail;
import com.valvorio.netlibrary.net.rxjava.observable.XYObservable;

import java.util.HashMap;

import okhttp3.ResponseBody;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Path;
import retrofit2.http.Query;

public interface TaskApi {

    @GET("/services/new-task-service/api/client/rookie-task-progresses")
    XYObservable<String> getNewManTask();

    /**
     * The string map is posted as the body, and the reply is a String.
     */
    @POST("/services/new-task-service/api/client/rookie-task-progresses/completed")
    XYObservable<String> finishNewTask(@Body HashMap<String, String> params);

    /**
     * Sends only the type to /client/tasks, so no page is requested.
     */
    @GET("/services/new-task-service/api/client/tasks")
    XYObservable<String> getAllTask(@Query("type") String type);


    /**
     * Uses the same path as getAllTask and adds an int pageNum; the reply stays a String.
     */
    @GET("/services/new-task-service/api/client/tasks")
    XYObservable<String> getAllFinishTask(@Query("type") String type, @Query("pageNum") int page);

    /**
     * Uses the same path again, but pageNum is a String here and the reply is parsed into
     * AllTaskBean.
     */
    @GET("/services/new-task-service/api/client/tasks")
    XYObservable<AllTaskBean> getTaskUnFinish(@Query("type") String type, @Query("pageNum") String p_num);

    /**
     * Unlike the other calls, this one posts to the task-service path, with the string map as the
     * body.
     */
    @POST("/services/task-service/api/tasks/proc")
    XYObservable<String> getTaskRecordId(@Body HashMap<String, String> param);

    /**
     * The record id fills {id} on the upload-record service, and the POST has no body.
     */
    @POST("/services/upload-record-service/api/client/regress-task-records/{id}/completed")
    XYObservable<ResponseBody> finishRegressTask(@Path("id") String id);

    /**
     * The same click-activity path serves a GET for the details and a POST to perform the click,
     * each taking id as a query parameter.
     */
    @GET("/services/new-task-service/api/client/click-activity")
    XYObservable<ResponseBody> getClickTaskDetail(@Query("id") String id);

    @POST("/services/new-task-service/api/client/click-activity")
    XYObservable<ResponseBody> clickTask(@Query("id") String id);

    /**
     * Reads the regress record that finishRegressTask completes, using the same id in the path.
     */
    @GET("/services/upload-record-service/api/client/regress-task-records/{id}")
    XYObservable<RegressTaskDetail> getRegressTaskDetail(@Path("id") String id);

    @GET("/services/new-task-service/api/client/url-share-activity-progresses/{id}")
    XYObservable<ResponseBody> getShareTaskDetail(@Path("id") String id);

    /**
     * taskProgressId fills the path, and the string map is sent as the completion body.
     */
    @POST("/services/new-task-service/api/client/url-share-task-progresses/{taskProgressId}/completed")
    XYObservable<ResponseBody> shareTask(@Path("taskProgressId") String taskProgressId,
                                         @Body HashMap<String, String> params);

    @POST("/services/new-task-service/api/operational-activity")
    XYObservable<ResponseBody> takePictureTask(@Body HashMap<String, String> params);

    @GET("/services/new-task-service/api/client/survey-activity-progresses/{id}")
    XYObservable<String> getSurveyTaskDetail(@Path("id") String id);

    /**
     * Both ids go to the user-profile service as query parameters, with the task id sent under the
     * name taskId.
     */
    @GET("/services/user-profile-service/api/exclusive/invite-list")
    XYObservable<InviteListDataBean> getInviteList(@Query("userId") String userId,
                                                   @Query("taskId") String tid);


    /**
     * Both ids fill path segments of a POST that carries no body.
     */
    @POST("/services/new-task-service/api/client/{id}/survey-task-progresses/{taskProgressId}/completed")
    XYObservable<String> getSurveyTaskStatus(@Path("id") String id, @Path("taskProgressId") String taskProgressId);

    /**
     * The string map is posted as the body, and the reply is a String.
     */
    @POST("/services/new-task-service/api/watch/save")
    XYObservable<String> saveWatch(@Body HashMap<String, String> param);
}
