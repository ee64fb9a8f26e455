// Stand-in for the China Construction Bank pay SDK's Platform (the base of CcbPayPlatform and the
// home of its pay styles). The bank SDK is served by no registry and its bank app can't run here.
package com.ccb.ccbnetpay.platform;

public class Platform {
    public enum PayStyle {
        /** Pay in the bank app, or in its H5 page where the app is missing. */
        APP_OR_H5_PAY
    }
}
