/*
 * Static setters that assign the given MemCacheInfo, PrefManager and PayApi to a
 * MallWebViewActivity's package-visible fields, which onCreate reads after
 * getAppComponent().inject.
 */
package com.brimevex.carrental.ui.mall;

import com.brimevex.carrental.api.PayApi;
import com.brimevex.carrental.cache.MemCacheInfo;
import com.brimevex.carrental.di.manager.PrefManager;

public final class MallWebViewActivity_MembersInjector {

  public static void injectMemCacheInfo(MallWebViewActivity instance, MemCacheInfo memCacheInfo) {
    instance.memCacheInfo = memCacheInfo;
  }

  public static void injectPrefManager(MallWebViewActivity instance, PrefManager prefManager) {
    instance.prefManager = prefManager;
  }

  public static void injectPayApi(MallWebViewActivity instance, PayApi payApi) {
    instance.payApi = payApi;
  }
}
