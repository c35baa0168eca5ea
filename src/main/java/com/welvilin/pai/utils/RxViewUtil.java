package com.welvilin.pai.utils;

import android.view.View;

import java.util.concurrent.TimeUnit;

import io.reactivex.Observable;

/**
 * View events as Observables.
 */
public class RxViewUtil {

    /**
     * Emits the view on each click, at most once a second, so a double tap starts its action once.
     * It takes the view's OnClickListener, and gives it up when the subscription is disposed.
     */
    public static Observable<Object> clicks(View view) {
        return Observable.create(emitter -> {
            view.setOnClickListener(v -> {
                if (!emitter.isDisposed()) {
                    emitter.onNext(v);
                }
            });
            emitter.setCancellable(() -> view.setOnClickListener(null));
        }).throttleFirst(1, TimeUnit.SECONDS);
    }
}
