/*
 * An unread exchange order reduced to its order id, goods type and goods name, all read-only.
 */
package com.welvilin.pai.bean;

/**
 * 未读的兑换订单
 */
public class UnreadOrdersBean {

    private String orderId;
    private int goodsType;
    private String goodsName;

    public String getOrderId() {
        return orderId;
    }

    public int getGoodsType() {
        return goodsType;
    }

    public String getGoodsName() {
        return goodsName;
    }
}
