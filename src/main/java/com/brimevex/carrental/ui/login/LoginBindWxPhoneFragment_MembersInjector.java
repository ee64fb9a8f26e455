/*
 * Static setters for LoginBindWxPhoneFragment's userManager, tokenApi and smsSenderApi fields.
 * Each one assigns the given object directly to the package-visible field, replacing any earlier
 * value, and does no other work.
 */
package com.brimevex.carrental.ui.login;

import com.brimevex.carrental.api.SmsSenderApi;
import com.brimevex.carrental.api.TokenApi;
import com.brimevex.carrental.di.manager.UserManager;

public final class LoginBindWxPhoneFragment_MembersInjector {
  public static void injectUserManager(LoginBindWxPhoneFragment instance, UserManager userManager) {
    instance.userManager = userManager;
  }

  public static void injectTokenApi(LoginBindWxPhoneFragment instance, TokenApi tokenApi) {
    instance.tokenApi = tokenApi;
  }

  public static void injectSmsSenderApi(LoginBindWxPhoneFragment instance,
      SmsSenderApi smsSenderApi) {
    instance.smsSenderApi = smsSenderApi;
  }
}
