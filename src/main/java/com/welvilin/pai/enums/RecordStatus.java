/*
 * Maps review status codes to constants. The codes start at 1, so 0 has no match.
 */
package com.welvilin.pai.enums;

/**
 * 上传记录的审核状态
 */
public enum RecordStatus {
    /*** 审核中 ***/
    CHECKING(1),
    /*** 审核通过 ***/
    CHECK_SUCCESS(2),
    /*** 审核失败 ***/
    CHECK_FAILED(3),
    /*** 申诉中 ***/
    APPEALING(4);

    private final int code;

    RecordStatus(int code) {
        this.code = code;
    }

    /**
     * 没有对应的状态时返回 null
     */
    public static RecordStatus getByCode(int code) {
        for (RecordStatus status : values()) {
            if (status.code == code) {
                return status;
            }
        }
        // Reached for 0, for 5 and above and for negatives.
        return null;
    }
}
