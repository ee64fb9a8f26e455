/*
 * Writes the supplied WalletApi straight into a MyWalletActivity's walletApi field, replacing any
 * earlier value.
 */
package com.brimevex.carrental.ui.moneytree;

import com.brimevex.carrental.api.WalletApi;

public final class MyWalletActivity_MembersInjector {

  public static void injectWalletApi(MyWalletActivity instance, WalletApi walletApi) {
    instance.walletApi = walletApi;
  }
}
