package com.brimevex.carrental.api.retrofit;

import android.content.Context;

import com.brimevex.carrental.cache.MemCacheInfo;

/**
 * Writes the injected values straight into the fields of RequestInterceptorImpl, so they must not
 * be private.
 */
public final class RequestInterceptorImpl_MembersInjector {
  public static void injectContext(RequestInterceptorImpl instance, Context context) {
    instance.context = context;
  }

  public static void injectMemCacheInfo(RequestInterceptorImpl instance, MemCacheInfo memCacheInfo) {
    instance.memCacheInfo = memCacheInfo;
  }
}
