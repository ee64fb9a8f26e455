/*
 * Static setters that write a MemCacheInfo and a UserManager straight into SettingActivity's
 * package-visible injected fields, one setter per field.
 */
package com.brimevex.carrental.ui.activity;

import com.brimevex.carrental.cache.MemCacheInfo;
import com.brimevex.carrental.di.manager.UserManager;

public final class SettingActivity_MembersInjector {
    public static void injectMemCacheInfo(SettingActivity instance,
            MemCacheInfo memCacheInfo) {
        instance.memCacheInfo = memCacheInfo;
    }

    public static void injectUserManager(SettingActivity instance, UserManager userManager) {
        instance.userManager = userManager;
    }
}
