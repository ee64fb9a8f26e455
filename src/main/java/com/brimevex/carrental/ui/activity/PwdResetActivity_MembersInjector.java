/*
 * Writes a UserApi directly into PwdResetActivity's package-private userApi field, with no checks.
 */
package com.brimevex.carrental.ui.activity;

import com.brimevex.carrental.api.UserApi;

public final class PwdResetActivity_MembersInjector  {
  public static void injectUserApi(PwdResetActivity instance, UserApi userApi) {
        instance.userApi = userApi;
      }

}
