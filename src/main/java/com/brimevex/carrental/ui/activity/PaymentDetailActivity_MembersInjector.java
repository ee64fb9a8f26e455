/*
 * A static setter assigns the injected PayApi into PaymentDetailActivity's package-private field.
 */
package com.brimevex.carrental.ui.activity;

import com.brimevex.carrental.api.PayApi;

public final class PaymentDetailActivity_MembersInjector {

  public static void injectPayApi(PaymentDetailActivity instance, PayApi payApi) {
    instance.payApi = payApi;
  }
}
