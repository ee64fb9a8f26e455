/*
 * Dagger factory that delegates the ImageApi binding to NetApiModule.provideImageApi. It owns no
 * instances: get() obtains a Retrofit and a ProxyHandler from its providers and passes both on,
 * and create() only stores the module and providers. Whether the pieces are shared depends on how
 * those providers are scoped.
 */
package com.brimevex.carrental.di;

import com.brimevex.carrental.api.ImageApi;
import com.brimevex.carrental.api.retrofit.ProxyHandler;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

/**
 * Factory for the ImageApi binding. get() builds a new ImageApi each time from freshly requested
 * Retrofit and ProxyHandler instances.
 */
public final class NetApiModule_ProvideImageApiFactory implements Factory<ImageApi> {
  private final NetApiModule module;
  private final Provider<Retrofit> retrofitProvider;
  private final Provider<ProxyHandler> handlerProvider;

  public NetApiModule_ProvideImageApiFactory(
      NetApiModule module,
      Provider<Retrofit> retrofitProvider,
      Provider<ProxyHandler> handlerProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
    this.handlerProvider = handlerProvider;
  }

  @Override
  public ImageApi get() {
    // Arguments are evaluated left to right, so Retrofit is obtained before the ProxyHandler; if
    // either provider throws, the module is never called.
    return provideImageApi(module, retrofitProvider.get(), handlerProvider.get());
  }

  public static NetApiModule_ProvideImageApiFactory create(
      NetApiModule module,
      Provider<Retrofit> retrofitProvider,
      Provider<ProxyHandler> handlerProvider) {
    return new NetApiModule_ProvideImageApiFactory(module, retrofitProvider, handlerProvider);
  }

  public static ImageApi provideImageApi(
      NetApiModule instance,
      Retrofit retrofit,
      ProxyHandler handler) {
    // checkNotNull turns a null from the module into a NullPointerException carrying this message.
    return Preconditions.checkNotNull(
        instance.provideImageApi(retrofit, handler),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
