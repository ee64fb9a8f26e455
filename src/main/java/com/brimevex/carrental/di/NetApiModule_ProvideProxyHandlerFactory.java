/*
 * Dagger factory that gathers a Retrofit, a Prefser, the UpLoadProgressInterceptor and
 * MemCacheInfo from its four providers and passes them to NetApiModule.provideProxyHandler. The
 * Retrofit provider has the same type the API factories request, so each ProxyHandler built here
 * also triggers a Retrofit request. create() only stores the module and providers.
 */
package com.brimevex.carrental.di;

import com.github.pwittchen.prefser.library.rx2.Prefser;
import com.brimevex.carrental.api.retrofit.ProxyHandler;
import com.brimevex.carrental.api.upload.UpLoadProgressInterceptor;
import com.brimevex.carrental.cache.MemCacheInfo;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

/**
 * Builds a new ProxyHandler on every get(), with its own newly provided Retrofit for the token
 * refresh.
 */
public final class NetApiModule_ProvideProxyHandlerFactory implements Factory<ProxyHandler> {
  private final NetApiModule module;
  private final Provider<Retrofit> retrofitProvider;
  private final Provider<Prefser> prefserProvider;
  private final Provider<UpLoadProgressInterceptor> upLoadProgressInterceptorProvider;
  private final Provider<MemCacheInfo> memCacheInfoProvider;

  public NetApiModule_ProvideProxyHandlerFactory(
      NetApiModule module,
      Provider<Retrofit> retrofitProvider,
      Provider<Prefser> prefserProvider,
      Provider<UpLoadProgressInterceptor> upLoadProgressInterceptorProvider,
      Provider<MemCacheInfo> memCacheInfoProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
    this.prefserProvider = prefserProvider;
    this.upLoadProgressInterceptorProvider = upLoadProgressInterceptorProvider;
    this.memCacheInfoProvider = memCacheInfoProvider;
  }

  @Override
  public ProxyHandler get() {
    // Arguments are obtained left to right, Retrofit first; every get() asks all four providers
    // again, and if one throws, the module is not called.
    return provideProxyHandler(module, retrofitProvider.get(), prefserProvider.get(), upLoadProgressInterceptorProvider.get(), memCacheInfoProvider.get());
  }

  public static NetApiModule_ProvideProxyHandlerFactory create(
      NetApiModule module,
      Provider<Retrofit> retrofitProvider,
      Provider<Prefser> prefserProvider,
      Provider<UpLoadProgressInterceptor> upLoadProgressInterceptorProvider,
      Provider<MemCacheInfo> memCacheInfoProvider) {
    return new NetApiModule_ProvideProxyHandlerFactory(module, retrofitProvider, prefserProvider, upLoadProgressInterceptorProvider, memCacheInfoProvider);
  }

  /**
   * Static, so it can be called without a factory instance; the null check applies on both paths.
   */
  public static ProxyHandler provideProxyHandler(
      NetApiModule instance,
      Retrofit retrofit,
      Prefser prefser,
      UpLoadProgressInterceptor upLoadProgressInterceptor,
      MemCacheInfo memCacheInfo) {
    // A null ProxyHandler from the module throws NullPointerException with this message.
    return Preconditions.checkNotNull(
        instance.provideProxyHandler(retrofit, prefser, upLoadProgressInterceptor, memCacheInfo),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
