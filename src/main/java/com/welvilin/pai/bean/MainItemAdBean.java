/*
 * Home list row that wraps the banner list, with a fixed item type of 9.
 */
package com.welvilin.pai.bean;

import com.chad.library.adapter.base.entity.MultiItemEntity;

import java.util.List;

/**
 * 首页 banner 行
 */
public class MainItemAdBean implements MultiItemEntity {

    private List<BannerBean> bannerBeans;

    /**
     * Stores the given list reference without copying, so later changes to that list show in this
     * row.
     */
    public MainItemAdBean(List<BannerBean> bannerBeans) {
        this.bannerBeans = bannerBeans;
    }

    public List<BannerBean> getBannerBeans() {
        return bannerBeans;
    }

    @Override
    public int getItemType() {
        // MainAdapter.TYPE_VIEW_AD
        return 9;
    }
}
