/*
 * Assigns the memory-cache dependency into a LoginUserActivity's package-visible field.
 */
package com.brimevex.carrental.ui.login;

import com.brimevex.carrental.cache.MemCacheInfo;

public final class LoginUserActivity_MembersInjector {
  public static void injectMemCacheInfo(LoginUserActivity instance, MemCacheInfo memCacheInfo) {
    instance.memCacheInfo = memCacheInfo;
  }
}
