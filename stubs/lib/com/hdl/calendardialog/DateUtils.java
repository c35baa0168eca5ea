// Stand-in for CalendarDialog (com.hdl.calendardialog): date helpers.
package com.hdl.calendardialog;

import java.util.Calendar;

public class DateUtils {

    private DateUtils() {
    }

    /**
     * Midnight at the start of the day that millis falls in, local time, in epoch millis.
     */
    public static long getTodayStart(long millis) {
        Calendar calendar = Calendar.getInstance();
        calendar.setTimeInMillis(millis);
        calendar.set(Calendar.HOUR_OF_DAY, 0);
        calendar.set(Calendar.MINUTE, 0);
        calendar.set(Calendar.SECOND, 0);
        calendar.set(Calendar.MILLISECOND, 0);
        return calendar.getTimeInMillis();
    }
}
