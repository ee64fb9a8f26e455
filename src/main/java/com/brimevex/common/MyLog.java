package com.brimevex.common;

import android.text.TextUtils;

import com.elvishew.xlog.Logger;
import com.elvishew.xlog.XLog;

/**
 * Logging through XLog, so each line goes to logcat and to the day's log file that UpLogService
 * uploads. XLog must be initialised first (CarRentalApp does it). An empty tag logs under XLog's
 * configured tag.
 */
public class MyLog {

    public static void debug(String tag, String msg) {
        logger(tag).d(msg);
    }

    public static void info(String tag, String msg) {
        logger(tag).i(msg);
    }

    public static void warn(String tag, String msg) {
        logger(tag).w(msg);
    }

    public static void error(String tag, String msg) {
        logger(tag).e(msg);
    }

    public static void error(String tag, String msg, Throwable throwable) {
        logger(tag).e(msg, throwable);
    }

    private static Logger logger(String tag) {
        return XLog.tag(TextUtils.isEmpty(tag) ? null : tag).build();
    }
}
