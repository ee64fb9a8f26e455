/*
 * Dagger factory that asks NetApiModule.provideRetrofit for a Retrofit made from the Application,
 * an OkHttpClient and the Prefser, each fetched from its provider when get() runs. create() only
 * stores the module and providers.
 */
package com.brimevex.carrental.di;

import android.app.Application;

import com.github.pwittchen.prefser.library.rx2.Prefser;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;

/**
 * Builds a new Retrofit on every get(), on a newly provided OkHttpClient and the server chosen
 * in the preferences at that moment.
 */
public final class NetApiModule_ProvideRetrofitFactory implements Factory<Retrofit> {
  private final NetApiModule module;
  private final Provider<Application> applicationProvider;
  private final Provider<OkHttpClient> okHttpClientProvider;
  private final Provider<Prefser> prefserProvider;

  public NetApiModule_ProvideRetrofitFactory(
      NetApiModule module,
      Provider<Application> applicationProvider,
      Provider<OkHttpClient> okHttpClientProvider,
      Provider<Prefser> prefserProvider) {
    this.module = module;
    this.applicationProvider = applicationProvider;
    this.okHttpClientProvider = okHttpClientProvider;
    this.prefserProvider = prefserProvider;
  }

  @Override
  public Retrofit get() {
    // The OkHttpClient is requested between the Application and the Prefser; if that provider is
    // unscoped, each Retrofit gets its own client along with its interceptors.
    return provideRetrofit(module, applicationProvider.get(), okHttpClientProvider.get(), prefserProvider.get());
  }

  public static NetApiModule_ProvideRetrofitFactory create(
      NetApiModule module,
      Provider<Application> applicationProvider,
      Provider<OkHttpClient> okHttpClientProvider,
      Provider<Prefser> prefserProvider) {
    return new NetApiModule_ProvideRetrofitFactory(module, applicationProvider, okHttpClientProvider, prefserProvider);
  }

  public static Retrofit provideRetrofit(
      NetApiModule instance,
      Application application,
      OkHttpClient okHttpClient,
      Prefser prefser) {
    // A null from the module throws NullPointerException with this message.
    return Preconditions.checkNotNull(
        instance.provideRetrofit(application, okHttpClient, prefser),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
