/*
 * One change to the paimi balance, with its amount, direction, kind, remark and optional
 * withdrawal nickname. It is shown as an item of type 1 beside month headings of type 0.
 */
package com.welvilin.pai.bean;

import com.chad.library.adapter.base.entity.MultiItemEntity;

/**
 * 拍米明细
 */
public class PaimiItemBean implements MultiItemEntity {

    private String createTime;
    private int variable;
    /*** 0 为支出 ***/
    private int operator;
    private int varyType;
    private String remark;
    private String relevanceId;
    /*** 提现账户微信昵称，没有时为 null ***/
    private String nickName;
    private boolean first;

    public String getCreateTime() {
        return createTime;
    }

    public int getVariable() {
        return variable;
    }

    public int getOperator() {
        return operator;
    }

    public int getVaryType() {
        return varyType;
    }

    public String getRemark() {
        return remark;
    }

    public String getRelevanceId() {
        return relevanceId;
    }

    public String getNickName() {
        return nickName;
    }

    public boolean isFirst() {
        return first;
    }

    /**
     * This is the only setter; every other field stays as it was received.
     */
    public void setFirst(boolean first) {
        this.first = first;
    }

    @Override
    public int getItemType() {
        // PaimiHistoryAdapter.TYPE_HISTORY
        return 1;
    }
}
