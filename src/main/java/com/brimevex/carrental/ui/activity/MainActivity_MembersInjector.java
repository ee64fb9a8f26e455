/*
 * Static setters that assign the injected ACache and MemCacheInfo straight to MainActivity's
 * package-private fields, which this same-package class can reach.
 */
package com.brimevex.carrental.ui.activity;

import com.brimevex.carrental.cache.MemCacheInfo;
import com.brimevex.common.ACache;

public final class MainActivity_MembersInjector {
    public static void injectCache(MainActivity instance, ACache cache) {
        instance.cache = cache;
    }

    public static void injectMemCacheInfo(MainActivity instance, MemCacheInfo memCacheInfo) {
        instance.memCacheInfo = memCacheInfo;
    }
}
