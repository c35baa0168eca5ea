/*
 * Keeps a weak reference to its view and builds its model by reflection from the second generic
 * argument in the constructor. The base activity and fragment call attachView after construction
 * and detachView on destroy.
 */
package com.renmeno.common.base.mvp;

import android.support.annotation.UiThread;

import com.renmeno.common.base.IBaseModel;

import java.lang.ref.Reference;
import java.lang.ref.WeakReference;
import java.lang.reflect.ParameterizedType;

/**
 * 描述：base presenter
 */

public abstract class BasePresenter<V extends IBaseView, M extends IBaseModel> {
    private Reference<V> mViewReference = null;
    protected M mModel = null;

    public BasePresenter() {
        try {
            ParameterizedType type = (ParameterizedType) getClass().getGenericSuperclass();
            // The subclass must name both V and M directly; if M cannot be instantiated, mModel
            // stays null.
            Class<M> bClass = (Class<M>) type.getActualTypeArguments()[1];
            mModel = bClass.newInstance();
        } catch (Exception e) {
        }
    }

    void detachView() {
        mViewReference.clear();
    }

    @UiThread
    void attachView(V view) {
        mViewReference = new WeakReference<>(view);
    }

    protected Boolean isViewAttached() {
        return mViewReference.get() != null;
    }

    protected V getView() {
        return mViewReference.get();
    }
}
