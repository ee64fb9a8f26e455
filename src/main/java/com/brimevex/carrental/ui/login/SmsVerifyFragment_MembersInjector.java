/*
 * Static setters that write a user manager, a memory cache and an SMS sender API into a
 * SmsVerifyFragment's package-visible fields. Each method sets one field and does no checks on the
 * value passed.
 */
package com.brimevex.carrental.ui.login;

import com.brimevex.carrental.api.SmsSenderApi;
import com.brimevex.carrental.cache.MemCacheInfo;
import com.brimevex.carrental.di.manager.UserManager;

public final class SmsVerifyFragment_MembersInjector {
  public static void injectUserManager(SmsVerifyFragment instance, UserManager userManager) {
    instance.userManager = userManager;
  }

  public static void injectMemCacheInfo(SmsVerifyFragment instance, MemCacheInfo memCacheInfo) {
    instance.memCacheInfo = memCacheInfo;
  }

  public static void injectSmsSenderApi(SmsVerifyFragment instance, SmsSenderApi smsSenderApi) {
    instance.smsSenderApi = smsSenderApi;
  }
}
