/*
 * Assigns the PayApi dependency straight into a PayOrderActivity's package-private payApi field.
 */
package com.brimevex.carrental.ui.activity;

import com.brimevex.carrental.api.PayApi;

public final class PayOrderActivity_MembersInjector {

  public static void injectPayApi(PayOrderActivity instance, PayApi payApi) {
    instance.payApi = payApi;
  }
}
