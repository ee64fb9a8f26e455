package com.brimevex.common.utils;

import android.text.TextUtils;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * Formats the date strings the server sends ("yyyy-MM-dd HH:mm:ss", "yyyy-MM-dd HH:mm" or
 * "yyyy-MM-dd") for display. A string in none of these forms is returned as it is, and null gives
 * an empty string.
 */
public class TimeUtil {

    private static final String[] SERVER_PATTERNS = {
            "yyyy-MM-dd HH:mm:ss", "yyyy-MM-dd HH:mm", "yyyy-MM-dd"};

    /**
     * "2019-03-08 10:20:30" gives "2019-03-08".
     */
    public static String formatDate(String time) {
        return formatTime(time, "yyyy-MM-dd");
    }

    /**
     * "2019-03-08 10:20:30" gives "03-08".
     */
    public static String formatShortDate(String time) {
        return formatTime(time, "MM-dd");
    }

    /**
     * "2019-03-08 10:20:30" gives "03月08日".
     */
    public static String formatDueDate(String time) {
        return formatTime(time, "MM月dd日");
    }

    /**
     * "2019-03-08 10:20:30" gives "2019年03月".
     */
    public static String formatMonth(String time) {
        return formatTime(time, "yyyy年MM月");
    }

    /**
     * "2019-03-08 10:20:30" gives "2019-03-08 10:20".
     */
    public static String formatTime(String time) {
        return formatTime(time, "yyyy-MM-dd HH:mm");
    }

    /**
     * Formats the server time with the given output pattern.
     */
    public static String formatTime(String time, String pattern) {
        if (TextUtils.isEmpty(time)) {
            return "";
        }
        Date date = parse(time);
        if (date == null) {
            return time;
        }
        return new SimpleDateFormat(pattern, Locale.CHINA).format(date);
    }

    public static String getNowYMDHMSTime() {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.CHINA).format(new Date());
    }

    private static Date parse(String time) {
        for (String pattern : SERVER_PATTERNS) {
            SimpleDateFormat format = new SimpleDateFormat(pattern, Locale.CHINA);
            format.setLenient(false);
            try {
                return format.parse(time);
            } catch (ParseException e) {
                // try the next, shorter form
            }
        }
        return null;
    }
}
