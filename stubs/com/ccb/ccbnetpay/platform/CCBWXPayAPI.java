// Stand-in for the China Construction Bank pay SDK's WeChat pay registration (CCBWXPayAPI). The bank
// SDK is served by no registry and WeChat can't run here, so there is nothing to register with.
package com.ccb.ccbnetpay.platform;

import android.content.Context;

public class CCBWXPayAPI {
    private static final CCBWXPayAPI instance = new CCBWXPayAPI();

    /** The single instance. */
    public static CCBWXPayAPI b() {
        return instance;
    }

    /** Registers the app with WeChat for CCB's WeChat pay: no WeChat here, so it does nothing. */
    public void a(Context context, String appId) {
    }
}
