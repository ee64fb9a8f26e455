/*
 * Static setter that assigns LoginActivity's memCacheInfo field straight from the given instance.
 */
package com.brimevex.carrental.ui.login;

import com.brimevex.carrental.cache.MemCacheInfo;

public final class LoginActivity_MembersInjector {
  public static void injectMemCacheInfo(LoginActivity instance, MemCacheInfo memCacheInfo) {
    instance.memCacheInfo = memCacheInfo;
  }
}
