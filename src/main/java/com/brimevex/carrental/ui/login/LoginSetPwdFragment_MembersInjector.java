package com.brimevex.carrental.ui.login;

import com.brimevex.carrental.api.UserApi;
import com.brimevex.carrental.cache.MemCacheInfo;
import com.brimevex.carrental.di.manager.UserManager;

/**
 * Writes the injected values straight into the fields of LoginSetPwdFragment, so they must not be
 * private.
 */
public final class LoginSetPwdFragment_MembersInjector {
  public static void injectUserApi(LoginSetPwdFragment instance, UserApi userApi) {
    instance.userApi = userApi;
  }

  public static void injectUserManager(LoginSetPwdFragment instance, UserManager userManager) {
    instance.userManager = userManager;
  }

  public static void injectMemCacheInfo(LoginSetPwdFragment instance, MemCacheInfo memCacheInfo) {
    instance.memCacheInfo = memCacheInfo;
  }
}
