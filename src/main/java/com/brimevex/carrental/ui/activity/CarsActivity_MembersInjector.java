/*
 * Writes the injected CarApi straight into the activity's package-visible carApi field.
 */
package com.brimevex.carrental.ui.activity;

import com.brimevex.carrental.api.CarApi;

public final class CarsActivity_MembersInjector {
  public static void injectCarApi(CarsActivity instance, CarApi carApi) {
    instance.carApi = carApi;
  }
}
