package com.welvilin.pai.utils;

import android.text.TextUtils;

import com.welvilin.pai.App;
import com.welvilin.pai.R;

import java.io.File;

import okhttp3.Callback;
import okhttp3.HttpUrl;
import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;

/**
 * Uploads a file to the file service, the endpoint of UploadFileApi.uploadFile. It is called
 * through OkHttp directly because the callers read the raw answer ({"data":{"url":...}}) in an
 * okhttp3.Callback. Like every API call it goes to the base_url server with the user's token.
 */
public class UploadFileUtil {

    private static final String UPLOAD_PATH = "/services/fileservice/api/file/v1/image";

    private static final OkHttpClient CLIENT = new OkHttpClient();

    /**
     * Sends file as the multipart part "file". callback runs on an OkHttp thread, not the main one.
     */
    public static void upload(File file, Callback callback) {
        RequestBody fileBody = RequestBody.create(MediaType.parse("image/jpeg"), file);
        MultipartBody body = new MultipartBody.Builder()
                .setType(MultipartBody.FORM)
                .addFormDataPart("file", file.getName(), fileBody)
                .build();
        Request.Builder request = new Request.Builder()
                .url(HttpUrl.get(App.get().getString(R.string.base_url)).resolve(UPLOAD_PATH))
                .post(body);
        String token = App.get().getToken();
        if (!TextUtils.isEmpty(token)) {
            request.header("Authorization", "Bearer " + token);
        }
        CLIENT.newCall(request.build()).enqueue(callback);
    }
}
