package com.welvilin.pai.base;

import android.app.Activity;

import java.lang.ref.Reference;
import java.lang.ref.WeakReference;

/**
 * Presenter of a plain activity that is also its view. The view is held weakly, so getView() may
 * return null once it is gone; mActivity is held for the presenter's whole life.
 */
public abstract class BasePresenter<V, A extends Activity> {
    private final Reference<V> mViewReference;
    protected A mActivity;

    public BasePresenter(V view, A activity) {
        mViewReference = new WeakReference<>(view);
        mActivity = activity;
    }

    protected V getView() {
        return mViewReference.get();
    }

    protected A getActivity() {
        return mActivity;
    }
}
