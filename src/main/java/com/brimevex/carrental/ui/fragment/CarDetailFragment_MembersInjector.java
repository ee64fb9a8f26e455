/*
 * Writes the given UserApi straight into CarDetailFragment's package-visible userApi field.
 */
package com.brimevex.carrental.ui.fragment;

import com.brimevex.carrental.api.UserApi;

public final class CarDetailFragment_MembersInjector {
  public static void injectUserApi(CarDetailFragment instance, UserApi userApi) {
    instance.userApi = userApi;
  }
}
