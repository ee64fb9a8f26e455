/*
 * Writes the supplied WalletApi straight into a CashOutActivity's walletApi field, replacing any
 * earlier value.
 */
package com.brimevex.carrental.ui.moneytree;

import com.brimevex.carrental.api.WalletApi;

public final class CashOutActivity_MembersInjector {

  public static void injectWalletApi(CashOutActivity instance, WalletApi walletApi) {
    instance.walletApi = walletApi;
  }
}
