/*
 * Dagger factory that builds a new DaoMgr on each get() from the Context and MemCacheInfo its two
 * providers give at that moment. create() only stores the providers, so nothing is requested until
 * get().
 */
package com.brimevex.carrental.db;

import android.content.Context;

import com.brimevex.carrental.cache.MemCacheInfo;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Builds DaoMgr from its two providers and holds no instance itself; the graph keeps one through
 * DoubleCheck.
 */
public final class DaoMgr_Factory implements Factory<DaoMgr> {
  private final Provider<Context> contextProvider;
  private final Provider<MemCacheInfo> memCacheInfoProvider;

  public DaoMgr_Factory(
      Provider<Context> contextProvider,
      Provider<MemCacheInfo> memCacheInfoProvider) {
    this.contextProvider = contextProvider;
    this.memCacheInfoProvider = memCacheInfoProvider;
  }

  @Override
  public DaoMgr get() {
    // Both providers are asked on every call, Context first.
    return new DaoMgr(contextProvider.get(), memCacheInfoProvider.get());
  }

  public static DaoMgr_Factory create(
      Provider<Context> contextProvider,
      Provider<MemCacheInfo> memCacheInfoProvider) {
    return new DaoMgr_Factory(contextProvider, memCacheInfoProvider);
  }
}
