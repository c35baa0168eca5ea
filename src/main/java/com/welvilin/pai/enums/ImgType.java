/*
 * Maps the uploaded-image type codes 0 to 2 to constants by a linear scan.
 */
package com.welvilin.pai.enums;

/**
 * 上传图片的类型
 */
public enum ImgType {
    /*** 商品 ***/
    GOODS(0),
    /*** 小票 ***/
    RECEIPT(1),
    /*** 长小票 ***/
    LONG_RECEIPT(2);

    private final int code;

    ImgType(int code) {
        this.code = code;
    }

    /**
     * 没有对应的类型时返回 null
     */
    public static ImgType getByCode(int code) {
        for (ImgType type : values()) {
            if (type.code == code) {
                return type;
            }
        }
        // Codes outside 0 to 2 end here, so callers must check for null.
        return null;
    }
}
