/*
 * Converts dp to whole pixels, rounding: 10dp at density 2.75 gives 28px.
 */
package com.brimevex.common.utils;

import android.content.Context;

public class DisplayUtils {

    public static int dp2px(Context context, int dp) {
        float density = context.getResources().getDisplayMetrics().density;
        return (int) (dp * density + 0.5f);
    }
}
