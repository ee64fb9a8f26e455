/*
 * Static setters that write a UserApi, SmsSenderApi or UserManager straight into
 * PhoneVerifyActivity's package-private fields. Each call replaces the field and does no null
 * check.
 */
package com.brimevex.carrental.ui.activity;

import com.brimevex.carrental.api.SmsSenderApi;
import com.brimevex.carrental.api.UserApi;
import com.brimevex.carrental.di.manager.UserManager;

public final class PhoneVerifyActivity_MembersInjector  {
  public static void injectUserApi(PhoneVerifyActivity instance, UserApi userApi) {
        instance.userApi = userApi;
      }
  public static void injectSmsSenderApi(PhoneVerifyActivity instance, SmsSenderApi smsSenderApi) {
        instance.smsSenderApi = smsSenderApi;
      }
  public static void injectUserManager(PhoneVerifyActivity instance, UserManager userManager) {
        instance.userManager = userManager;
      }

}
