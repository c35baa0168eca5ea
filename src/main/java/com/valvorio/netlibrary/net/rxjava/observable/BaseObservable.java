package com.valvorio.netlibrary.net.rxjava.observable;

import io.reactivex.Observable;
import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.lang.reflect.Type;

/**
 * Wraps the Observable of a Retrofit call. By default the call runs on the io scheduler and its
 * results arrive on the main thread; after current() (isCurrent) it runs and reports on the
 * subscribing thread. errorType is the type ApiException data is decoded into.
 */
public abstract class BaseObservable<S> extends Observable<S>
{
    private final Observable<S> observable;

    private final Type errorType;

    protected boolean isCurrent = false;

    public BaseObservable(Observable<S> observable, Type errorType)
    {
        this.observable = observable;
        this.errorType = errorType;
    }

    public Type getErrorType()
    {
        return errorType;
    }

    @Override
    protected void subscribeActual(Observer<? super S> observer)
    {
        if (isCurrent)
        {
            observable.subscribe(observer);
        }
        else
        {
            observable.subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(observer);
        }
    }
}
