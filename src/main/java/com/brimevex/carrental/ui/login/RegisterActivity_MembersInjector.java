/*
 * Static setters that place four dependencies into a RegisterActivity's package-visible fields:
 * the user API, the SMS sender API, the user manager and the memory cache. Each setter only
 * assigns its argument, so the order of the calls does not change the result.
 */
package com.brimevex.carrental.ui.login;

import com.brimevex.carrental.api.SmsSenderApi;
import com.brimevex.carrental.api.UserApi;
import com.brimevex.carrental.cache.MemCacheInfo;
import com.brimevex.carrental.di.manager.UserManager;

public final class RegisterActivity_MembersInjector {
  public static void injectUserApi(RegisterActivity instance, UserApi userApi) {
    instance.userApi = userApi;
  }

  public static void injectSmsSenderApi(RegisterActivity instance, SmsSenderApi smsSenderApi) {
    instance.smsSenderApi = smsSenderApi;
  }

  public static void injectUserManager(RegisterActivity instance, UserManager userManager) {
    instance.userManager = userManager;
  }

  public static void injectMemCacheInfo(RegisterActivity instance, MemCacheInfo memCacheInfo) {
    instance.memCacheInfo = memCacheInfo;
  }
}
