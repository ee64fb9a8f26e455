package com.brimevex.common.debug;

import com.brimevex.carrental.cache.MemCacheInfo;
import com.github.pwittchen.prefser.library.rx2.Prefser;

/**
 * Writes the injected values straight into the fields of DebugDumpListActivity, so they must not
 * be private.
 */
public final class DebugDumpListActivity_MembersInjector {
  public static void injectMemCacheInfo(DebugDumpListActivity instance, MemCacheInfo memCacheInfo) {
    instance.memCacheInfo = memCacheInfo;
  }

  public static void injectPrefser(DebugDumpListActivity instance, Prefser prefser) {
    instance.prefser = prefser;
  }
}
