package com.brimevex.common.utils;

import android.app.Application;

public class ViewUtils {

    private static Application app;

    /**
     * Keeps the application for view helpers that need resources without an activity. Later calls
     * replace it with the same application.
     */
    public static void init(Application application) {
        app = application;
    }
}
