/*
 * Summarizes one month for the year view: its record count, its total, whether any record has not
 * passed review, and its highest-amount record as a full UploadForMonthBean. All fields have
 * getters only.
 */
package com.welvilin.pai.bean;

/**
 * 按年查看的一个月的汇总
 */
public class UploadForYearBean {

    /*** 例如 "5月" ***/
    private String month;
    private int billCount;
    /*** 当月金额（分） ***/
    private int monthAmount;
    /*** 是否包含没有审核过的 ***/
    private boolean noneAuditPass;
    /*** 当月金额最高的一条 ***/
    private UploadForMonthBean mostHigh;

    public String getMonth() {
        return month;
    }

    public int getBillCount() {
        return billCount;
    }

    public int getMonthAmount() {
        return monthAmount;
    }

    public boolean isNoneAuditPass() {
        return noneAuditPass;
    }

    public UploadForMonthBean getMostHigh() {
        return mostHigh;
    }
}
