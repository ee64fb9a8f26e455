/*
 * Static setters that write FindPwdActivity's user and SMS API fields directly, overwriting
 * whatever the activity held, one method per injected field.
 */
package com.brimevex.carrental.ui.login;

import com.brimevex.carrental.api.SmsSenderApi;
import com.brimevex.carrental.api.UserApi;

public final class FindPwdActivity_MembersInjector {
  public static void injectUserApi(FindPwdActivity instance, UserApi userApi) {
    instance.userApi = userApi;
  }

  public static void injectSmsSenderApi(FindPwdActivity instance, SmsSenderApi smsSenderApi) {
    instance.smsSenderApi = smsSenderApi;
  }
}
