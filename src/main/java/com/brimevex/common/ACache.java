package com.brimevex.common;

import android.content.Context;

/**
 * A cache for the whole app, one instance.
 */
public class ACache {

    private static ACache instance;

    private ACache() {
    }

    /**
     * The first call creates the cache; later calls return the same cache.
     */
    public static synchronized ACache get(Context context) {
        if (instance == null) {
            instance = new ACache();
        }
        return instance;
    }
}
