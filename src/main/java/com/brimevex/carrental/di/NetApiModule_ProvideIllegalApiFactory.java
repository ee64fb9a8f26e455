/*
 * Supplies an IllegalApi for dependency injection: each get() draws a Retrofit and a ProxyHandler
 * from their providers and passes them to NetApiModule.provideIllegalApi, rejecting a null result.
 */
package com.brimevex.carrental.di;

import com.brimevex.carrental.api.IllegalApi;
import com.brimevex.carrental.api.retrofit.ProxyHandler;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

/** A {@link Factory} for creating {@link IllegalApi} instances. */
public final class NetApiModule_ProvideIllegalApiFactory implements Factory<IllegalApi> {
  private NetApiModule module;
  private Provider<Retrofit> retrofitProvider;
  private Provider<ProxyHandler> handlerProvider;

  public NetApiModule_ProvideIllegalApiFactory(
      NetApiModule module, Provider<Retrofit> retrofitProvider, Provider<ProxyHandler> handlerProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
    this.handlerProvider = handlerProvider;
  }

  @Override
  public IllegalApi get() {
    // Both providers are asked again on every call, and this factory keeps no IllegalApi between
    // calls.
    return provideIllegalApi(module, retrofitProvider.get(), handlerProvider.get());
  }

  public static IllegalApi provideIllegalApi(
      NetApiModule instance, Retrofit retrofit, ProxyHandler handler) {
    // Throws NullPointerException with this message if the module method returns null.
    return Preconditions.checkNotNull(
        instance.provideIllegalApi(retrofit, handler),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
