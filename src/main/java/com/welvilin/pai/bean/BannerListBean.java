/*
 * Wraps the list of home banners the server returns.
 */
package com.welvilin.pai.bean;

import java.util.List;

public class BannerListBean {

    private List<BannerBean> banners;

    public List<BannerBean> getBanners() {
        return banners;
    }
}
