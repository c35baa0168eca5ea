/*
 * Subscription path like XYErrorObservable's but for XYObserver, whose error data is a String. One
 * startSub passes the error type to the observer, wraps it with the view in a LambdaObserver and
 * returns that as the Disposable. The other needs no arguments.
 */
package com.valvorio.netlibrary.net.rxjava.observable;

import com.valvorio.netlibrary.net.rxjava.MyRxView;
import com.valvorio.netlibrary.net.rxjava.observer.LambdaObserver;
import com.valvorio.netlibrary.net.rxjava.observer.XYObserver;

import io.reactivex.Observable;
import io.reactivex.disposables.Disposable;
import io.reactivex.internal.functions.Functions;

import java.lang.reflect.Type;

public class XYObservable<S> extends BaseObservable<S>
{

    public XYObservable(Observable observable, Type errorType)
    {
        super(observable, errorType);
    }

    public XYObservable<S> current()
    {
        super.isCurrent = true;
        return this;
    }

    public Disposable startSub(MyRxView rxView, XYObserver<S> observer)
    {
        observer.setErrorType(getErrorType());
        LambdaObserver<S> lambdaObserver = new LambdaObserver<>(observer,rxView);
        subscribe(lambdaObserver);
        return lambdaObserver;
    }

    /**
     * Subscribes with empty callbacks for success, error, completion and subscription, so the
     * source runs while all its results and errors are ignored.
     */
    public Disposable startSub()
    {
        return subscribe(Functions.emptyConsumer(), Functions.emptyConsumer(), Functions.EMPTY_ACTION, Functions.emptyConsumer());
    }

}
