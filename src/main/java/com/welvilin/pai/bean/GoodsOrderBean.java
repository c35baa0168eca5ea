/*
 * One exchange order row with its status, times, price, recipient details and the ordered
 * GoodsBean. getItemType is fixed at 1, so the order list can mix these rows with month headings
 * that return 0.
 */
package com.welvilin.pai.bean;

import com.chad.library.adapter.base.entity.MultiItemEntity;

/**
 * 兑换订单
 */
public class GoodsOrderBean implements MultiItemEntity {

    private String id;
    private String extOrderNum;
    /*** 1 为兑换成功 ***/
    private int orderStatus;
    private String createTime;
    private String updateTime;
    private String dealPrice;
    private String userPhone;
    private String cardNumber;
    private String wxNickName;
    /*** ORIGINAL、PENDING 等 ***/
    private String presentStatus;
    private String presentDate;
    private PresentToUser presentToUser;
    private GoodsBean goods;
    private boolean first;

    public String getId() {
        return id;
    }

    public String getExtOrderNum() {
        return extOrderNum;
    }

    /**
     * Any value other than 1 counts as not successful, including the default 0 when the value is
     * absent.
     */
    public int getOrderStatus() {
        return orderStatus;
    }

    public String getCreateTime() {
        return createTime;
    }

    public String getUpdateTime() {
        return updateTime;
    }

    public String getDealPrice() {
        return dealPrice;
    }

    public String getUserPhone() {
        return userPhone;
    }

    public String getCardNumber() {
        return cardNumber;
    }

    public String getWxNickName() {
        return wxNickName;
    }

    public String getPresentStatus() {
        return presentStatus;
    }

    public String getPresentDate() {
        return presentDate;
    }

    public PresentToUser getPresentToUser() {
        return presentToUser;
    }

    public GoodsBean getGoods() {
        return goods;
    }

    public boolean isFirst() {
        return first;
    }

    /**
     * This is the only setter in the class; every other field stays as it was received.
     */
    public void setFirst(boolean first) {
        this.first = first;
    }

    @Override
    public int getItemType() {
        // GoodsOrdersAdapter.TYPE_ORDER
        return 1;
    }

    /**
     * 受赠用户
     */
    public static class PresentToUser {
        private String nickName;

        public String getNickName() {
            return nickName;
        }
    }
}
