package com.brimevex.common.utils;

import java.util.Locale;

public class CommonUtils {

    /**
     * The server's 0/1 flags: only 1 is true, so null counts as false.
     */
    public static boolean isTrue(Integer flag) {
        return flag != null && flag == 1;
    }

    /**
     * A distance in metres: "850m" below one kilometre, "1.2km" from there on.
     */
    public static String formatDistance(float metres) {
        if (metres < 1000) {
            return String.format(Locale.CHINA, "%dm", Math.round(metres));
        }
        return String.format(Locale.CHINA, "%.1fkm", metres / 1000);
    }
}
