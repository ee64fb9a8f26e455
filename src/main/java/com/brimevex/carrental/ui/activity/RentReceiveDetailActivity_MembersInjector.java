/*
 * Assigns PayApi into the package-visible payApi field of RentReceiveDetailActivity.
 */
package com.brimevex.carrental.ui.activity;

import com.brimevex.carrental.api.PayApi;

public final class RentReceiveDetailActivity_MembersInjector {
  public static void injectPayApi(RentReceiveDetailActivity instance, PayApi payApi) {
    instance.payApi = payApi;
  }
}
