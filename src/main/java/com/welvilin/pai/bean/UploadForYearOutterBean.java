/*
 * Response wrapper for one year of upload records. It holds a YearData with a year label and its
 * per-month UploadForYearBean entries, plus a loadFinished flag passed on with it. Fields are
 * unchecked and may be null until set.
 */
package com.welvilin.pai.bean;

import java.util.List;

/**
 * Describe:UploadForYearBean外部类
 */
public class UploadForYearOutterBean {

    private YearData yearData;
    private boolean loadFinished;

    public YearData getYearData() {
        return yearData;
    }

    public void setYearData(YearData yearData) {
        this.yearData = yearData;
    }

    public boolean isLoadFinished() {
        return loadFinished;
    }

    public void setLoadFinished(boolean loadFinished) {
        this.loadFinished = loadFinished;
    }

    /**
     * YearData is a non-static inner class, so outside code must create it through an enclosing
     * instance, as in outer.new YearData().
     */
    public class YearData {
        private String year;
        private List<UploadForYearBean> monthData;

        public String getYear() {
            return year;
        }

        public void setYear(String year) {
            this.year = year;
        }

        public List<UploadForYearBean> getMonthData() {
            return monthData;
        }

        public void setMonthData(List<UploadForYearBean> monthData) {
            this.monthData = monthData;
        }
    }
}
