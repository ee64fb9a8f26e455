/*
 * Sets the activity's memCacheInfo field directly, so that field must stay non-private and in this
 * package.
 */
package com.brimevex.carrental.ui.activity;

import com.brimevex.carrental.cache.MemCacheInfo;

public final class CarRentActivity_MembersInjector {
  public static void injectMemCacheInfo(CarRentActivity instance, MemCacheInfo memCacheInfo) {
    instance.memCacheInfo = memCacheInfo;
  }
}
