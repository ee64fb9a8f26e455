package com.brimevex.carrental.ui.activity;

import com.brimevex.carrental.api.IllegalApi;

/**
 * Writes the injected value straight into the field of IllegalQueryActivity, so it must not be
 * private.
 */
public final class IllegalQueryActivity_MembersInjector {
  public static void injectIllegalApi(IllegalQueryActivity instance, IllegalApi illegalApi) {
    instance.illegalApi = illegalApi;
  }
}
