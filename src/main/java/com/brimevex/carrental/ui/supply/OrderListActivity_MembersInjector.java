/*
 * Writes the supplied SupplyApi straight into an OrderListActivity's supplyApi field, replacing
 * any earlier value.
 */
package com.brimevex.carrental.ui.supply;

import com.brimevex.carrental.api.SupplyApi;

public final class OrderListActivity_MembersInjector {

  public static void injectSupplyApi(OrderListActivity instance, SupplyApi supplyApi) {
    instance.supplyApi = supplyApi;
  }
}
