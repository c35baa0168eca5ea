package com.welvilin.pai.utils;

import java.math.BigDecimal;
import java.math.RoundingMode;

/**
 * Money and count formatting. Amounts are handled in cents (fen) and shown in yuan.
 */
public class MathUtil {

    private static final String YUAN_MARK = "￥";
    private static final int TEN_THOUSAND = 10000;

    /**
     * 1250 gives "￥12.50".
     */
    public static String getPriceInt(int cents) {
        return YUAN_MARK + getPriceIntNoMark(cents);
    }

    /**
     * 1250 gives "12.50", 0 gives "0.00".
     */
    public static String getPriceIntNoMark(int cents) {
        return BigDecimal.valueOf(cents, 2).toPlainString();
    }

    /**
     * Yuan typed by the user in cents: "12.5" gives 1250. A bare "." counts as 0.
     */
    public static BigDecimal getPriceCents(String yuan) {
        if (".".equals(yuan)) {
            return BigDecimal.ZERO;
        }
        return new BigDecimal(yuan).movePointRight(2);
    }

    /**
     * Value and unit of a bill total: {"12.50", "元"}, or from 10000 yuan on {"1.25", "万元"}.
     */
    public static String[] getBillFormatPrice(int cents) {
        BigDecimal yuan = BigDecimal.valueOf(cents, 2);
        if (yuan.compareTo(BigDecimal.valueOf(TEN_THOUSAND)) >= 0) {
            return new String[]{yuan.movePointLeft(4).setScale(2, RoundingMode.DOWN).toPlainString(), "万元"};
        }
        return new String[]{yuan.toPlainString(), "元"};
    }

    /**
     * Value and unit of a bill count: {"35", "次"}, or from 10000 on {"1.25", "万次"}.
     */
    public static String[] getBillFormatTimes(int times) {
        if (times >= TEN_THOUSAND) {
            return new String[]{BigDecimal.valueOf(times).movePointLeft(4).setScale(2, RoundingMode.DOWN).toPlainString(), "万次"};
        }
        return new String[]{String.valueOf(times), "次"};
    }

    /**
     * The amount of an upload record: 1250 gives "￥12.50".
     */
    public static String getUploadRecordFormatPrice(int cents) {
        return getPriceInt(cents);
    }
}
