package com.brimevex.carrental.ui.activity;

import com.brimevex.carrental.api.UserApi;
import com.brimevex.carrental.cache.MemCacheInfo;

/**
 * Writes the injected values straight into the fields of HomeActivity, so they must not be
 * private.
 */
public final class HomeActivity_MembersInjector {
  public static void injectMemCacheInfo(HomeActivity instance, MemCacheInfo memCacheInfo) {
    instance.memCacheInfo = memCacheInfo;
  }

  public static void injectUserApi(HomeActivity instance, UserApi userApi) {
    instance.userApi = userApi;
  }
}
