/*
 * Assigns UserApi and Prefser into a MainViewModel's fields through two independent static
 * setters, each of which overwrites its field directly.
 */
package com.brimevex.carrental.ui.vm;

import com.github.pwittchen.prefser.library.rx2.Prefser;
import com.brimevex.carrental.api.UserApi;

public final class MainViewModel_MembersInjector {

  public static void injectUserApi(MainViewModel instance, UserApi userApi) {
    instance.userApi = userApi;
  }

  public static void injectPrefser(MainViewModel instance, Prefser prefser) {
    instance.prefser = prefser;
  }
}
