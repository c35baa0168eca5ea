package com.welvilin.pai.utils;

import java.text.ParseException;
import java.text.ParsePosition;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;
import java.util.concurrent.TimeUnit;

/**
 * Date formatting. The server sends times as "yyyy-MM-dd HH:mm:ss" or in ISO form
 * ("yyyy-MM-dd'T'HH:mm:ss", optionally with milliseconds and a zone); both are read.
 */
public class TimeUtil {

    /**
     * Tried in this order, longest first; the first that reads the text wins.
     */
    private static final String[] SERVER_PATTERNS = {
            "yyyy-MM-dd HH:mm:ss",
            "yyyy-MM-dd'T'HH:mm:ss.SSSZ",
            "yyyy-MM-dd'T'HH:mm:ssZ",
            "yyyy-MM-dd'T'HH:mm:ss.SSS",
            "yyyy-MM-dd'T'HH:mm:ss",
            "yyyy-MM-dd HH:mm",
            "yyyy-MM-dd"
    };

    /**
     * "2020年09月09日"
     */
    public static String formatTimeYearStr(Date date) {
        return format("yyyy年MM月dd日", date);
    }

    public static String formatTimeYearStr(long time) {
        return formatTimeYearStr(new Date(time));
    }

    /**
     * "2020-09-09"
     */
    public static String formatTimeYearStrLine(Date date) {
        return format("yyyy-MM-dd", date);
    }

    /**
     * "2020.09.09"
     */
    public static String formatTimeYear(Date date) {
        return format("yyyy.MM.dd", date);
    }

    /**
     * "2020-09-09 14:05", the form StringToDateHm gives.
     */
    public static String formatTime(long time) {
        return format("yyyy-MM-dd HH:mm", new Date(time));
    }

    /**
     * A server time as "2020-09-09 14:05". Text that can't be read is returned unchanged.
     */
    public static String StringToDateHm(String time) {
        return reformat(time, "yyyy-MM-dd HH:mm");
    }

    /**
     * A server time as "14:05:09".
     */
    public static String StringToDateHms(String time) throws ParseException {
        return format("HH:mm:ss", parse(time));
    }

    /**
     * A server time as "09-09".
     */
    public static String StringToDateMd(String time) {
        return reformat(time, "MM-dd");
    }

    /**
     * A server time as "09-09 14:05".
     */
    public static String StringToDateMdHm(String time) {
        return reformat(time, "MM-dd HH:mm");
    }

    /**
     * A server time as its month, "2020-09", for grouping lists by month; see
     * getMonthFromYearMonthDate.
     */
    public static String StringToDateYearMonth(String time) {
        return reformat(time, "yyyy-MM");
    }

    /**
     * The header text of a month group: "2020-09" gives "9月". Text that can't be read is returned
     * unchanged.
     */
    public static String getMonthFromYearMonthDate(String yearMonth) {
        try {
            return format("M月", new SimpleDateFormat("yyyy-MM", Locale.CHINA).parse(yearMonth));
        } catch (ParseException | NullPointerException e) {
            return yearMonth;
        }
    }

    /**
     * The day of a notice, "2020-09-09", used both as its group header and its time.
     */
    public static String formatNotificationDate(String time) {
        return reformat(time, "yyyy-MM-dd");
    }

    /**
     * The day header of the upload list: "09月09日".
     */
    public static String getUploadTime(String time) throws ParseException {
        return format("MM月dd日", parse(time));
    }

    /**
     * A countdown as "HH:mm:ss"; hours go past 24 when needed, and a negative rest shows 00:00:00.
     */
    public static String getLastFormatTime(long millis) {
        long rest = Math.max(millis, 0);
        long hours = TimeUnit.MILLISECONDS.toHours(rest);
        long minutes = TimeUnit.MILLISECONDS.toMinutes(rest) % 60;
        long seconds = TimeUnit.MILLISECONDS.toSeconds(rest) % 60;
        return String.format(Locale.CHINA, "%02d:%02d:%02d", hours, minutes, seconds);
    }

    /**
     * "2020-09-09" as a Calendar for the date pickers. Empty or unreadable text gives today.
     */
    public static Calendar getDateForString(String date) {
        Calendar calendar = Calendar.getInstance();
        try {
            calendar.setTime(new SimpleDateFormat("yyyy-MM-dd", Locale.CHINA).parse(date));
        } catch (ParseException | NullPointerException e) {
            // today
        }
        return calendar;
    }

    public static Calendar getCurrentDate() {
        return Calendar.getInstance();
    }

    /**
     * The earliest birthday the picker offers: 1900-01-01.
     */
    public static Calendar getStartDate() {
        Calendar calendar = Calendar.getInstance();
        calendar.set(1900, Calendar.JANUARY, 1, 0, 0, 0);
        return calendar;
    }

    /**
     * The earliest purchase date an upload can be changed to: one year before today.
     */
    public static Calendar getEditUploadStartDate() {
        Calendar calendar = Calendar.getInstance();
        calendar.add(Calendar.YEAR, -1);
        return calendar;
    }

    private static String format(String pattern, Date date) {
        return new SimpleDateFormat(pattern, Locale.CHINA).format(date);
    }

    private static String reformat(String time, String pattern) {
        try {
            return format(pattern, parse(time));
        } catch (ParseException e) {
            return time;
        }
    }

    private static Date parse(String time) throws ParseException {
        if (time != null) {
            // A UTC "Z" suffix is written as the offset that pattern Z reads.
            String text = time.endsWith("Z") ? time.substring(0, time.length() - 1) + "+0000" : time;
            for (String pattern : SERVER_PATTERNS) {
                Date date = new SimpleDateFormat(pattern, Locale.CHINA).parse(text, new ParsePosition(0));
                if (date != null) {
                    return date;
                }
            }
        }
        throw new ParseException("Unparseable date: " + time, 0);
    }
}
