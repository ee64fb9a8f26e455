/*
 * Static helpers that assign each injectable field of UpLogService on a given instance. The fields
 * have package access, so a class in the same package can set them directly.
 */
package com.brimevex.carrental;

import com.brimevex.carrental.api.AdminApi;
import com.brimevex.carrental.api.GpsApi;
import com.brimevex.carrental.cache.MemCacheInfo;

public final class UpLogService_MembersInjector {
  public static void injectAdminApi(UpLogService instance, AdminApi adminApi) {
    instance.adminApi = adminApi;
  }

  public static void injectMemCacheInfo(UpLogService instance, MemCacheInfo memCacheInfo) {
    instance.memCacheInfo = memCacheInfo;
  }

  public static void injectGpsApi(UpLogService instance, GpsApi gpsApi) {
    instance.gpsApi = gpsApi;
  }
}
