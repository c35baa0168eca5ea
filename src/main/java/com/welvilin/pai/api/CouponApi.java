/*
 * Declares endpoints for the user's own coupons, either paged and filtered by enabled state or
 * limited to unread ones. It also declares a shop-service call for unread orders.
 */
package com.welvilin.pai.api;

import com.welvilin.pai.bean.CouponBean;
import com.welvilin.pai.bean.ListBean;
import com.welvilin.pai.bean.UnreadOrdersBean;
import com.valvorio.netlibrary.net.rxjava.observable.XYObservable;

import java.util.List;

import retrofit2.http.GET;
import retrofit2.http.Query;

public interface CouponApi {

    /**
     * The enabled, pageNum and pageSize values are all sent as query parameters. The page comes
     * back wrapped in ListBean rather than as a bare list.
     */
    @GET("/services/cms-service/api/client/coupons/mine")
    XYObservable<ListBean<CouponBean>> getCoupons(@Query("enabled") boolean enabled,
                                                  @Query("pageNum") int pageNum,
                                                  @Query("pageSize") int pageSize);

    /**
     * Takes no parameters, and the result is a plain list with no ListBean wrapper.
     */
    @GET("/services/cms-service/api/client/coupons/mine/unread")
    XYObservable<List<CouponBean>> getUnreadCoupons();

    /**
     * 获取未读订单
     */
    @GET("/services/shop-service/api/unreadOrders")
    XYObservable<List<UnreadOrdersBean>> getUnreadOrders();
}
