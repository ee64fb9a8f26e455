/*
 * Assigns the supplied WalletApi directly to the walletApi field of a ChargerListActivity.
 */
package com.brimevex.carrental.ui.moneytree;

import com.brimevex.carrental.api.WalletApi;

public final class ChargerListActivity_MembersInjector {

  public static void injectWalletApi(ChargerListActivity instance, WalletApi walletApi) {
    instance.walletApi = walletApi;
  }
}
