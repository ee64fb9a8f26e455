/*
 * Sets UserManager's injected fields from outside the class, with one static method per field,
 * each a plain assignment with no null check, so a null argument is stored as is.
 */
package com.brimevex.carrental.di.manager;

import android.content.Context;

import com.github.pwittchen.prefser.library.rx2.Prefser;
import com.brimevex.carrental.api.CommonApi;
import com.brimevex.carrental.api.SnsApi;
import com.brimevex.carrental.api.TokenApi;
import com.brimevex.carrental.api.UserApi;
import com.brimevex.carrental.cache.MemCacheInfo;

/** Injects the fields of {@link UserManager}. */
public final class UserManager_MembersInjector {
  /**
   * Direct assignment works because UserManager's fields have no access modifier and this class
   * sits in the same package; making those fields private would break these methods.
   */
  public static void injectTokenApi(UserManager instance, TokenApi tokenApi) {
    instance.tokenApi = tokenApi;
  }

  public static void injectUserApi(UserManager instance, UserApi userApi) {
    instance.userApi = userApi;
  }

  public static void injectSnsApi(UserManager instance, SnsApi snsApi) {
    instance.snsApi = snsApi;
  }

  public static void injectCommonApi(UserManager instance, CommonApi commonApi) {
    instance.commonApi = commonApi;
  }

  public static void injectMemCacheInfo(UserManager instance, MemCacheInfo memCacheInfo) {
    instance.memCacheInfo = memCacheInfo;
  }

  public static void injectPrefser(UserManager instance, Prefser prefser) {
    instance.prefser = prefser;
  }

  public static void injectContext(UserManager instance, Context context) {
    instance.context = context;
  }
}
