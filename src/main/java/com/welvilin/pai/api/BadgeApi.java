/*
 * Declares read-only CMS-service badge endpoints: a count summary, the user's best or newest
 * badges, and newly awarded badges. Each one is a GET that takes no parameters.
 */
package com.welvilin.pai.api;

import com.welvilin.pai.bean.BadgeBean;
import com.welvilin.pai.bean.BadgeCountBean;
import com.valvorio.netlibrary.net.rxjava.observable.XYObservable;

import java.util.List;

import retrofit2.http.GET;

/**
 * 用户徽章相关接口
 */
public interface BadgeApi {

    @GET("/services/cms-service/api/client/badges/user-count")
    XYObservable<BadgeCountBean> getBadgeCount();

    @GET("/services/cms-service/api/client/badges/user-best-new")
    XYObservable<List<BadgeBean>> getNewestBadges();

    @GET("/services/cms-service/api/client/badges/user-new-award")
    XYObservable<List<BadgeBean>> getUnreadBadges();
}
