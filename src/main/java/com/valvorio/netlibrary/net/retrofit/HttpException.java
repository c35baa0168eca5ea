package com.valvorio.netlibrary.net.retrofit;

import retrofit2.Response;

/**
 * Non-2xx answer to a call whose return type is not Response: the call adapter raises this type,
 * and BaseObserver and UploadManager test for it. code(), message() and response() are retrofit's.
 */
public class HttpException extends retrofit2.HttpException
{
    public HttpException(Response<?> response)
    {
        super(response);
    }
}
