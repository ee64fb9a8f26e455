/*
 * Dagger Factory that builds a MemCacheInfo from a Prefser and the application Context, each taken
 * from its own provider.
 */
package com.brimevex.carrental.cache;

import android.content.Context;

import com.github.pwittchen.prefser.library.rx2.Prefser;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MemCacheInfo_Factory implements Factory<MemCacheInfo> {
  private final Provider<Prefser> prefserProvider;

  private final Provider<Context> contextProvider;

  public MemCacheInfo_Factory(
      Provider<Prefser> prefserProvider, Provider<Context> contextProvider) {
    this.prefserProvider = prefserProvider;
    this.contextProvider = contextProvider;
  }

  /**
   * Each call asks both providers and constructs a new instance; this factory caches nothing.
   */
  @Override
  public MemCacheInfo get() {
    return new MemCacheInfo(prefserProvider.get(), contextProvider.get());
  }

  public static MemCacheInfo_Factory create(
      Provider<Prefser> prefserProvider, Provider<Context> contextProvider) {
    return new MemCacheInfo_Factory(prefserProvider, contextProvider);
  }
}
