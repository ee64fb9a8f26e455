// Stands in for SizeUtils of LoadingDialog (xiasuhuei321), which no registry here serves; the app
// only converts dp to pixels with it.
package com.xiasuhuei321.loadingdialog.view;

import android.content.Context;

public class SizeUtils {

    /** dp to pixels at the screen density, rounded to the nearest pixel. */
    public static int a(Context context, float dp) {
        return (int) (dp * context.getResources().getDisplayMetrics().density + 0.5f);
    }
}
