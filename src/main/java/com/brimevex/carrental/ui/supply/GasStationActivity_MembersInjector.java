/*
 * Assigns the supplied SupplyApi directly to the supplyApi field of a GasStationActivity.
 */
package com.brimevex.carrental.ui.supply;

import com.brimevex.carrental.api.SupplyApi;

public final class GasStationActivity_MembersInjector {

  public static void injectSupplyApi(GasStationActivity instance, SupplyApi supplyApi) {
    instance.supplyApi = supplyApi;
  }
}
