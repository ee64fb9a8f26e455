// Stand-in for the China Construction Bank pay SDK's result listener. The bank SDK is served by no
// registry; its stand-in CcbPayPlatform answers every payment through this interface.
package com.ccb.ccbnetpay.message;

import java.util.Map;

public interface CcbPayResultListener {
    /** The payment could not be started; the message says why. */
    void a(String errorMsg);

    /** The bank's answer; its "SUCCESS" entry is "Y" when the order was paid. */
    void a(Map<String, String> responseMap);
}
