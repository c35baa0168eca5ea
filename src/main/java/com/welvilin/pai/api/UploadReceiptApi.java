/*
 * Declares the Retrofit endpoints for upload records, the upload timelines by day, month and year,
 * bills, bill templates and the emoji list, each returning an XYObservable that the network
 * library runs. Because every path starts with "/", Retrofit resolves it against the host root of
 * the base URL and drops any path the base URL has. Most calls come in pairs: a current form and a
 * form whose path holds "oneYear" with the same parameters, so callers pick the pair by which data
 * range they want.
 */
package com.welvilin.pai.api;

import com.welvilin.pai.bean.BillDetailBean;
import com.welvilin.pai.bean.BillOutterBean;
import com.welvilin.pai.bean.BillTemplateBean;
import com.welvilin.pai.bean.RequestUploadReceipt;
import com.welvilin.pai.bean.UploadBean;
import com.welvilin.pai.bean.UploadForMonthOutterBean;
import com.welvilin.pai.bean.UploadForYearOutterBean;
import com.welvilin.pai.bean.UploadSuccessResponseBean;
import com.valvorio.netlibrary.net.rxjava.observable.XYObservable;

import java.util.HashMap;
import java.util.List;

import okhttp3.ResponseBody;

import retrofit2.Response;
import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Path;
import retrofit2.http.Query;

public interface UploadReceiptApi {

    /**
     * The whole RequestUploadReceipt is serialized as the JSON body, and the reply is parsed into
     * UploadSuccessResponseBean.
     */
    @POST("/services/upload-record-service/api/billinfo-upload")
    XYObservable<UploadSuccessResponseBean> upload(@Body RequestUploadReceipt body);

    @GET("/services/cms-service/api/emojis")
    XYObservable<String> getEmojiList(@Query("pageSize") int pageSize);

    /**
     * The date argument is sent as the pageNum query parameter, so the server reads it under that
     * key.
     */
    @GET("/services/upload-record-service/api/upload-records")
    XYObservable<List<UploadBean>> getUploadTimeOfDay(@Query("pageNum") String date);

    @GET("/services/upload-record-service/api/upload-records/{id}")
    XYObservable<UploadBean> getUploadDetail(@Path("id") String id);

    /**
     * This call and explain send the map as the request body and return the raw ResponseBody, so
     * callers read or ignore the reply themselves.
     */
    @POST("/services/upload-record-service/api/upload-records/{id}/recognize-result")
    XYObservable<ResponseBody> editUploadDetail(@Path("id") String id, @Body HashMap<String, String> map);

    @POST("/services/upload-record-service/api/upload-records/{id}/complaints")
    XYObservable<ResponseBody> explain(@Path("id") String id, @Body HashMap<String, String> map);

    @GET("/services/upload-record-service/api/upload-records/timeline/month")
    XYObservable<UploadForMonthOutterBean> getUploadTimeOfMonth(@Query("timeStr") String month);

    /**
     * Same path as the one-argument overload; beginTime goes out as timeStr and endTime adds
     * endTimeStr, so the server gets a range instead of a single month.
     */
    @GET("/services/upload-record-service/api/upload-records/timeline/month")
    XYObservable<UploadForMonthOutterBean> getUploadTimeOfMonth(
            @Query("timeStr") String beginTime,
            @Query("endTimeStr") String endTime
    );

    @GET("/services/upload-record-service/api/upload-records/timeline/year")
    XYObservable<UploadForYearOutterBean> getUploadTimeOfYear(@Query("timeStr") String year);

    /**
     * The reply is typed as a plain String rather than a bean.
     */
    @GET("/services/upload-record-service/api/upload-records/timeline/getLastUserPurchaseTime")
    XYObservable<String> getUploadLastTime();

    /**
     * The history counterpart of getUploadTimeOfDay, again sending the date as pageNum.
     */
    @GET("/services/upload-record-service/api/upload-records/oneYear")
    XYObservable<List<UploadBean>> getUploadTimeOfDayHistory(@Query("pageNum") String date);

    @GET("/services/upload-record-service/api/upload-records/timeline/month/oneYear")
    XYObservable<UploadForMonthOutterBean> getUploadTimeOfMonthHistory(
            @Query("timeStr") String month
    );

    @GET("/services/upload-record-service/api/upload-records/timeline/month/oneYear")
    XYObservable<UploadForMonthOutterBean> getUploadTimeOfMonthHistory(
            @Query("timeStr") String month,
            @Query("endTimeStr") String endTime
    );

    @GET("/services/upload-record-service/api/upload-records/timeline/year/oneYear")
    XYObservable<UploadForYearOutterBean> getUploadTimeOfYearHistory(@Query("timeStr") String year);

    /**
     * The month string is placed into the URL path itself, not the query, so it must be a valid
     * path segment.
     */
    @GET("/services/upload-record-service/api/upload-records/bills/{timeQuantumEnd}")
    XYObservable<BillDetailBean> getBillDetailOfMonth(@Path("timeQuantumEnd") String month);

    /**
     * The first argument goes out as billsType and the second as timeQuantumBegin;
     * getBillOfMonthHistory and getBillOfYear take their arguments in the same way.
     */
    @GET("/services/upload-record-service/api/upload-records/bills")
    XYObservable<BillOutterBean> getBillOfMonth(
            @Query("billsType") String year,
            @Query("timeQuantumBegin") String month);

    @GET("/services/upload-record-service/api/upload-records/bills/oneYear/{timeQuantum}")
    XYObservable<BillDetailBean> getBillDetailOfMonthHistory(@Path("timeQuantum") String year);

    @GET("/services/upload-record-service/api/upload-records/bills/oneYear")
    XYObservable<BillOutterBean> getBillOfMonthHistory(
            @Query("billsType") String year,
            @Query("timeQuantumBegin") String month);

    @GET("/services/upload-record-service/api/upload-records/bills/year/oneYear/{timeQuantum}")
    XYObservable<BillDetailBean> getBillDetailOfYear(@Path("timeQuantum") String year);

    @GET("/services/upload-record-service/api/upload-records/bills/year/oneYear")
    XYObservable<BillOutterBean> getBillOfYear(
            @Query("billsType") String year,
            @Query("timeQuantumBegin") String month);

    @GET("/services/upload-record-service/api/upload-records/oneYear/{id}")
    XYObservable<UploadBean> getUploadDetailHistory(@Path("id") String id);

    /**
     * 获取账单模版列表
     */
    @GET("/services/cms-service/api/client/bill-templates/mine")
    XYObservable<List<BillTemplateBean>> getBillTemplates();

    /**
     * 指定模版
     *
     * @param id 模版id
     */
    @POST("/services/cms-service/api/client/bill-templates/{id}/use")
    XYObservable<Response<Void>> useBillTemplate(@Path("id") String id);

}
