package com.valvorio.netlibrary.net.rxjava.observer;

import com.valvorio.netlibrary.net.rxjava.MyRxView;
import com.valvorio.netlibrary.net.utils.NetConstant;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;
import io.reactivex.exceptions.Exceptions;
import io.reactivex.internal.disposables.DisposableHelper;
import io.reactivex.plugins.RxJavaPlugins;

import java.io.IOException;
import java.util.concurrent.atomic.AtomicReference;

/**
 * Subscribes a BaseObserver and is the Disposable startSub returns. After dispose() nothing more
 * reaches the observer. A network failure (IOException) also tells rxView, when there is one,
 * with NetConstant.netErrMsg before the observer's error callbacks run.
 */
public class LambdaObserver<S> extends AtomicReference<Disposable> implements Observer<S>, Disposable
{
    private final BaseObserver<S, ?> observer;

    private final MyRxView rxView;

    public LambdaObserver(BaseObserver<S, ?> observer, MyRxView rxView)
    {
        this.observer = observer;
        this.rxView = rxView;
    }

    @Override
    public void onSubscribe(Disposable d)
    {
        if (DisposableHelper.setOnce(this, d))
        {
            observer.onSubscribe(this);
        }
    }

    @Override
    public void onNext(S s)
    {
        if (!isDisposed())
        {
            try
            {
                observer.onNext(s);
            }
            catch (Throwable e)
            {
                // A crash in onSuccess ends the subscription and goes to the error callbacks.
                Exceptions.throwIfFatal(e);
                get().dispose();
                onError(e);
            }
        }
    }

    @Override
    public void onError(Throwable e)
    {
        if (!isDisposed())
        {
            lazySet(DisposableHelper.DISPOSED);
            if (rxView != null && e instanceof IOException)
            {
                rxView.showToast(NetConstant.netErrMsg);
            }
            observer.onError(e);
        }
        else
        {
            RxJavaPlugins.onError(e);
        }
    }

    @Override
    public void onComplete()
    {
        if (!isDisposed())
        {
            lazySet(DisposableHelper.DISPOSED);
            observer.onComplete();
        }
    }

    @Override
    public void dispose()
    {
        DisposableHelper.dispose(this);
    }

    @Override
    public boolean isDisposed()
    {
        return get() == DisposableHelper.DISPOSED;
    }
}
