/*
 * Static setters that write a MemCacheInfo and a CommendApi into a CommendCompanyActivity's
 * package-visible fields, one call per field, with no null check and no required order.
 */
package com.brimevex.carrental.ui.commend;

import com.brimevex.carrental.api.CommendApi;
import com.brimevex.carrental.cache.MemCacheInfo;

public final class CommendCompanyActivity_MembersInjector {
  public static void injectMemCacheInfo(CommendCompanyActivity instance,
      MemCacheInfo memCacheInfo) {
    instance.memCacheInfo = memCacheInfo;
  }

  public static void injectCommendApi(CommendCompanyActivity instance, CommendApi commendApi) {
    instance.commendApi = commendApi;
  }
}
