package com.brimevex.carrental.ui.mall;

import com.brimevex.carrental.cache.MemCacheInfo;
import com.brimevex.carrental.di.manager.PrefManager;

/**
 * Writes the injected values straight into the fields of CustomNavigationActivity, so they must
 * not be private.
 */
public final class CustomNavigationActivity_MembersInjector {
  public static void injectPrefManager(CustomNavigationActivity instance, PrefManager prefManager) {
    instance.prefManager = prefManager;
  }

  public static void injectMemCacheInfo(CustomNavigationActivity instance, MemCacheInfo memCacheInfo) {
    instance.memCacheInfo = memCacheInfo;
  }
}
