/*
 * Wrapper over BaseObservable whose startSub gives its stored error type to an XYErrorObserver,
 * wraps that observer and the view in a LambdaObserver, subscribes it, and returns it as the
 * Disposable for cancelling.
 */
package com.valvorio.netlibrary.net.rxjava.observable;

import com.valvorio.netlibrary.net.rxjava.MyRxView;
import com.valvorio.netlibrary.net.rxjava.observer.LambdaObserver;
import com.valvorio.netlibrary.net.rxjava.observer.XYErrorObserver;

import io.reactivex.Observable;
import io.reactivex.disposables.Disposable;

import java.lang.reflect.Type;

public class XYErrorObservable<S, E> extends BaseObservable<S>
{

    public XYErrorObservable(Observable observable, Type errorType)
    {
        super(observable, errorType);
    }

    public XYErrorObservable<S, E> current()
    {
        // Sets the inherited isCurrent flag and returns this, so it chains before startSub.
        super.isCurrent = true;
        return this;
    }

    public Disposable startSub(MyRxView rxView, XYErrorObserver<S, E> observer)
    {
        // Set before subscribing, because onError may run during subscribe itself.
        observer.setErrorType(getErrorType());
        LambdaObserver<S> lambdaObserver = new LambdaObserver<>(observer, rxView);
        subscribe(lambdaObserver);
        return lambdaObserver;
    }

}
