package com.brimevex.common;

import android.content.Context;

import java.io.File;

/**
 * A cache kept in files under the app's cache folder, one for the whole app.
 */
public class ACache {

    private static ACache instance;

    private final File cacheDir;

    private ACache(File cacheDir) {
        this.cacheDir = cacheDir;
        cacheDir.mkdirs();
    }

    /**
     * The first call creates the cache folder; later calls return the same cache.
     */
    public static synchronized ACache get(Context context) {
        if (instance == null) {
            instance = new ACache(new File(context.getCacheDir(), "ACache"));
        }
        return instance;
    }
}
