/*
 * Writes each injected dependency straight into the matching package-private field of a
 * LoginFragment-free LoginDetailFragment instance, one field per static method. It lives in the
 * same package so it can reach those fields.
 */
package com.brimevex.carrental.ui.login;

import com.brimevex.carrental.api.UserApi;
import com.brimevex.carrental.cache.MemCacheInfo;
import com.brimevex.carrental.di.manager.UserManager;

public final class LoginDetailFragment_MembersInjector {
  public static void injectMemCacheInfo(LoginDetailFragment instance, MemCacheInfo memCacheInfo) {
    instance.memCacheInfo = memCacheInfo;
  }

  public static void injectUserManager(LoginDetailFragment instance, UserManager userManager) {
    instance.userManager = userManager;
  }

  public static void injectUserApi(LoginDetailFragment instance, UserApi userApi) {
    instance.userApi = userApi;
  }
}
