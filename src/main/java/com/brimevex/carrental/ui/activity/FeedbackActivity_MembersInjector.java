/*
 * Provides a separate static setter for each of the feedback activity's two injected fields,
 * userApi and memCacheInfo, and each setter assigns its value directly.
 */
package com.brimevex.carrental.ui.activity;

import com.brimevex.carrental.api.UserApi;
import com.brimevex.carrental.cache.MemCacheInfo;

public final class FeedbackActivity_MembersInjector {
  public static void injectUserApi(FeedbackActivity instance, UserApi userApi) {
    instance.userApi = userApi;
  }

  public static void injectMemCacheInfo(FeedbackActivity instance, MemCacheInfo memCacheInfo) {
    instance.memCacheInfo = memCacheInfo;
  }
}
