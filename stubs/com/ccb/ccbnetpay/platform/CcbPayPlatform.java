// Stand-in for the China Construction Bank pay SDK's CcbPayPlatform ("龙支付"). The bank SDK is
// served by no registry and its bank app / H5 pay can't run here, so every payment answers unpaid.
package com.ccb.ccbnetpay.platform;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

import com.ccb.ccbnetpay.message.CcbPayResultListener;

import java.util.HashMap;
import java.util.Map;

public class CcbPayPlatform extends Platform {
    private final CcbPayResultListener listener;

    private CcbPayPlatform(Builder builder) {
        listener = builder.listener;
    }

    /**
     * Starts the payment. No bank app can be reached here, so the listener gets, later on the main
     * thread, the bank's result with SUCCESS = "N": the order stays unpaid.
     */
    public void a() {
        new Handler(Looper.getMainLooper()).post(() -> {
            Map<String, String> result = new HashMap<>();
            result.put("SUCCESS", "N");
            listener.a(result);
        });
    }

    public static class Builder {
        private CcbPayResultListener listener;

        /** The activity the payment starts from: the stand-in starts nothing from it. */
        public Builder a(Activity activity) {
            return this;
        }

        /** The listener that gets the result. */
        public Builder a(CcbPayResultListener listener) {
            this.listener = listener;
            return this;
        }

        /** The order parameters from the server: the stand-in sends them nowhere. */
        public Builder a(String params) {
            return this;
        }

        /** How to pay: the stand-in has one answer for every style. */
        public Builder a(Platform.PayStyle payStyle) {
            return this;
        }

        public CcbPayPlatform a() {
            return new CcbPayPlatform(this);
        }
    }
}
