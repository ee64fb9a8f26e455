/*
 * Static setter that assigns LoginBindWxFragment's userManager field directly.
 */
package com.brimevex.carrental.ui.login;

import com.brimevex.carrental.di.manager.UserManager;

public final class LoginBindWxFragment_MembersInjector {
  public static void injectUserManager(LoginBindWxFragment instance, UserManager userManager) {
    instance.userManager = userManager;
  }
}
