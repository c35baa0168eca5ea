/*
 * Plain holder for one bill summary: a time range label, an int total amount, an int count and a
 * flag for a yearly bill, with toString printing all four fields.
 */
package com.welvilin.pai.bean;

public class BillBean {

    private String timeQuantum;
    private int totalAmount;
    private int times;
    /**
     * Exposed through isOneYear and setOneYear, and it defaults to false.
     */
    private boolean mOneYear;

    @Override
    public String toString() {
        return "BillBean{" +
                "timeQuantum='" + timeQuantum + '\'' +
                ", totalAmount=" + totalAmount +
                ", times=" + times +
                ", mOneYear=" + mOneYear +
                '}';
    }

    public String getTimeQuantum() {
        return timeQuantum;
    }

    public void setTimeQuantum(String timeQuantum) {
        this.timeQuantum = timeQuantum;
    }

    public int getTotalAmount() {
        return totalAmount;
    }

    public void setTotalAmount(int totalAmount) {
        this.totalAmount = totalAmount;
    }

    public int getTimes() {
        return times;
    }

    public void setTimes(int times) {
        this.times = times;
    }

    public boolean isOneYear() {
        return mOneYear;
    }

    public void setOneYear(boolean oneYear) {
        mOneYear = oneYear;
    }
}
