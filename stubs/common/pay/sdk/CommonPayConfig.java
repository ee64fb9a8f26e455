// Stand-in for the pay SDK's configuration (common.pay.sdk, WeChat and Alipay payment). The SDK is
// served by no registry and WeChat/Alipay can't run here; the app sets its WeChat app id here.
package common.pay.sdk;

public class CommonPayConfig {
    /** The WeChat app id payments register with. */
    public static String a;
}
