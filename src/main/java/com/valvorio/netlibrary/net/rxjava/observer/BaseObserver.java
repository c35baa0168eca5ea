/*
 * Abstract RxJava observer that hands each emission to onSuccess and sorts every error into
 * overridable hooks. onError first calls onFailure, then dispatches by exception type. An
 * ApiException's data is converted to the type given through setErrorType. An HTTP exception's
 * error body is read and searched for a message. Anything else goes to onOtherError. onComplete
 * also runs after any error, so cleanup placed there covers both paths.
 */
package com.valvorio.netlibrary.net.rxjava.observer;

import android.util.Log;

import com.google.gson.Gson;
import com.valvorio.checkaccount.net.retrofit.GsonManager;
import com.valvorio.netlibrary.net.HttpErrorBean;
import com.valvorio.netlibrary.net.HttpSubErrorBean;
import com.valvorio.netlibrary.net.exception.ApiException;
import com.valvorio.netlibrary.net.retrofit.HttpException;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import java.io.IOException;
import java.lang.reflect.Type;

import okhttp3.ResponseBody;

public abstract class BaseObserver<S, E> implements Observer<S>
{
    /**
     * Target type for ApiException data; if still null when the first ApiException arrives, it is
     * set to String for good.
     */
    private Type errorType;

    public abstract void onSuccess(S data);

    public void onStart(Disposable disposable)
    {
    }

    /**
     * Final so subclasses hook in through onStart and onSuccess instead of overriding the Rx
     * callbacks.
     */
    @Override
    public final void onSubscribe(Disposable d)
    {
        onStart(d);
    }

    @Override
    public final void onNext(S data)
    {
        onSuccess(data);
    }

    public void onComplete()
    {
    }

    public void onApiError(int errno, String errmsg, E data)
    {
    }

    public void onHttpError(int code, String message, String httpErrorBody)
    {
        Log.e("onHttpError", String.valueOf(httpErrorBody));
    }

    public void onFailure(Throwable e)
    {
    }

    public void onOtherError(Throwable e)
    {
    }

    @Override
    public final void onError(Throwable e)
    {
        onFailure(e);

        if (e instanceof ApiException)
        {
            ApiException apiException = (ApiException) e;
            int errno = apiException.getErrno();
            String errmsg = apiException.getErrmsg();
            if (errorType == null)
            {
                errorType = String.class;
            }
            if (apiException.getData() == null)
            {
                onApiError(errno, errmsg, null);
            }
            else
            {
                // Data is serialized and reparsed so whatever object the exception holds becomes
                // errorType, for example a map turned into the caller's bean.
                Gson gson  = GsonManager.defaultGson();
                onApiError(errno, errmsg, gson.fromJson(gson.toJson(apiException.getData()), errorType));
            }
        }
        else if (e instanceof HttpException)
        {
            HttpException httpException = (HttpException) e;
            ResponseBody errorBody = httpException.response().errorBody();
            Gson gson = new Gson();
            String s = null;
            // A failed read leaves s null; Gson then returns null for both parses, so onHttpError
            // receives a null body.
            try
            {
                s = errorBody.string();
            }
            catch (IOException e1)
            {
                e1.printStackTrace();
            }

            // Two shapes are tried, a flat bean and then one nested under an error key; the nested
            // one wins when present, and parse failures are ignored.
            HttpErrorBean errorBean = null;
            try
            {
                errorBean = gson.fromJson(s, HttpErrorBean.class);
            }
            catch (Exception e1)
            {
            }

            try
            {
                HttpSubErrorBean subErrorBean = gson.fromJson(s, HttpSubErrorBean.class);
                if (subErrorBean != null && subErrorBean.getError() != null)
                {
                    errorBean = subErrorBean.getError();
                }

            }
            catch (Exception e1)
            {

            }
            // Message order is msg, then message, then the bean's error field, so a body with both
            // msg and message reports msg; with no bean the raw text is passed.
            if (errorBean != null)
            {
                if (errorBean.getMsg() != null)
                {
                    onHttpError(httpException.code(), httpException.message(), errorBean.getMsg());
                }
                else if (errorBean.getMessage() != null)
                {
                    onHttpError(httpException.code(), httpException.message(), errorBean.getMessage());
                }
                else
                {
                    onHttpError(httpException.code(), httpException.message(), errorBean.getError());
                }
            }
            else
            {
                onHttpError(httpException.code(), httpException.message(), s);
            }
        }
        else
        {
            onOtherError(e);
        }

        // RxJava sends no onComplete after onError, so calling it here gives subclasses one final
        // hook on both paths.
        onComplete();
    }

    /**
     * Must happen before errors arrive; both startSub methods call it before subscribing.
     */
    public void setErrorType(Type errorType)
    {
        this.errorType = errorType;
    }

}
