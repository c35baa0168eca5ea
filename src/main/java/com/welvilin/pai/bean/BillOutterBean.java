/*
 * One page of bills. finished tells the caller whether paging has reached the end.
 */
package com.welvilin.pai.bean;

import java.util.List;

/**
 * 账单分页列表
 */
public class BillOutterBean {

    private List<BillBean> list;
    private boolean finished;

    public List<BillBean> getList() {
        return list;
    }

    public boolean isFinished() {
        return finished;
    }
}
