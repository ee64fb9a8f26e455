// Stands in for BGAQRCodeUtil of BGAQRCode (cn.bingoogolapple:bga-qrcode-zxing). The registry here
// serves only the old 1.1.9 split artifacts, whose scanner lacks the ambient-brightness callback
// the app implements, so the whole scanner package is replaced.
package cn.bingoogolapple.qrcode.core;

import android.content.Context;

public class BGAQRCodeUtil {

    /** dp to pixels at the screen density, rounded to the nearest pixel. */
    public static int dp2px(Context context, float dp) {
        return (int) (dp * context.getResources().getDisplayMetrics().density + 0.5f);
    }
}
