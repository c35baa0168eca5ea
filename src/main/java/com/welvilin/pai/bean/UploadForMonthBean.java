/*
 * Holds one upload record for the month view: shop, amount, optional receipt image, emoji
 * addresses, creation time and goods images. Every field except oneYear has only a getter, so
 * whatever builds the object fills it, and oneYear alone is set afterwards through its setter.
 */
package com.welvilin.pai.bean;

import java.util.List;

/**
 * 按月查看的一条上传记录
 */
public class UploadForMonthBean {

    private String id;
    private String shopName;
    /*** 金额（分） ***/
    private int amount;
    /*** 小票图片，没有时为空 ***/
    private String bill;
    /*** 表情地址，逗号分隔 ***/
    private String content;
    private String createTime;
    /*** 商品图片 ***/
    private List<String> imgs;
    /*** 本地：是否为一年前的记录 ***/
    private boolean oneYear;

    public String getId() {
        return id;
    }

    public String getShopName() {
        return shopName;
    }

    /**
     * Divide by 100 for yuan, so 1250 is 12.50.
     */
    public int getAmount() {
        return amount;
    }

    public String getBill() {
        return bill;
    }

    public String getContent() {
        return content;
    }

    public String getCreateTime() {
        return createTime;
    }

    public List<String> getImgs() {
        return imgs;
    }

    public boolean isOneYear() {
        return oneYear;
    }

    public void setOneYear(boolean oneYear) {
        this.oneYear = oneYear;
    }
}
