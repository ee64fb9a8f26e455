/*
 * Assigns the supplied SupplyApi directly to the supplyApi field of a GasStationListActivity.
 */
package com.brimevex.carrental.ui.supply;

import com.brimevex.carrental.api.SupplyApi;

public final class GasStationListActivity_MembersInjector {

  public static void injectSupplyApi(GasStationListActivity instance, SupplyApi supplyApi) {
    instance.supplyApi = supplyApi;
  }
}
