/*
 * Writes the supplied WalletApi straight into a ChargerActivity's walletApi field, replacing any
 * earlier value.
 */
package com.brimevex.carrental.ui.moneytree;

import com.brimevex.carrental.api.WalletApi;

public final class ChargerActivity_MembersInjector {

  public static void injectWalletApi(ChargerActivity instance, WalletApi walletApi) {
    instance.walletApi = walletApi;
  }
}
