/*
 * Supplies UpdateApi objects for injection: get() takes a Retrofit and a ProxyHandler from their
 * providers and lets NetApiModule.provideUpdateApi build the instance, refusing null.
 */
package com.brimevex.carrental.di;

import com.brimevex.carrental.api.UpdateApi;
import com.brimevex.carrental.api.retrofit.ProxyHandler;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

/** A {@link Factory} for creating {@link UpdateApi} instances. */
public final class NetApiModule_ProvideUpdateApiFactory implements Factory<UpdateApi> {
  private NetApiModule module;
  private Provider<Retrofit> retrofitProvider;
  private Provider<ProxyHandler> handlerProvider;

  public NetApiModule_ProvideUpdateApiFactory(
      NetApiModule module, Provider<Retrofit> retrofitProvider, Provider<ProxyHandler> handlerProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
    this.handlerProvider = handlerProvider;
  }

  @Override
  public UpdateApi get() {
    // Both providers are asked on every call, and this factory keeps no UpdateApi of its own
    // between calls.
    return provideUpdateApi(module, retrofitProvider.get(), handlerProvider.get());
  }

  public static UpdateApi provideUpdateApi(
      NetApiModule instance, Retrofit retrofit, ProxyHandler handler) {
    // Throws NullPointerException with this message if the module method returns null.
    return Preconditions.checkNotNull(
        instance.provideUpdateApi(retrofit, handler),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
