/*
 * Declares file-service calls. One fetches a BosStsBean from the sts-token endpoint, and the other
 * uploads one multipart file part.
 */
package com.welvilin.pai.api;

import com.welvilin.pai.bean.BosStsBean;
import com.valvorio.netlibrary.net.rxjava.observable.XYObservable;

import okhttp3.MultipartBody;
import okhttp3.ResponseBody;

import retrofit2.http.GET;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.Part;
import retrofit2.http.Path;

public interface UploadFileApi {

    @GET("/services/fileservice/api/bos/sts-token/acl")
    XYObservable<BosStsBean> getBosSts();

    @Multipart
    @POST("/services/fileservice/api/file/v1/{path}")
    XYObservable<ResponseBody> uploadFile(@Path("path") String path, @Part MultipartBody.Part file);
}
