/*
 * Static setters that write a UserManager and a MemCacheInfo straight into SplashActivity's
 * package-visible injected fields, one setter per field.
 */
package com.brimevex.carrental.ui.activity;

import com.brimevex.carrental.cache.MemCacheInfo;
import com.brimevex.carrental.di.manager.UserManager;

public final class SplashActivity_MembersInjector {
    public static void injectUserManager(SplashActivity instance, UserManager userManager) {
        instance.userManager = userManager;
    }

    public static void injectMemCacheInfo(SplashActivity instance,
            MemCacheInfo memCacheInfo) {
        instance.memCacheInfo = memCacheInfo;
    }
}
