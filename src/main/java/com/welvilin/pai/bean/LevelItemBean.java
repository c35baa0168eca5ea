/*
 * One level entry with its number, name and experience threshold. Only status and the local select
 * flag have setters, and they are changed in place; the other fields stay as received.
 */
package com.welvilin.pai.bean;

/**
 * 等级
 */
public class LevelItemBean {

    private int level;
    private String name;
    /*** 达到该等级所需经验 ***/
    private int expValue;
    private int status;
    /*** 本地选中状态 ***/
    private boolean select;

    public int getLevel() {
        return level;
    }

    public String getName() {
        return name;
    }

    public int getExpValue() {
        return expValue;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public boolean isSelect() {
        return select;
    }

    public void setSelect(boolean select) {
        this.select = select;
    }
}
