package com.welvilin.pai.utils;

import com.welvilin.pai.api.Api;
import com.welvilin.pai.api.UserInfoApi;
import com.welvilin.pai.bean.CityListBean;
import com.google.gson.Gson;

/**
 * Data fetched once per process and kept in memory.
 */
public class CacheUtil {

    private static CityListBean cityList;

    /**
     * The province/city/area tree of the region picker. The first call fetches it from the server
     * and blocks until it arrives, so it must run off the main thread. A failed fetch is not kept:
     * it gives an empty tree, and the next call asks the server again.
     */
    public static synchronized CityListBean getCityList() {
        if (cityList == null) {
            try {
                cityList = Api.getService(UserInfoApi.class).getCityList().current().blockingFirst();
            } catch (RuntimeException e) {
                LogUtil.getInstance().e("CacheUtil", "getCityList: " + e);
                return new Gson().fromJson("{\"provinceList\":[]}", CityListBean.class);
            }
        }
        return cityList;
    }
}
