/*
 * Declares one PUT that updates the user's profile information from a string map body and returns
 * the raw response body.
 */
package com.welvilin.pai.api;

import com.valvorio.netlibrary.net.rxjava.observable.XYObservable;

import java.util.HashMap;

import okhttp3.ResponseBody;

import retrofit2.http.Body;
import retrofit2.http.PUT;

/**
 * 个人信息管理
 */
public interface InformationApi {

    @PUT("/services/user-profile-service/api/users/info")
    XYObservable<ResponseBody> updateUserInfo(@Body HashMap<String,String> params);
}
