package com.brimevex.common.utils;

import java.util.Calendar;
import java.util.Date;

public class DateCount {

    private static final long DAY_MILLIS = 24L * 60 * 60 * 1000;

    /**
     * Calendar days from today to the day of date: 1 for tomorrow, 0 for today, negative for
     * days past.
     */
    public static long daysFromNow(Date date) {
        long today = startOfDay(new Date());
        long day = startOfDay(date);
        // Rounding absorbs the hour a daylight saving change adds or takes.
        return Math.round((day - today) / (double) DAY_MILLIS);
    }

    private static long startOfDay(Date date) {
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(date);
        calendar.set(Calendar.HOUR_OF_DAY, 0);
        calendar.set(Calendar.MINUTE, 0);
        calendar.set(Calendar.SECOND, 0);
        calendar.set(Calendar.MILLISECOND, 0);
        return calendar.getTimeInMillis();
    }
}
