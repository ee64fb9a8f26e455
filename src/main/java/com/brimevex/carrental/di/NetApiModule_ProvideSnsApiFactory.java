/*
 * Provides SnsApi objects for injection: get() draws a Retrofit and a ProxyHandler from their
 * providers and hands them to NetApiModule.provideSnsApi, which must not return null.
 */
package com.brimevex.carrental.di;

import com.brimevex.carrental.api.SnsApi;
import com.brimevex.carrental.api.retrofit.ProxyHandler;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

/** A {@link Factory} for creating {@link SnsApi} instances. */
public final class NetApiModule_ProvideSnsApiFactory implements Factory<SnsApi> {
  /**
   * Final fields fix the module and both providers for the lifetime of the factory.
   */
  private final NetApiModule module;
  private final Provider<Retrofit> retrofitProvider;
  private final Provider<ProxyHandler> handlerProvider;

  public NetApiModule_ProvideSnsApiFactory(
      NetApiModule module,
      Provider<Retrofit> retrofitProvider,
      Provider<ProxyHandler> handlerProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
    this.handlerProvider = handlerProvider;
  }

  @Override
  public SnsApi get() {
    // Providers are asked on each call; this class keeps no SnsApi between calls.
    return provideSnsApi(module, retrofitProvider.get(), handlerProvider.get());
  }

  /**
   * Static shorthand for the constructor, taking the same arguments in the same order.
   */
  public static NetApiModule_ProvideSnsApiFactory create(
      NetApiModule module,
      Provider<Retrofit> retrofitProvider,
      Provider<ProxyHandler> handlerProvider) {
    return new NetApiModule_ProvideSnsApiFactory(module, retrofitProvider, handlerProvider);
  }

  public static SnsApi provideSnsApi(
      NetApiModule instance, Retrofit retrofit, ProxyHandler handler) {
    // Throws NullPointerException with this message when the module returns null.
    return Preconditions.checkNotNull(
        instance.provideSnsApi(retrofit, handler),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
