/*
 * One present record with the goods name, receiver and times. Unlike the other row beans, its item
 * type is stored in a field and set from outside.
 */
package com.welvilin.pai.bean;

import com.chad.library.adapter.base.entity.MultiItemEntity;

/**
 * 赠送记录
 */
public class PresentationBean implements MultiItemEntity {

    private String goodsName;
    private String receiveUserName;
    private String presentedTime;
    private String receiveTime;
    private boolean first;
    /*** 1 赠送中，2 已赠送 ***/
    private int itemType;

    public String getGoodsName() {
        return goodsName;
    }

    public String getReceiveUserName() {
        return receiveUserName;
    }

    public String getPresentedTime() {
        return presentedTime;
    }

    public String getReceiveTime() {
        return receiveTime;
    }

    public boolean isFirst() {
        return first;
    }

    public void setFirst(boolean first) {
        this.first = first;
    }

    public void setItemType(int itemType) {
        this.itemType = itemType;
    }

    @Override
    public int getItemType() {
        // Returns 0 until setItemType is called, which is the same value PresentationItemDateBean
        // returns, so an unset record cannot be told apart from a heading by type.
        return itemType;
    }
}
