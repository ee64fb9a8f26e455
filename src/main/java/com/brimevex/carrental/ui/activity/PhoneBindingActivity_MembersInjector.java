/*
 * Writes a MemCacheInfo straight into PhoneBindingActivity's package-private field, with no check
 * on either argument.
 */
package com.brimevex.carrental.ui.activity;

import com.brimevex.carrental.cache.MemCacheInfo;

public final class PhoneBindingActivity_MembersInjector  {
  public static void injectMemCacheInfo(PhoneBindingActivity instance, MemCacheInfo memCacheInfo) {
        instance.memCacheInfo = memCacheInfo;
      }

}
