/*
 * Maps the receipt type codes 0 to 3 to constants, looked up by a linear scan over values().
 */
package com.welvilin.pai.enums;

/**
 * 小票类型
 */
public enum BillType {
    /*** 无小票 ***/
    NO_RECEIPTS(0),
    /*** 商店购物 ***/
    SHOP(1),
    /*** 网购截图 ***/
    ESHOP(2),
    /*** 餐饮小票 ***/
    RESTAURANT(3);

    private final int code;

    BillType(int code) {
        this.code = code;
    }

    /**
     * 没有对应的类型时返回 null
     */
    public static BillType getByCode(int code) {
        for (BillType type : values()) {
            if (type.code == code) {
                return type;
            }
        }
        // Reached for any code outside 0 to 3, such as 4 or -1, so callers must handle null.
        return null;
    }
}
