// Stand-in for Tencent's X5 web core (TBS, com.tencent.smtt.sdk.QbSdk). The served tbssdk jar loads
// here, but its core is downloaded from Tencent at run time and it calls Tencent's servers at start:
// here there is no X5 core, and web pages use the system WebView.
package com.tencent.smtt.sdk;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

public class QbSdk {
    public interface PreInitCallback {
        /** {@code true} when the X5 core serves web views, {@code false} when the system WebView does. */
        void onViewInitFinished(boolean isX5Core);

        void onCoreInitFinished();
    }

    /**
     * Prepares the X5 environment. There is no X5 core to load, so the callback hears, later on the
     * main thread, that initialisation finished without it.
     */
    public static void initX5Environment(Context context, PreInitCallback callback) {
        new Handler(Looper.getMainLooper()).post(() -> {
            callback.onCoreInitFinished();
            callback.onViewInitFinished(false);
        });
    }
}
