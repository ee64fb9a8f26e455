// Stand-in for Umeng analytics' page tracking (com.umeng.analytics.MobclickAgent). The served jar
// (com.umeng.umsdk:analytics 8.0.0) fails the JVM's bytecode verifier, and Umeng's servers can't be
// reached here: nothing is recorded or sent.
package com.umeng.analytics;

import android.content.Context;

public class MobclickAgent {
    /** A screen came to the front: nothing is recorded. */
    public static void onResume(Context context) {
    }

    /** A screen left the front: nothing is recorded. */
    public static void onPause(Context context) {
    }
}
