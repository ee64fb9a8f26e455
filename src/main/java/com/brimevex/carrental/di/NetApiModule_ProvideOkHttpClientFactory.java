/*
 * Dagger factory for OkHttpClient. get() pulls a RequestInterceptorImpl, an
 * UpLoadProgressInterceptor and a PrefManager from their providers and hands all three to
 * NetApiModule.provideOkHttpClient, which does the building. create() only stores the providers,
 * so no dependency is touched until get().
 */
package com.brimevex.carrental.di;

import com.brimevex.carrental.api.retrofit.RequestInterceptorImpl;
import com.brimevex.carrental.api.upload.UpLoadProgressInterceptor;
import com.brimevex.carrental.di.manager.PrefManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

/**
 * Builds a new OkHttpClient on every get(), each with a newly provided request interceptor.
 */
public final class NetApiModule_ProvideOkHttpClientFactory implements Factory<OkHttpClient> {
  private final NetApiModule module;
  private final Provider<RequestInterceptorImpl> requestInterceptorProvider;
  private final Provider<UpLoadProgressInterceptor> upLoadProgressInterceptorProvider;
  private final Provider<PrefManager> prefManagerProvider;

  public NetApiModule_ProvideOkHttpClientFactory(
      NetApiModule module,
      Provider<RequestInterceptorImpl> requestInterceptorProvider,
      Provider<UpLoadProgressInterceptor> upLoadProgressInterceptorProvider,
      Provider<PrefManager> prefManagerProvider) {
    this.module = module;
    this.requestInterceptorProvider = requestInterceptorProvider;
    this.upLoadProgressInterceptorProvider = upLoadProgressInterceptorProvider;
    this.prefManagerProvider = prefManagerProvider;
  }

  @Override
  public OkHttpClient get() {
    // Providers are asked left to right in parameter order; a failure in any of them stops the
    // call before the module runs. Whether the interceptors and PrefManager are shared across
    // clients depends on how their providers are scoped.
    return provideOkHttpClient(module, requestInterceptorProvider.get(), upLoadProgressInterceptorProvider.get(), prefManagerProvider.get());
  }

  public static NetApiModule_ProvideOkHttpClientFactory create(
      NetApiModule module,
      Provider<RequestInterceptorImpl> requestInterceptorProvider,
      Provider<UpLoadProgressInterceptor> upLoadProgressInterceptorProvider,
      Provider<PrefManager> prefManagerProvider) {
    return new NetApiModule_ProvideOkHttpClientFactory(module, requestInterceptorProvider, upLoadProgressInterceptorProvider, prefManagerProvider);
  }

  /**
   * Static, so the module call and null check can run without a factory instance.
   */
  public static OkHttpClient provideOkHttpClient(
      NetApiModule instance,
      RequestInterceptorImpl requestInterceptor,
      UpLoadProgressInterceptor upLoadProgressInterceptor,
      PrefManager prefManager) {
    // A null from the module throws NullPointerException with this message.
    return Preconditions.checkNotNull(
        instance.provideOkHttpClient(requestInterceptor, upLoadProgressInterceptor, prefManager),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
