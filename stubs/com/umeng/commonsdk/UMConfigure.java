// Stand-in for Umeng's common SDK set-up (com.umeng.commonsdk.UMConfigure, analytics). The served
// jars (com.umeng.umsdk:common 2.0.0, analytics 8.0.0) fail the JVM's bytecode verifier, and
// Umeng's servers can't be reached here: nothing is collected or sent.
package com.umeng.commonsdk;

import android.content.Context;

public class UMConfigure {
    public static final int DEVICE_TYPE_PHONE = 1;

    /** Sets up Umeng for the device type: nothing to set up here. */
    public static void init(Context context, int deviceType, String secret) {
    }

    /** Turns the SDK's log on or off: the stand-in logs nothing. */
    public static void setLogEnabled(boolean enabled) {
    }
}
