/*
 * Observer base with String error data that posts a TokenFailureEvent on the default EventBus for
 * HTTP 401, logs other errors and ignores API errors.
 */
package com.valvorio.netlibrary.net.rxjava.observer;

import android.util.Log;

import com.valvorio.netlibrary.net.TokenFailureEvent;

import de.greenrobot.event.EventBus;

public abstract class XYObserver<S> extends BaseObserver<S,String>
{

    @Override
    public void onHttpError(int code, String message, String httpErrorBody)
    {
        // Any other status is dropped, since this override replaces BaseObserver's logging of the
        // error body.
        if (code == 401)
        {
            EventBus.getDefault().post(new TokenFailureEvent());
        }
    }

    @Override
    public abstract void onSuccess(S data);

    @Override
    public void onOtherError(Throwable e)
    {
        Log.e("OBSERVER_OTHER_ERROR", "onOtherError e = " + e.getMessage());
    }

    @Override
    public void onApiError(int errno, String errmsg, String data)
    {
    }
}
