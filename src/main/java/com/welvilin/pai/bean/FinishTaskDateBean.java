/*
 * Month heading row shared by the finished task list and the exchange record list; its item type
 * is always 0, so both lists use one heading type for it.
 */
package com.welvilin.pai.bean;

import com.chad.library.adapter.base.entity.MultiItemEntity;

/**
 * 已完成任务/兑换记录的月份标题
 */
public class FinishTaskDateBean implements MultiItemEntity {

    private String time;

    public String getTime() {
        return time;
    }

    public void setTime(String time) {
        this.time = time;
    }

    @Override
    public int getItemType() {
        // TYPE_DATE of TaskFinishAdapter and GoodsOrdersAdapter
        return 0;
    }
}
