package com.brimevex.common.debug;

import com.brimevex.carrental.cache.MemCacheInfo;

/**
 * Writes the injected value straight into the field of DebugHttpInterceptor, so it must not be
 * private.
 */
public final class DebugHttpInterceptor_MembersInjector {
  public static void injectMemCacheInfo(DebugHttpInterceptor instance, MemCacheInfo memCacheInfo) {
    instance.memCacheInfo = memCacheInfo;
  }
}
