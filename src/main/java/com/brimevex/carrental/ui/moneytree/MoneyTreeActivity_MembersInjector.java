/*
 * Gives a MoneyTreeActivity its NewsApi and its WalletApi through two independent static setters,
 * each of which assigns the matching field directly.
 */
package com.brimevex.carrental.ui.moneytree;

import com.brimevex.carrental.api.NewsApi;
import com.brimevex.carrental.api.WalletApi;

public final class MoneyTreeActivity_MembersInjector {

  public static void injectNewsApi(MoneyTreeActivity instance, NewsApi newsApi) {
    instance.newsApi = newsApi;
  }

  public static void injectWalletApi(MoneyTreeActivity instance, WalletApi walletApi) {
    instance.walletApi = walletApi;
  }
}
