/*
 * Builds a service object for any interface type by delegating to the instance returned by
 * XYRetrofit.getInstance().
 */
package com.welvilin.pai.api;

import com.welvilin.pai.retrofit.XYRetrofit;

/**
 * The class is abstract and holds only a static helper, so it is never instantiated.
 */
public abstract class Api {

    public static <T> T getService(Class<T> t){
        return XYRetrofit.getInstance().create(t);
    }
}
