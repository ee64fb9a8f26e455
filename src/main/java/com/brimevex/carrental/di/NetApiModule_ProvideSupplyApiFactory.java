/*
 * Provides SupplyApi objects for injection by passing a Retrofit and a ProxyHandler, each drawn
 * from its provider, to NetApiModule.provideSupplyApi and rejecting a null result.
 */
package com.brimevex.carrental.di;

import com.brimevex.carrental.api.SupplyApi;
import com.brimevex.carrental.api.retrofit.ProxyHandler;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

/** A {@link Factory} for creating {@link SupplyApi} instances. */
public final class NetApiModule_ProvideSupplyApiFactory implements Factory<SupplyApi> {
  private NetApiModule module;
  private Provider<Retrofit> retrofitProvider;
  private Provider<ProxyHandler> handlerProvider;

  public NetApiModule_ProvideSupplyApiFactory(
      NetApiModule module, Provider<Retrofit> retrofitProvider, Provider<ProxyHandler> handlerProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
    this.handlerProvider = handlerProvider;
  }

  @Override
  public SupplyApi get() {
    // Both providers are queried on every call; nothing is cached here, so reuse of a SupplyApi is
    // up to the module or providers.
    return provideSupplyApi(module, retrofitProvider.get(), handlerProvider.get());
  }

  public static SupplyApi provideSupplyApi(
      NetApiModule instance, Retrofit retrofit, ProxyHandler handler) {
    // A null from the module is turned into a NullPointerException with this message.
    return Preconditions.checkNotNull(
        instance.provideSupplyApi(retrofit, handler),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
