/*
 * Four static methods, each copying one dependency into the same-named field of the
 * LoginVrfPhoneFragment it is given. They share no state and may run in any order. Calling one
 * again replaces the value stored before.
 */
package com.brimevex.carrental.ui.login;

import com.brimevex.carrental.api.SmsSenderApi;
import com.brimevex.carrental.api.UserApi;
import com.brimevex.carrental.cache.MemCacheInfo;
import com.brimevex.carrental.di.manager.UserManager;

/**
 * Writes the injected values straight into the fields of LoginVrfPhoneFragment, so they must not
 * be private.
 */
public final class LoginVrfPhoneFragment_MembersInjector {
  public static void injectUserApi(LoginVrfPhoneFragment instance, UserApi userApi) {
    instance.userApi = userApi;
  }

  public static void injectSmsSenderApi(LoginVrfPhoneFragment instance, SmsSenderApi smsSenderApi) {
    instance.smsSenderApi = smsSenderApi;
  }

  public static void injectMemCacheInfo(LoginVrfPhoneFragment instance, MemCacheInfo memCacheInfo) {
    instance.memCacheInfo = memCacheInfo;
  }

  public static void injectUserManager(LoginVrfPhoneFragment instance, UserManager userManager) {
    instance.userManager = userManager;
  }
}
