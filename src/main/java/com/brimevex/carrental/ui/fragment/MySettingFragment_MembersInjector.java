/*
 * Static helpers that set MySettingFragment's four dependency fields: the user manager, the memory
 * cache, the image API and the user API. Each helper writes the value it is given straight into
 * one field and returns nothing.
 */
package com.brimevex.carrental.ui.fragment;

import com.brimevex.carrental.api.ImageApi;
import com.brimevex.carrental.api.UserApi;
import com.brimevex.carrental.cache.MemCacheInfo;
import com.brimevex.carrental.di.manager.UserManager;

public final class MySettingFragment_MembersInjector {

  public static void injectUserManager(MySettingFragment instance, UserManager userManager) {
    instance.userManager = userManager;
  }

  public static void injectMemCacheInfo(MySettingFragment instance, MemCacheInfo memCacheInfo) {
    instance.memCacheInfo = memCacheInfo;
  }

  public static void injectImageApi(MySettingFragment instance, ImageApi imageApi) {
    instance.imageApi = imageApi;
  }

  public static void injectUserApi(MySettingFragment instance, UserApi userApi) {
    instance.userApi = userApi;
  }
}
