/*
 * Assigns WalletApi and MemCacheInfo straight into the fields of QrScanActivity, so those fields
 * must stay non-private and in this package.
 */
package com.brimevex.carrental.ui.activity;

import com.brimevex.carrental.api.WalletApi;
import com.brimevex.carrental.cache.MemCacheInfo;

public final class QrScanActivity_MembersInjector {
  public static void injectWalletApi(QrScanActivity instance, WalletApi walletApi) {
    instance.walletApi = walletApi;
  }

  public static void injectMemCacheInfo(QrScanActivity instance, MemCacheInfo memCacheInfo) {
    instance.memCacheInfo = memCacheInfo;
  }
}
