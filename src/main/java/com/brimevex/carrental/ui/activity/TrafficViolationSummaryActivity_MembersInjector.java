/*
 * Assigns the IllegalApi dependency straight to the activity's package-visible field during member
 * injection.
 */
package com.brimevex.carrental.ui.activity;

import com.brimevex.carrental.api.IllegalApi;

public final class TrafficViolationSummaryActivity_MembersInjector {
  public static void injectIllegalApi(TrafficViolationSummaryActivity instance, IllegalApi illegalApi) {
    instance.illegalApi = illegalApi;
  }
}
