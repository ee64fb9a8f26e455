/*
 * Writes the supplied WalletApi directly into the walletApi field of a BindChargerActivity.
 */
package com.brimevex.carrental.ui.moneytree;

import com.brimevex.carrental.api.WalletApi;

public final class BindChargerActivity_MembersInjector {

  public static void injectWalletApi(BindChargerActivity instance, WalletApi walletApi) {
    instance.walletApi = walletApi;
  }
}
