/*
 * Filter options for the paimi history, split into an income list and a spending list. Each option
 * pairs a varyType value and a label with a local checked flag that setChecked changes in place.
 */
package com.welvilin.pai.bean;

import java.util.List;

/**
 * 拍米明细的筛选条件
 */
public class ScreeningConditionsBean {

    /*** 获得 ***/
    private List<ItemBean> acquireConditions;
    /*** 支出 ***/
    private List<ItemBean> expendConditions;

    public List<ItemBean> getAcquireConditions() {
        return acquireConditions;
    }

    public List<ItemBean> getExpendConditions() {
        return expendConditions;
    }

    public static class ItemBean {
        /*** 即 varyType ***/
        private int type;
        private String name;
        /*** 本地选中状态 ***/
        private boolean checked;

        public int getType() {
            return type;
        }

        public String getName() {
            return name;
        }

        public boolean isChecked() {
            return checked;
        }

        /**
         * This is the only setter; type and name stay as they were received.
         */
        public void setChecked(boolean checked) {
            this.checked = checked;
        }
    }
}
