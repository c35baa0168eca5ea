/*
 * Sums a month's or a year's bills: the total amount in cents, a times count, a win rate kept as
 * text, and one Consume entry per receipt type. Both classes are Serializable so that the whole
 * summary can be passed in a Bundle when sharing.
 */
package com.welvilin.pai.bean;

import java.io.Serializable;
import java.util.List;

/**
 * 月账单/年账单汇总，分享时作为 "billDetailBean" 传给 ShareThirdpartFragment
 */
public class BillDetailBean implements Serializable {

    /*** 总金额（分） ***/
    private int totalAmount;
    private int times;
    private String winRate;
    private List<Consume> consumeList;

    public int getTotalAmount() {
        return totalAmount;
    }

    public int getTimes() {
        return times;
    }

    public String getWinRate() {
        return winRate;
    }

    public List<Consume> getConsumeList() {
        return consumeList;
    }

    /**
     * 按小票类型的消费：0 无小票，1 商店购物，2 网购，3 餐饮
     */
    public static class Consume implements Serializable {
        private int type;
        private int totalAmount;
        private int times;

        public int getType() {
            return type;
        }

        public int getTotalAmount() {
            return totalAmount;
        }

        public int getTimes() {
            return times;
        }
    }
}
