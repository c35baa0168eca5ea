/*
 * Carries the card code and the card number the user received from an exchange.
 */
package com.welvilin.pai.bean;

/**
 * 兑换的卡号/卡密
 */
public class CardBean {

    private String cardCode;
    private String cardNum;

    public String getCardCode() {
        return cardCode;
    }

    public String getCardNum() {
        return cardNum;
    }
}
