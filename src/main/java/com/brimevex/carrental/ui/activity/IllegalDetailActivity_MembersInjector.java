package com.brimevex.carrental.ui.activity;

import com.brimevex.carrental.api.IllegalApi;
import com.brimevex.carrental.api.PayApi;

/**
 * Writes the injected values straight into the fields of IllegalDetailActivity, so they must not
 * be private.
 */
public final class IllegalDetailActivity_MembersInjector {
  public static void injectIllegalApi(IllegalDetailActivity instance, IllegalApi illegalApi) {
    instance.illegalApi = illegalApi;
  }

  public static void injectPayApi(IllegalDetailActivity instance, PayApi payApi) {
    instance.payApi = payApi;
  }
}
