/*
 * Result of one red packet draw; for example, money 88 is 0.88 yuan, and 0 means nothing was won.
 */
package com.welvilin.pai.bean;

/**
 * 红包抽奖结果
 */
public class RedActivityLuckDrawBean {

    /*** 抽奖记录 id ***/
    private String id;
    /*** 中奖金额（分），0 为未中奖 ***/
    private int money;

    public String getId() {
        return id;
    }

    public int getMoney() {
        return money;
    }
}
