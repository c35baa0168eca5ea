/*
 * Date heading row in the notice list; getItemType is fixed at 0, while NoticeBean rows return 1.
 */
package com.welvilin.pai.bean;

import com.chad.library.adapter.base.entity.MultiItemEntity;

/**
 * 通知列表的日期标题
 */
public class NoticeDateBean implements MultiItemEntity {

    private String date;

    public String getDate() {
        return date;
    }

    public void setDate(String date) {
        this.date = date;
    }

    @Override
    public int getItemType() {
        // NoticeAdapter.TYPE_DATE
        return 0;
    }
}
