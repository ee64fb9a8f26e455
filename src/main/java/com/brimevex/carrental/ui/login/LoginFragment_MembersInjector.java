/*
 * Assigns the four injected services of LoginFragment, one field per static method, by writing
 * directly to its package-private fields. These assignments only compile because the class is in
 * the same package, so the fields must not be made private.
 */
package com.brimevex.carrental.ui.login;

import com.brimevex.carrental.api.SmsSenderApi;
import com.brimevex.carrental.api.TokenApi;
import com.brimevex.carrental.cache.MemCacheInfo;
import com.brimevex.carrental.di.manager.UserManager;

public final class LoginFragment_MembersInjector {
  public static void injectUserManager(LoginFragment instance, UserManager userManager) {
    instance.userManager = userManager;
  }

  public static void injectMemCacheInfo(LoginFragment instance, MemCacheInfo memCacheInfo) {
    instance.memCacheInfo = memCacheInfo;
  }

  public static void injectSmsSenderApi(LoginFragment instance, SmsSenderApi smsSenderApi) {
    instance.smsSenderApi = smsSenderApi;
  }

  public static void injectTokenApi(LoginFragment instance, TokenApi tokenApi) {
    instance.tokenApi = tokenApi;
  }
}
