package com.brimevex.common.base;

import android.app.Application;
import android.content.Context;

/**
 * Application base that keeps the application context for code that has no other context at
 * hand, such as ErrorProcess and StorageTools.
 */
public class BaseApplication extends Application {

    /**
     * Set in onCreate, so getAppContext returns null before the application is created.
     */
    private static Context appContext;

    public static Context getAppContext() {
        return appContext;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        appContext = getApplicationContext();
    }
}
