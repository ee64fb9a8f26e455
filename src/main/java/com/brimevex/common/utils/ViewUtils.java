package com.brimevex.common.utils;

import android.app.Application;

public class ViewUtils {

    /**
     * Called once the application is there; the view helpers keep nothing from it.
     */
    public static void init(Application application) {
    }
}
