/*
 * Static setters assign each injected dependency straight into PayYuegongActivity's
 * package-private fields, one method per field, which is why those fields cannot be private.
 */
package com.brimevex.carrental.ui.activity;

import com.brimevex.carrental.api.PayApi;
import com.brimevex.carrental.api.UserApi;
import com.brimevex.carrental.cache.MemCacheInfo;

public final class PayYuegongActivity_MembersInjector {

  public static void injectPayApi(PayYuegongActivity instance, PayApi payApi) {
    instance.payApi = payApi;
  }

  public static void injectUserApi(PayYuegongActivity instance, UserApi userApi) {
    instance.userApi = userApi;
  }

  public static void injectMemCacheInfo(PayYuegongActivity instance, MemCacheInfo memCacheInfo) {
    instance.memCacheInfo = memCacheInfo;
  }
}
