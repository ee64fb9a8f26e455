/*
 * Gives a ChargeMoneyListActivity its two dependencies, a WalletApi and a MemCacheInfo. Each has
 * its own static setter that assigns the field directly, and the two calls do not depend on each
 * other.
 */
package com.brimevex.carrental.ui.moneytree;

import com.brimevex.carrental.api.WalletApi;
import com.brimevex.carrental.cache.MemCacheInfo;

public final class ChargeMoneyListActivity_MembersInjector {

  public static void injectWalletApi(ChargeMoneyListActivity instance, WalletApi walletApi) {
    instance.walletApi = walletApi;
  }

  public static void injectMemCacheInfo(ChargeMoneyListActivity instance,
      MemCacheInfo memCacheInfo) {
    instance.memCacheInfo = memCacheInfo;
  }
}
