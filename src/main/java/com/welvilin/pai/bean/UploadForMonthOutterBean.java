/*
 * Response wrapper for upload records grouped by month. It holds a list of MonthData groups, each
 * with a month label, an audit flag and its UploadForMonthBean entries. It also carries a
 * loadFinished flag that the month contract hands to the view beside the list. All fields are
 * plain mutable state with no checks, so any of them may be null until set.
 */
package com.welvilin.pai.bean;

import java.util.List;

public class UploadForMonthOutterBean {

    private List<MonthData> monthDataList;
    private boolean loadFinished;

    public List<MonthData> getMonthDataList() {
        return monthDataList;
    }

    public void setMonthDataList(List<MonthData> monthDataList) {
        this.monthDataList = monthDataList;
    }

    public boolean isLoadFinished() {
        return loadFinished;
    }

    public void setLoadFinished(boolean loadFinished) {
        this.loadFinished = loadFinished;
    }

    /**
     * MonthData is a non-static inner class. Code outside the outer class must write outer.new
     * MonthData() to create one, and each instance keeps a reference to its enclosing wrapper.
     */
    public class MonthData {
        private String month;
        //是否包含没有审核过得
        private boolean noneAuditPass;
        private List<UploadForMonthBean> bills;

        public String getMonth() {
            return month;
        }

        public void setMonth(String month) {
            this.month = month;
        }

        public boolean isNoneAuditPass() {
            return noneAuditPass;
        }

        public void setNoneAuditPass(boolean noneAuditPass) {
            this.noneAuditPass = noneAuditPass;
        }

        public List<UploadForMonthBean> getBills() {
            return bills;
        }

        public void setBills(List<UploadForMonthBean> bills) {
            this.bills = bills;
        }
    }
}
