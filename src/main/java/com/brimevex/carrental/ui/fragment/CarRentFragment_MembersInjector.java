/*
 * Static setters that write a UserApi and a MemCacheInfo into CarRentFragment's package-visible
 * fields, one call per field, with no null check and no required order.
 */
package com.brimevex.carrental.ui.fragment;

import com.brimevex.carrental.api.UserApi;
import com.brimevex.carrental.cache.MemCacheInfo;

public final class CarRentFragment_MembersInjector {
  public static void injectUserApi(CarRentFragment instance, UserApi userApi) {
    instance.userApi = userApi;
  }

  public static void injectMemCacheInfo(CarRentFragment instance, MemCacheInfo memCacheInfo) {
    instance.memCacheInfo = memCacheInfo;
  }
}
