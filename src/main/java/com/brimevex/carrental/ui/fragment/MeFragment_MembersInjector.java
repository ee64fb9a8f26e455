/*
 * Static setters that write MeFragment's three package-private @Inject fields directly. This only
 * works because they share its package.
 */
package com.brimevex.carrental.ui.fragment;

import com.brimevex.carrental.api.UserApi;
import com.brimevex.carrental.cache.MemCacheInfo;
import com.brimevex.carrental.di.manager.UserManager;

public final class MeFragment_MembersInjector {
    public static void injectUserApi(MeFragment instance, UserApi userApi) {
        instance.userApi = userApi;
    }

    public static void injectUserManager(MeFragment instance, UserManager userManager) {
        instance.userManager = userManager;
    }

    public static void injectMemCacheInfo(MeFragment instance, MemCacheInfo memCacheInfo) {
        instance.memCacheInfo = memCacheInfo;
    }

}
