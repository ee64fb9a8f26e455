/*
 * Dagger factory that delegates the TokenApi binding to NetApiModule.provideTokenApi. It keeps
 * only the module and two providers; each get() obtains a Retrofit and a ProxyHandler and passes
 * both to the module. Sharing between calls depends on how those providers are scoped.
 */
package com.brimevex.carrental.di;

import com.brimevex.carrental.api.TokenApi;
import com.brimevex.carrental.api.retrofit.ProxyHandler;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

/**
 * Factory for the TokenApi binding. get() builds a new TokenApi each time from freshly requested
 * Retrofit and ProxyHandler instances.
 */
public final class NetApiModule_ProvideTokenApiFactory implements Factory<TokenApi> {
  private final NetApiModule module;
  private final Provider<Retrofit> retrofitProvider;
  private final Provider<ProxyHandler> handlerProvider;

  public NetApiModule_ProvideTokenApiFactory(
      NetApiModule module,
      Provider<Retrofit> retrofitProvider,
      Provider<ProxyHandler> handlerProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
    this.handlerProvider = handlerProvider;
  }

  @Override
  public TokenApi get() {
    // Retrofit is obtained before the ProxyHandler; if either provider throws, the module is never
    // called.
    return provideTokenApi(module, retrofitProvider.get(), handlerProvider.get());
  }

  public static NetApiModule_ProvideTokenApiFactory create(
      NetApiModule module,
      Provider<Retrofit> retrofitProvider,
      Provider<ProxyHandler> handlerProvider) {
    return new NetApiModule_ProvideTokenApiFactory(module, retrofitProvider, handlerProvider);
  }

  /**
   * Static, so it can run without a factory instance.
   */
  public static TokenApi provideTokenApi(
      NetApiModule instance,
      Retrofit retrofit,
      ProxyHandler handler) {
    // checkNotNull turns a null from the module into a NullPointerException with this message.
    return Preconditions.checkNotNull(
        instance.provideTokenApi(retrofit, handler),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
