/*
 * Describes one coupon as read from the server: its kind, usage state, remaining and used counts,
 * how to use it and when it expires, all exposed through getters only.
 */
package com.welvilin.pai.bean;

/**
 * 卡券
 */
public class CouponBean {

    private String id;
    private String title;
    /*** NOOB、PAIMI、EXP 等 ***/
    private String type;
    /*** 1 已使用，3 已过期，其他为可用 ***/
    private int status;
    /*** 可用次数，没有次数限制时为 null ***/
    private Integer times;
    private int useCount;
    private String useExplain;
    private String validityEndTime;
    private int couponNums;

    public String getId() {
        return id;
    }

    public String getTitle() {
        return title;
    }

    public String getType() {
        return type;
    }

    /**
     * Any status other than 1 or 3, including the default 0 when the value is absent, counts as
     * usable.
     */
    public int getStatus() {
        return status;
    }

    /**
     * The value is a boxed Integer so that unlimited coupons can hold null; unboxing it into an
     * int without a null check throws NullPointerException.
     */
    public Integer getTimes() {
        return times;
    }

    public int getUseCount() {
        return useCount;
    }

    public String getUseExplain() {
        return useExplain;
    }

    public String getValidityEndTime() {
        return validityEndTime;
    }

    public int getCouponNums() {
        return couponNums;
    }
}
