/*
 * Declares shop-service endpoints for goods listings, placing an order, order history and details,
 * card info per order, and presented records. It also declares an e-shop channel list taken from
 * the upload-record service.
 */
package com.welvilin.pai.api;

import com.welvilin.pai.bean.CardBean;
import com.welvilin.pai.bean.GoodsBean;
import com.welvilin.pai.bean.GoodsOrderBean;
import com.welvilin.pai.bean.ListBean;
import com.welvilin.pai.bean.PresentationBean;
import com.welvilin.pai.bean.ShopChannelBean;
import com.google.gson.JsonObject;
import com.valvorio.netlibrary.net.rxjava.observable.XYObservable;

import java.util.HashMap;
import java.util.List;

import okhttp3.ResponseBody;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.PUT;
import retrofit2.http.Path;
import retrofit2.http.Query;

/**
 * 商城商品相关接口
 */
public interface ShopApi {

    /**
     * The first Java parameter is named status but is sent as the level query. The ex, onsale and
     * pageSize values are ints. Retrofit leaves a null categoryId or shopTitle out of the URL.
     */
    @GET("/services/shop-service/api/goods")
    XYObservable<List<GoodsBean>> getAllGoodsListByLevel(@Query("level") int status,
                                                         @Query("ex") int ex,
                                                         @Query("onsale") int onsale,
                                                         @Query("pageSize") int pageSize,
                                                         @Query("categoryId") String categoryId,
                                                         @Query("shopTitle") String shopTitle);

    /**
     * Uses the same path as getAllGoodsListByLevel but sends only onsale and pageSize, so no
     * level, ex, category or title filter is applied.
     */
    @GET("/services/shop-service/api/goods")
    XYObservable<List<GoodsBean>> getGoodsList(@Query("onsale") int onsale, @Query("pageSize") int pageSize);

    /**
     * This call goes to the upload-record service rather than the shop service, with type and
     * pageSize as query parameters.
     */
    @GET("/services/upload-record-service/api/eshops")
    XYObservable<List<ShopChannelBean>> getChannelList(@Query("type") int type,
                                                       @Query("pageSize") int pageSize);

    /**
     * The order is described by a JsonObject body, and the reply comes back as a String.
     */
    @POST("/services/shop-service/api/goods/order")
    XYObservable<String> orderGoods(@Body JsonObject body);

    /**
     * Paged by pageNum only; no page size is sent.
     */
    @GET("/services/shop-service/api/orders")
    XYObservable<List<GoodsOrderBean>> getOrderList(@Query("pageNum") int pageNum);

    /**
     * The order id fills the {id} segment, and one GoodsOrderBean is parsed from the reply.
     */
    @GET("/services/shop-service/api/orders/{id}")
    XYObservable<GoodsOrderBean> orderDetail(@Path("id") String id);

    @PUT("/services/shop-service/api/client/presented-records")
    XYObservable<ResponseBody> recordPresentation(@Body HashMap<String, String> params);

    /**
     * A POST with no body: the order number fills {orderSn}, and the reply is parsed into
     * CardBean.
     */
    @POST("/services/shop-service/api/orders/{orderSn}/card")
    XYObservable<CardBean> getCardInfo(@Path("orderSn") String orderSn);

    /**
     * status is a String query, so passing null drops the filter. Results come wrapped in
     * ListBean.
     */
    @GET("/services/shop-service/api/client/presented-records")
    XYObservable<ListBean<PresentationBean>> getPresentedRecords(@Query("status") String status,
                                                                 @Query("pageNum") int pageNum);
}
