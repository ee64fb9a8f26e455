package com.brimevex.carrental.di;

import com.brimevex.carrental.api.upload.UpLoadProgressInterceptor;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Builds the upload progress interceptor. It is a singleton: the graph keeps one through
 * DoubleCheck and hands it to every client and ProxyHandler.
 */
public final class NetApiModule_ProvideUpLoadProgressInterceptorFactory implements Factory<UpLoadProgressInterceptor> {
  private final NetApiModule module;

  public NetApiModule_ProvideUpLoadProgressInterceptorFactory(NetApiModule module) {
    this.module = module;
  }

  @Override
  public UpLoadProgressInterceptor get() {
    return provideUpLoadProgressInterceptor(module);
  }

  public static NetApiModule_ProvideUpLoadProgressInterceptorFactory create(NetApiModule module) {
    return new NetApiModule_ProvideUpLoadProgressInterceptorFactory(module);
  }

  public static UpLoadProgressInterceptor provideUpLoadProgressInterceptor(NetApiModule instance) {
    return Preconditions.checkNotNull(
        instance.provideUpLoadProgressInterceptor(),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
