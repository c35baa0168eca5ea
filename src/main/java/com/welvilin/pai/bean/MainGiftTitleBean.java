/*
 * Heading row above one gift group on the home list. It carries the group title, its category id
 * and whether the group holds more than three gifts; its item type is fixed at 3.
 */
package com.welvilin.pai.bean;

import com.chad.library.adapter.base.entity.MultiItemEntity;

/**
 * 礼物分组标题
 */
public class MainGiftTitleBean implements MultiItemEntity {

    private String title;
    private String categoryId;
    /*** 分组内礼物超过三个时显示“查看全部” ***/
    private boolean moreThanThree;

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setCategoryId(String categoryId) {
        this.categoryId = categoryId;
    }

    public boolean isMoreThanThree() {
        return moreThanThree;
    }

    public void setMoreThanThree(boolean moreThanThree) {
        this.moreThanThree = moreThanThree;
    }

    @Override
    public int getItemType() {
        // MainAdapter.TYPE_VIEW_GIFT_TITLE
        return 3;
    }
}
