/*
 * Static helpers that set a SupplyFragment's memCacheInfo and supplyApi fields to the values
 * passed in. Each one sets a single field and does nothing else.
 */
package com.brimevex.carrental.ui.fragment;

import com.brimevex.carrental.api.SupplyApi;
import com.brimevex.carrental.cache.MemCacheInfo;

public final class SupplyFragment_MembersInjector {

  public static void injectMemCacheInfo(SupplyFragment instance, MemCacheInfo memCacheInfo) {
    instance.memCacheInfo = memCacheInfo;
  }

  public static void injectSupplyApi(SupplyFragment instance, SupplyApi supplyApi) {
    instance.supplyApi = supplyApi;
  }
}
