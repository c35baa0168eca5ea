/*
 * Month heading row in the present record list, fixed at item type 0, while PresentationBean rows
 * use 1 or 2 once set.
 */
package com.welvilin.pai.bean;

import com.chad.library.adapter.base.entity.MultiItemEntity;

/**
 * 赠送记录的月份标题
 */
public class PresentationItemDateBean implements MultiItemEntity {

    private String time;

    public String getTime() {
        return time;
    }

    public void setTime(String time) {
        this.time = time;
    }

    @Override
    public int getItemType() {
        // PresentationRecordAdapter.TYPE_DATE
        return 0;
    }
}
