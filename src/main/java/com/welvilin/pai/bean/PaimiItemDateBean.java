/*
 * Month heading row in the paimi history list, always of item type 0, while PaimiItemBean rows are
 * type 1.
 */
package com.welvilin.pai.bean;

import com.chad.library.adapter.base.entity.MultiItemEntity;

/**
 * 拍米明细的月份标题
 */
public class PaimiItemDateBean implements MultiItemEntity {

    private String time;

    public String getTime() {
        return time;
    }

    public void setTime(String time) {
        this.time = time;
    }

    @Override
    public int getItemType() {
        // PaimiHistoryAdapter.TYPE_DATE
        return 0;
    }
}
