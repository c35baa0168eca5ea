/*
 * Carries the details typed in by hand when there is no receipt image, and joins a multi-type
 * adapter list through MultiItemEntity. Every instance reports the same item type, so all of them
 * share one row layout.
 */
package com.welvilin.pai.bean;

import com.chad.library.adapter.base.entity.MultiItemEntity;

/**
 * 无小票时手动填写的关键信息
 */
public class UploadReceiptBean implements MultiItemEntity {

    private String shopName;
    /*** 显示用的消费时间 ***/
    private String parseTime;
    /**
     * This field has a setter but no getter, unlike parseTime, which is the value read back for
     * display.
     */
    private String purchaseTime;
    /*** 金额（分） ***/
    private int totalPrice;

    public String getShopName() {
        return shopName;
    }

    public void setShopName(String shopName) {
        this.shopName = shopName;
    }

    public String getParseTime() {
        return parseTime;
    }

    public void setParseTime(String parseTime) {
        this.parseTime = parseTime;
    }

    public void setPurchaseTime(String purchaseTime) {
        this.purchaseTime = purchaseTime;
    }

    public int getTotalPrice() {
        return totalPrice;
    }

    public void setTotalPrice(int totalPrice) {
        this.totalPrice = totalPrice;
    }

    /**
     * The type is a constant rather than a field, so no instance can switch to another row type.
     */
    @Override
    public int getItemType() {
        // ReceiptImageAdapter.TYPE_NO_RECEIPT
        return 0;
    }
}
