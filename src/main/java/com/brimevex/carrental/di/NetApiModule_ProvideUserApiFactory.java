/*
 * Dagger factory that delegates the UserApi binding to NetApiModule.provideUserApi. It keeps only
 * the module and two providers; each get() obtains a Retrofit and a ProxyHandler and passes both
 * to the module. Sharing between calls depends on how those providers are scoped.
 */
package com.brimevex.carrental.di;

import com.brimevex.carrental.api.UserApi;
import com.brimevex.carrental.api.retrofit.ProxyHandler;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

/**
 * Factory for the UserApi binding. get() builds a new UserApi each time from freshly requested
 * Retrofit and ProxyHandler instances.
 */
public final class NetApiModule_ProvideUserApiFactory implements Factory<UserApi> {
  private final NetApiModule module;
  private final Provider<Retrofit> retrofitProvider;
  private final Provider<ProxyHandler> handlerProvider;

  public NetApiModule_ProvideUserApiFactory(
      NetApiModule module,
      Provider<Retrofit> retrofitProvider,
      Provider<ProxyHandler> handlerProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
    this.handlerProvider = handlerProvider;
  }

  @Override
  public UserApi get() {
    // Retrofit is obtained before the ProxyHandler; if either provider throws, the module is never
    // called.
    return provideUserApi(module, retrofitProvider.get(), handlerProvider.get());
  }

  public static NetApiModule_ProvideUserApiFactory create(
      NetApiModule module,
      Provider<Retrofit> retrofitProvider,
      Provider<ProxyHandler> handlerProvider) {
    return new NetApiModule_ProvideUserApiFactory(module, retrofitProvider, handlerProvider);
  }

  /**
   * Static, so it can run without a factory instance.
   */
  public static UserApi provideUserApi(
      NetApiModule instance,
      Retrofit retrofit,
      ProxyHandler handler) {
    // checkNotNull turns a null from the module into a NullPointerException with this message.
    return Preconditions.checkNotNull(
        instance.provideUserApi(retrofit, handler),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
