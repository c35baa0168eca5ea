package com.valvorio.netlibrary.net.rxjava.observer;

import android.util.Log;

import com.valvorio.netlibrary.net.TokenFailureEvent;

import de.greenrobot.event.EventBus;

/**
 * Like XYObserver, but ApiException data is decoded into E (the error type of the
 * XYErrorObservable) instead of String.
 */
public abstract class XYErrorObserver<S, E> extends BaseObserver<S, E>
{

    @Override
    public void onHttpError(int code, String message, String httpErrorBody)
    {
        // Any 401 means the token is no longer valid.
        if (code == 401)
        {
            EventBus.getDefault().post(new TokenFailureEvent());
        }
    }

    @Override
    public void onOtherError(Throwable e)
    {
        Log.e("OBSERVER_OTHER_ERROR", "onOtherError e = " + e.getMessage());
    }
}
